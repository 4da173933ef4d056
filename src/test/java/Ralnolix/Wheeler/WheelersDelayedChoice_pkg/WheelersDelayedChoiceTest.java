/*
 * Drives the simulation window through its real Swing controls and checks the model fields and
 * view text that they change. Each test starts with _common_initialization and a new model on the
 * event thread, and ends with onExit, which pauses the run and disposes the windows. Motion stays
 * predictable: the timer is started and stopped in one event-thread task, then model._step is
 * called directly, a fixed number of times or until a condition holds. onEdt and clickThroughAlert
 * are also used by OtherStartsTest.
 */
package Ralnolix.Wheeler.WheelersDelayedChoice_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the simulation window, through its real controls; steps come from the simulation. */
public class WheelersDelayedChoiceTest {
  private WheelersDelayedChoice model;
  private WheelersDelayedChoiceView view;

  /**
   * invokeAndWait runs the task on the event thread and returns once it has finished, so the test
   * thread then sees its changes. An exception in the task reaches the caller wrapped in
   * InvocationTargetException, and the method must not be called from the event thread itself.
   */
  static void onEdt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

  /** Clicks a control whose action opens a modal alert, closes the alert and gives its text. */
  static String clickThroughAlert(javax.swing.AbstractButton button) throws Exception {
    // invokeLater is used, not onEdt, because the click opens a modal alert and waiting for the
    // click would wait until the alert closed.
    SwingUtilities.invokeLater(button::doClick);
    // Polls up to 500 times, 20 ms apart, which is about ten seconds.
    for (int i = 0; i < 500; i++) {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) {
          // The dialog holds its JOptionPane as component 0 of the content pane. The result is the
          // title, a '|', then the message.
          JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
          String text = ((JDialog) window).getTitle() + "|" + pane.getMessage();
          onEdt(window::dispose);
          // Waits for the event thread to run the events queued behind the dispose, so the click's
          // action has gone on before the caller reads the model.
          onEdt(() -> { });
          return text;
        }
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no alert");
  }

  @Before
  public void start() throws Exception {
    // As main starts the program.
    onEdt(() -> {
      WheelersDelayedChoice._common_initialization(new String[0]);
      model = new WheelersDelayedChoice(new String[0]);
    });
    // Read after invokeAndWait has returned, so the field set on the event thread is seen here.
    view = model._view;
  }

  @After
  public void stop() throws Exception {
    // Stops the timer, frees the model and disposes its windows, so no frame or tick carries into
    // the next test.
    onEdt(() -> model._simulation.onExit());
  }

  /** Play, then Pause: the simulation stands still and the next steps come from it. */
  private void playThenPause(javax.swing.JButton button) throws Exception {
    onEdt(() -> {
      // Both clicks are one event-thread task, and the timer fires on that same thread, so no tick
      // can run between them.
      button.doClick();
      assertTrue(model._simulation.isPlaying());
      button.doClick();
      assertFalse(model._simulation.isPlaying());
    });
  }

  private void stepUntil(BooleanSupplier done, int most) throws Exception {
    // done is checked before each step, so a condition already true costs no step. If most steps
    // are not enough, the assertion fails.
    for (int i = 0; i < most && !done.getAsBoolean(); i++) onEdt(model::_step);
    assertTrue("not reached in " + most + " steps", done.getAsBoolean());
  }

  @Test
  public void classicalParticlesTravelFlashTheirBulbAndCount() throws Exception {
    playThenPause(view.LaunchParticles);
    onEdt(model::_step);
    double startX = model.Particle1_X;
    onEdt(model::_step);
    // The position differs between two steps taken while paused, so the particle moves only
    // through _step.
    assertNotEquals(startX, model.Particle1_X, 0);
    stepUntil(() -> model.totalParticles == 1, 200);
    // ^ is exclusive or, so exactly one of the two conditions must hold.
    assertTrue(model.BulbColor1 == Color.red ^ model.BulbColor2 == Color.green);
    assertEquals("0001", view.totalParticlesFld.getText());
    assertEquals(1, Integer.parseInt(view.CounterDetector1Fld.getText()) + Integer.parseInt(view.CounterDetector2Fld.getText()));
  }

