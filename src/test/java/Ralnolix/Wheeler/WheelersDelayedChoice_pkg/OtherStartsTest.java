/*
 * Opens the simulation in ways other than main: as an applet in AppletHost's window with
 * name=value parameters, as a pane inside a caller's frame, and with look-and-feel options. Each
 * applet test keeps its frame in window so that the @After method can send it a closing event,
 * which runs the host's listener that stops and destroys the applet. Clicks and window changes go
 * through onEdt from the other test class, so each call waits for the event thread. Controls are
 * found by walking the container tree by type or by tooltip.
 */
package Ralnolix.Wheeler.WheelersDelayedChoice_pkg;

import static Ralnolix.Wheeler.WheelersDelayedChoice_pkg.WheelersDelayedChoiceTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The applet, the embedded pane and the command-line options. */
public class OtherStartsTest {
  /**
   * AppletHost.open loads this class by name and cuts "Applet" off its end to find the model class
   * whose _getEjsAppletDimension sizes the window.
   */
  private static final String APPLET = WheelersDelayedChoiceApplet.class.getName();
  private JFrame window;

  /**
   * Runs after every test and is also called inside one. The closing event runs the host's
   * windowClosing listener, so the applet is stopped and destroyed and the frame disposed. A null
   * window is skipped.
   */
  @After
  public void closeWindow() throws Exception {
    if (window != null) onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  private WheelersDelayedChoiceApplet openApplet(String... parameters) throws Exception {
    Map<String, String> map = new HashMap<String, String>();
    // Each parameter is name=value, so "locale=es" becomes locale to es. Text after a second '='
    // is dropped, and a parameter with no '=' fails here.
    for (String parameter : parameters) map.put(parameter.split("=")[0], parameter.split("=")[1]);
    onEdt(() -> {
      try {
        // open shows, inits and starts the applet, so it runs on the event thread. Its checked
        // exceptions are wrapped because the Runnable cannot throw them.
        window = AppletHost.open(APPLET, map);
      } catch (Exception exc) {
        throw new IllegalStateException(exc);
      }
    });
    // open adds the applet as the frame's only child, so it is component 0 of the content pane.
    return (WheelersDelayedChoiceApplet) window.getContentPane().getComponent(0);
  }

  private static List<Window> showingWindows() {
    List<Window> showing = new ArrayList<Window>();
    for (Window each : Window.getWindows()) if (each.isShowing()) showing.add(each);
    return showing;
  }

  /**
   * Depth first: a match is added before its own descendants, and every child that is a Container,
   * which includes each Swing component, is searched too.
   */
  private static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  private static JButton button(Container container, String tooltip) {
    // Takes the first match in the order find gives. A button with no tooltip never matches,
    // because equals is called on the wanted text.
    for (JButton button : find(container, JButton.class)) if (tooltip.equals(button.getToolTipText())) return button;
    throw new AssertionError("no button " + tooltip);
  }

  @Test
  public void appletHostShowsTheSimulationInTheAppletAndClosingStopsIt() throws Exception {
    WheelersDelayedChoiceApplet applet = openApplet();
    WheelersDelayedChoiceView view = (WheelersDelayedChoiceView) applet._view;
    // The applet's frame must be the only showing window.
    assertEquals(Arrays.asList(window), showingWindows());
    assertTrue(SwingUtilities.isDescendingFrom(view.panelDibujo, applet));
    assertTrue(view.panelDibujo.isShowing());
    onEdt(view.LaunchParticles::doClick);
    assertTrue(applet._simulation.isPlaying());

    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    // An empty task waits until the events queued by the closing have run before the model is
    // checked.
    onEdt(() -> { });
    // Cleared so that the @After method does not close the frame a second time.
    window = null;
    assertFalse(applet._simulation.isPlaying());
    assertNull(((WheelersDelayedChoice) applet._model).Beam1flux);
    // Asking the closed model to play must not start the run again.
    onEdt(applet._model::_play);
    assertFalse(applet._simulation.isPlaying());
  }

  @Test
  public void appletTakesItsLocaleAndMakesACourseServerLinkOnlyWithAllSixParameters() throws Exception {
    WheelersDelayedChoiceApplet applet = openApplet("locale=es");
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    // With no Spanish description page, the page found falls back to the default locale item.
    assertTrue(applet._model._getHtmlPageInfo("DescriptionPage", applet._simulation.getLocaleItem()).getLocaleItem().isDefaultItem());
    assertEquals("Total Particles = ", ((WheelersDelayedChoiceView) applet._view).CountTotalLbl.getText());
    assertNull(applet._simulation.moodle);
    closeWindow();

    String[] server = { "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=u" };
    assertNotNull(openApplet(server)._simulation.moodle);
    closeWindow();
    // copyOf keeps the first five parameters, dropping username, and then no link is made.
    assertNull(openApplet(Arrays.copyOf(server, 5))._simulation.moodle);
  }

  @Test
  public void appletResetAndInitializeActOnTheRunningSimulation() throws Exception {
    WheelersDelayedChoiceApplet applet = openApplet();
    WheelersDelayedChoiceView view = (WheelersDelayedChoiceView) applet._view;
    WheelersDelayedChoice model = (WheelersDelayedChoice) applet._model;
    onEdt(view.showGadgets::doClick);
    onEdt(view.Launch100::doClick);
    onEdt(applet::_initialize);
    assertEquals(0, model.totalParticles);
    assertEquals("0000", view.totalParticlesFld.getText());
    assertTrue(model.showGadgets);
    onEdt(applet::_reset);
    assertFalse(model.showGadgets);
    assertFalse(view.showGadgets.isSelected());
  }

  @Test
  public void modelPanePlaysInsideTheCallersFrameAndOpensNoFrameOfItsOwn() throws Exception {
    onEdt(() -> {
      window = new JFrame("caller");
      // Because the caller's frame is passed in, the pane is handed back for the caller to place.
      JComponent pane = WheelersDelayedChoice.getModelPane(new String[0], window);
      window.setContentPane(pane);
      window.setSize(950, 660);
      window.setVisible(true);
    });
    assertEquals(Arrays.asList(window), showingWindows());
    Container pane = window.getContentPane();
    DrawingPanel2D drawing = find(pane, DrawingPanel2D.class).get(0);
    JButton play = button(pane, "Classical  Particles or Photons/Pause");
    onEdt(() -> {
      // Play and Pause run in one task, so no timer tick falls between them and Step forward makes
      // the only step.
      play.doClick();
      play.doClick();
      button(pane, "Step forward").doClick();
    });
    assertEquals("t =0.0500", drawing.message);
  }

  @Test
  public void lookAndFeelOptionsSetTheLookAndTheWindowDecoration() throws Exception {
    try {
      onEdt(() -> WheelersDelayedChoice._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" }));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      WheelersDelayedChoice[] model = new WheelersDelayedChoice[1];
      onEdt(() -> model[0] = new WheelersDelayedChoice(new String[0]));
      // Nimbus is built on Swing's Synth look and feel, so a control made after the option gets a
      // Synth UI.
      assertTrue(model[0]._view.LaunchParticles.getUI().getClass().getName().contains("Synth"));
      onEdt(model[0]._simulation::onExit);

      onEdt(() -> WheelersDelayedChoice._common_initialization(new String[] { "-_lookAndFeel", "Metal" }));
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Decoration is a static Swing setting that later tests share, so it is turned off again
      // whatever the outcome.
      JFrame.setDefaultLookAndFeelDecorated(false);
      javax.swing.JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }
}
