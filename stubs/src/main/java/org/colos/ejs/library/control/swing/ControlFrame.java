// Stand-in for the simulation runtime: a frame of a view.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void addChild(ControlElement child) { addTo(frame.getContentPane(), child); }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(text(value)); break;
      case "layout": frame.getContentPane().setLayout(toLayout(text(value))); break;
      case "visible": setWindowVisible(toBoolean(value)); break;
      case "size": frame.setSize(toDimension(value)); break;
      case "resizable": frame.setResizable(toBoolean(value)); break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "location":
        // Places count from the top left corner of the default screen.
        Dimension place = toDimension(value);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        Rectangle bounds = (screen >= 0 && screen < screens.length ? screens[screen] : screens[0]).getDefaultConfiguration().getBounds();
        frame.setLocation(bounds.x + place.width, bounds.y + place.height);
        break;
      case "exit":
        // Closing the frame ends a standalone run; inside an applet or another program's frame it only closes.
        frame.setDefaultCloseOperation(toBoolean(value) && control.isStandalone() ? WindowConstants.EXIT_ON_CLOSE : WindowConstants.DISPOSE_ON_CLOSE);
        break;
      default: break;
    }
  }
}