  @Test
  public void classicalParticleChoosesItsPathAgainAtBeamSplitter2() throws Exception {
    onEdt(view.showBeamSplitter2CB::doClick);
    assertTrue(model.showBeamSplitter2);
    playThenPause(view.LaunchParticles);
    Set<Boolean> switched = new HashSet<Boolean>();
    for (int i = 0; i < 3000 && switched.size() < 2; i++) {
      boolean before = model.showParticle1;
      onEdt(model::_step);
      // While particle 2 is inside the checked range, showParticle1 is compared before and after
      // the step: true means a switch, false means no switch.
      if (model.Particle2_X >= 1.95 && model.Particle2_X < 2.025) switched.add(before != model.showParticle1);
    }
    // Both outcomes must be seen, so the path is chosen anew rather than fixed.
    assertEquals(2, switched.size());
  }

  @Test
  public void launch100CountsAHundredParticlesOrPhotons() throws Exception {
    // One click counts all hundred without any step.
    onEdt(view.Launch100::doClick);
    assertEquals(100, model.totalParticles);
    assertEquals("0100", view.totalParticlesFld.getText());
    onEdt(view.PhotonRbtn::doClick);
    onEdt(view.Launch100::doClick);
    assertEquals(100, model.countDetector1 + model.countDetector2);
    assertEquals("0100", view.totalParticlesFld2.getText());
  }

  @Test
  public void laserShowsAnimatedBeamsCountsAndFollowsThePhaseSlider() throws Exception {
    onEdt(view.LaserRbtn::doClick);
    assertTrue(model.isLaser && model.showBeam1 && model.showBeam2 && model.showBeam3 && model.showBeam4);
    assertTrue(view.PlayPause.isEnabled());
    playThenPause(view.PlayPause);
    onEdt(model::_step);
    // Sample 10 of the first row of the beam's flux changes between steps, which shows the beam is
    // animated.
    double wave = model.Beam1flux[0][10];
    onEdt(model::_step);
    assertNotEquals(wave, model.Beam1flux[0][10], 1e-9);
    stepUntil(() -> model.countCoincidences > 0, 2000);
    assertTrue(model.totalParticles > 0);
    // Four digits: a total of 7 reads 0007.
    assertEquals(String.format("%04d", model.totalParticles), view.totalParticlesFld22.getText());

    onEdt(view.showBeamSplitter2CB::doClick);
    assertEquals("0.00", view.Prob1Fld3.getText());
    assertEquals("100.00", view.Prob1Fld22.getText());
    assertEquals(-model.B4CutSignal, model.DLBeam4, 0);
    assertTrue(view.PhaseSlid.isEnabled());
    // Moving the slider updates Phasebar and the probability fields through the control's action.
    onEdt(() -> view.PhaseSlid.setValue(95));
    assertEquals(18, model.Phasebar, 1e-12);
    assertEquals("2.45", view.Prob1Fld3.getText());
    onEdt(() -> view.PhaseSlid.setValue(1000));
    assertEquals("100.00", view.Prob1Fld3.getText());
    assertEquals(-model.B2CutSignal, model.DLBeam2, 0);
    assertEquals(0, model.DLBeam4, 0);
  }

