// Stand-in for the simulation runtime: the properties that all Swing elements of a view share.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlSwingElement extends ControlElement {
  /** Where this element goes in a border layout: center, north, south, east or west. */
  protected String position = BorderLayout.CENTER;

  @Override
  public void setValue(String property, Object value) {
    JComponent component = (JComponent) getComponent();
    switch (property) {
      case "position":
        String place = text(value).toLowerCase();
        position = place.substring(0, 1).toUpperCase() + place.substring(1);
        break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "tooltip": component.setToolTipText(text(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      default: break;
    }
  }

  /** Puts a child's component into this container, in the child's place of a border layout. */
  protected void addTo(Container container, ControlElement child) {
    Object place = container.getLayout() instanceof BorderLayout ? ((ControlSwingElement) child).position : null;
    container.add(child.getComponent(), place);
    container.revalidate();
  }

  protected static ImageIcon icon(Object path) { return ResourceLoader.getIcon(text(path)); }
}
