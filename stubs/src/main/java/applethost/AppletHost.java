// Stand-in for an applet viewer, which JDKs no longer ship: shows one applet in a window of its own.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class AppletHost implements AppletStub {
  private final Map<String, String> parameters;
  private final URL codeBase;
  private boolean active;

  private AppletHost(Map<String, String> parameters) throws MalformedURLException {
    this.parameters = parameters;
    codeBase = new File(".").getAbsoluteFile().toURI().toURL();
  }

  /** Usage: AppletHost APPLET_CLASS [name=value ...] */
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    SwingUtilities.invokeAndWait(() -> {
      try {
        open(args[0], parameters).addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosed(WindowEvent event) { System.exit(0); }
        });
      } catch (Exception exc) {
        throw new IllegalStateException(exc);
      }
    });
  }

  /**
   * Makes the applet, shows it in a window of the size that its model gives and starts it; closing
   * the window stops and destroys it.
   */
  public static JFrame open(String appletClass, Map<String, String> parameters) throws Exception {
    Applet applet = (Applet) Class.forName(appletClass).getDeclaredConstructor().newInstance();
    AppletHost host = new AppletHost(parameters);
    applet.setStub(host);
    // The model class is named as the applet class without "Applet".
    String modelClass = appletClass.substring(0, appletClass.length() - "Applet".length());
    applet.setPreferredSize((Dimension) Class.forName(modelClass).getMethod("_getEjsAppletDimension").invoke(null));
    JFrame frame = new JFrame(appletClass.substring(appletClass.lastIndexOf('.') + 1));
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        host.active = false;
        applet.stop();
        applet.destroy();
      }
    });
    frame.pack();
    frame.setVisible(true);
    applet.init();
    host.active = true;
    applet.start();
    frame.validate();
    return frame;
  }

  @Override
  public boolean isActive() { return active; }

  @Override
  public URL getDocumentBase() { return codeBase; }

  @Override
  public URL getCodeBase() { return codeBase; }

  @Override
  public String getParameter(String name) { return parameters.get(name); }

  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { }
}