  @Test
  public void photonTravelsBothArmsAndCollapsesAtTheDetectors() throws Exception {
    onEdt(view.PhotonRbtn::doClick);
    assertTrue(model.isPhoton && !model.isClassical);
    playThenPause(view.LaunchParticles);
    // At the dt of 0.05 that stepWhilePausedAndReset shows, about ten steps from t = 0 reach 0.5;
    // twenty leave room for rounding.
    stepUntil(() -> model.t >= 0.5, 20);
    assertTrue(view.Particle1.visible && view.Particle2.visible && view.Spring.visible);
    assertEquals("\u03A8", view.Particle1Lbl.text);
    assertTrue(view.Particle2Lbl.visible);
    stepUntil(() -> model.totalParticles == 1, 200);
    assertTrue(model.BulbColor1 == Color.red ^ model.BulbColor2 == Color.green);
    assertEquals("0.50", view.Prob1Fld.getText());

    // With beam splitter 2 at phi = 0, Prob1 = sin^2(0) sends every photon to detector 2.
    int firstAtDetector1 = model.countDetector1;
    onEdt(view.showBeamSplitter2CB::doClick);
    assertEquals("0.00", view.Prob1Fld.getText());
    assertEquals("1.00", view.Prob1Fld2.getText());
    // Three more photons bring the total to four, and none of them may reach detector 1.
    stepUntil(() -> model.totalParticles == 4, 400);
    assertEquals(firstAtDetector1, model.countDetector1);
  }

  @Test
  public void pathFinderWarnsThenShowsItsDetectorAndCollapsesThePhoton() throws Exception {
    onEdt(view.PhotonRbtn::doClick);
    assertTrue(view.PathFinderCB.isEnabled());
    // The option shows an alert whose text must hold the checked character, and it also turns on
    // beam splitter 2.
    assertTrue(clickThroughAlert(view.PathFinderCB).contains("\u03C6"));
    assertTrue(model.isPathFinder && model.showBeamSplitter2);
    assertTrue(view.PathFindergroup.visible);
    playThenPause(view.LaunchParticles);
    // Stepping in two stages shows the photon superposed before the later threshold and collapsed
    // after it.
    stepUntil(() -> model.t > 1.7, 50);
    assertTrue(view.pathline1.visible);
    assertTrue(model.isSuperposed);
    stepUntil(() -> model.t > 1.96, 10);
    assertFalse(model.isSuperposed);
    assertTrue(model.showParticle1 != model.showParticle2);
    assertEquals(0.5, model.Prob1, 0);
  }

  @Test
  public void wheelersDelayedChoiceChangesTheSetupOnTheWayAndSaysSo() throws Exception {
    assertTrue(clickThroughAlert(view.WheelerCB).contains("Wheeler"));
    assertTrue(model.isWheeler && model.isPhoton && model.showBeamSplitter2);
    playThenPause(view.LaunchParticles);
    Set<Boolean> setups = new HashSet<Boolean>();
    // Up to 30 passes. Each waits for t to enter the checked window and records whether beam
    // splitter 2 is in place.
    for (int round = 0; round < 30 && setups.size() < 2; round++) {
      stepUntil(() -> model.t > 1.86 && model.t < 1.92, 100);
      setups.add(model.showBeamSplitter2);
      assertEquals(model.showBeamSplitter2, view.TextPhotoisaWaveLbl.visible);
      assertEquals(!model.showBeamSplitter2, view.TextPhotonisParticleLbl.visible);
      assertTrue(view.Track1.visible && view.Track2.visible);
      // One more step moves t past the window just checked before the next wait begins.
      onEdt(model::_step);
    }
    assertEquals(2, setups.size());
  }

  @Test
  public void descriptionPageShowsWithItsImagesAtStart() throws Exception {
    JFrame description = null;
    for (Window window : Window.getWindows()) {
      // The description frame is found by its title among the showing frames.
      if (window instanceof JFrame && window.isShowing() && "Description".equals(((JFrame) window).getTitle())) description = (JFrame) window;
    }
    assertEquals(new Dimension(1190, 626), description.getSize());
    // Tab 0 of the tabbed content pane holds a scroll pane whose viewport shows the page.
    JEditorPane page = (JEditorPane) ((JScrollPane) ((JTabbedPane) description.getContentPane()).getComponentAt(0)).getViewport().getView();
    assertTrue(page.getPage().getPath().endsWith("/Ralnolix/Wheeler/WheelersDelayedChoice/Interferometer.html"));
    // Each src attribute in the page's HTML is resolved against the page's own URL and read as an
    // image; exactly two must load.
    Matcher image = Pattern.compile("src=\"([^\"]+)\"").matcher(page.getText());
    int images = 0;
    for (; image.find(); images++) {
      assertNotNull(ImageIO.read(new URL(page.getPage(), image.group(1))));
    }
    assertEquals(2, images);
  }

  @Test
  public void prepareManualAndSoundWritesThemAndEnablesSoundAndManual() throws Exception {
    // The folder is relative to the working directory. Both files are deleted first, so Reset can
    // show both controls disabled.
    File folder = new File("WheelersDelayedChoice");
    File manual = new File(folder, "WheelerDelayedExperiment.pdf");
    File beep = new File(folder, "beep.wav");
    manual.delete();
    beep.delete();
    onEdt(view.Reset::doClick);
    assertFalse(view.SoundCB.isEnabled() || view.PDFBtn.isEnabled());
    onEdt(view.ExtracBtn::doClick);
    assertTrue(view.SoundCB.isEnabled() && view.PDFBtn.isEnabled());
    // ISO-8859-1 maps every byte to one char, so the binary file decodes without error before its
    // header is checked.
    assertTrue(new String(Files.readAllBytes(manual.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    // getAudioFileFormat throws if the file is not a sound file it can read.
    assertNotNull(AudioSystem.getAudioFileFormat(beep));

    // A fresh model finds the files already on disk and starts with both controls enabled.
    stop();
    start();
    assertTrue(view.SoundCB.isEnabled() && view.PDFBtn.isEnabled());
  }

  @Test
  public void detectorsSoundBeepsAtEachDetectionWithoutAnError() throws Exception {
    onEdt(view.ExtracBtn::doClick);
    onEdt(view.SoundCB::doClick);
    assertTrue(model.allowSound);
    PrintStream err = System.err;
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    // Catches everything written to the error stream during the run; the finally block restores
    // the old stream even if a step fails.
    System.setErr(new PrintStream(errors, true));
    try {
      playThenPause(view.LaunchParticles);
      stepUntil(() -> model.totalParticles == 2, 300);
    } finally {
      System.setErr(err);
    }
    assertEquals("", errors.toString());
  }

  @Test
  public void pagesCanBeDisabledByNameAndTheWindowIsNamed() throws Exception {
    onEdt(() -> {
      // The first click starts the run and the last one pauses it, all in one task so that no
      // timer tick changes t.
      view.LaunchParticles.doClick();
      // With page Evolucion1 disabled, a step leaves t at 0. Once it is enabled again, one step
      // adds exactly dt.
      model._setPageEnabled("Evolucion1", false);
      model._step();
      assertEquals(0, model.t, 0);
      model._setPageEnabled("Evolucion1", true);
      model._step();
      assertEquals(model.dt, model.t, 1e-12);
      view.LaunchParticles.doClick();
    });
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      // A name that is no page prints a warning to standard output, which is caught here so it can
      // be compared.
      model._setPageEnabled("Evolution", false);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Evolution", printed.toString().trim());
    assertEquals(Arrays.asList("drawingFrame"), model._simulation.getWindowsList());
    assertEquals("drawingFrame", model._simulation.getMainWindow());
  }

  @Test
  public void showLabelsNamesTheParts() throws Exception {
    assertFalse(view.Mirror1Lbl.visible);
    onEdt(view.showGadgets::doClick);
    assertTrue(view.Mirror1Lbl.visible && view.Mirror2Lbl.visible && view.BeamSplitter1Lbl.visible);
    // Beam splitter 2 is off by default, so its label stays hidden.
    assertFalse(view.BeamSplitter2Lbl.visible);
  }

  @Test
  public void stepWhilePausedAndReset() throws Exception {
    onEdt(view.Step::doClick);
    assertEquals(model.dt, model.t, 1e-12);
    assertEquals("t =0.0500", view.panelDibujo.message);
    onEdt(view.Launch100::doClick);
    // Reset clears t, the hundred launched particles and the counter field, and returns to the
    // classical mode.
    onEdt(view.Reset::doClick);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.totalParticles);
    assertEquals("0000", view.totalParticlesFld.getText());
    assertTrue(view.ClasRbtn.isSelected() && model.isClassical);
  }
}
