/*
 * Builds and runs the Swing window for an interferometer simulation with the EJS control library.
 * The window holds a drawing panel of beams, mirrors, beam splitters, detectors, bulbs and moving
 * particles, plus buttons, mode radio buttons, checkboxes, a phase slider and tabbed counter
 * panels. The constructor resets the model and builds all elements on the event dispatch thread
 * through createControl, createControl50 and createControl100, in that order. It then registers a
 * listener for each mirrored model variable. Values travel model-to-view in propagateValues and
 * view-to-model one name at a time in read(String). A per-variable flag, cleared by blockVariable
 * and set again by read and reset, decides whether propagateValues may overwrite a view value.
 */
package Ralnolix.Wheeler.WheelersDelayedChoice_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Holds one public field per visual or Swing element, so code holding a reference to this view can
 * reach components directly. The string names passed to addElement are the same strings that
 * getElement uses in reset, and that child elements use in their parent property, so renaming one
 * element means changing all of these places together.
 */
class WheelersDelayedChoiceView extends EjsControl implements View
{
  /**
   * Kept so propagateValues can ask the simulation whether it is playing or paused on each update,
   * before pushing any model variable.
   */
  private WheelersDelayedChoiceSimulation _simulation;
  /**
   * The model whose public fields are copied by name in read and propagateValues. It comes from a
   * cast of getModel, so the simulation passed in must hold a WheelersDelayedChoice, or the
   * constructor fails with a ClassCastException before any element exists.
   */
  private WheelersDelayedChoice _model;
  /**
   * The main window, assigned in createControl. It stays null until that method has finished on
   * the event dispatch thread.
   */
  public java.awt.Component drawingFrame;
  /**
   * Drawing surface that parents every 2D shape, text and group below. Its visible x and y range
   * comes from MaxX, MaxY and two model methods, not from autoscaling.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D panelDibujo;
  /**
   * Beam1 to Beam4 are scalar-field plots. Each one draws one of the model arrays Beam1flux to
   * Beam4flux as a colour map stretched over its own minimum/maximum rectangle.
   */
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Beam1;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Beam2;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Beam3;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Beam4;
  /**
   * Mirrors, beam splitters, detectors, bulbs, the source and the particles are all plain shapes.
   * Their positions and sizes are bound to model variables or model methods, so they move only
   * when those values change.
   */
  public org.opensourcephysics.drawing2d.ElementShape Mirror2;
  public org.opensourcephysics.drawing2d.ElementShape Mirror1;
  /**
   * A spring element anchored at Particle1's position. Its size, radius and visibility all follow
   * model values.
   */
  public org.opensourcephysics.drawing2d.ElementSpring Spring;
  public org.opensourcephysics.drawing2d.ElementShape PhaseShifter;
  /**
   * Track1 and Track2 are groups of two segments each. Hiding a group through its visible binding
   * hides both of its segments together, whatever the segments' own visible setting says.
   */
  public org.opensourcephysics.drawing2d.Group Track1;
  public org.opensourcephysics.drawing2d.ElementSegment segment11;
  public org.opensourcephysics.drawing2d.ElementSegment segment12;
  public org.opensourcephysics.drawing2d.Group Track2;
  public org.opensourcephysics.drawing2d.ElementSegment segment22;
  public org.opensourcephysics.drawing2d.ElementSegment segment21;
  /**
   * Particle1 and Particle2 are ellipses drawn at Particle1_X/Y and Particle2_X/Y. The model moves
   * them by changing those coordinates.
   */
  public org.opensourcephysics.drawing2d.ElementShape Particle1;
  public org.opensourcephysics.drawing2d.ElementShape Particle2;
  /**
   * Text elements drawn at the particles' coordinates, so each label moves with its particle.
   */
  public org.opensourcephysics.drawing2d.ElementText Particle1Lbl;
  public org.opensourcephysics.drawing2d.ElementText Particle2Lbl;
  public org.opensourcephysics.drawing2d.ElementShape BeamSplitter1;
  public org.opensourcephysics.drawing2d.ElementShape BeamSplitter12;
  public org.opensourcephysics.drawing2d.ElementShape BeamSplitter2;
  public org.opensourcephysics.drawing2d.ElementShape BeamSplitter22;
  /**
   * The box that the detector wires lead into. BulbCoin1 and BulbCoin2 sit with it and share one
   * fill colour.
   */
  public org.opensourcephysics.drawing2d.ElementShape Coincidences;
  public org.opensourcephysics.drawing2d.ElementSegment D1toCoin;
  public org.opensourcephysics.drawing2d.ElementShape Detector1;
  public org.opensourcephysics.drawing2d.ElementSegment D2toCoin1;
  public org.opensourcephysics.drawing2d.ElementSegment D2toCoin2;
  public org.opensourcephysics.drawing2d.ElementShape Detector2;
  public org.opensourcephysics.drawing2d.ElementShape Bulb1;
  public org.opensourcephysics.drawing2d.ElementShape Bulb2;
  public org.opensourcephysics.drawing2d.ElementShape Source;
  public org.opensourcephysics.drawing2d.ElementText SourceLbl;
  public org.opensourcephysics.drawing2d.ElementText Detector1Lbl;
  public org.opensourcephysics.drawing2d.ElementText Detector2Lbl;
  public org.opensourcephysics.drawing2d.ElementShape BulbCoin1;
  public org.opensourcephysics.drawing2d.ElementShape BulbCoin2;
  public org.opensourcephysics.drawing2d.ElementText CoincidencesLbl;
  public org.opensourcephysics.drawing2d.ElementText Mirror2Lbl;
  public org.opensourcephysics.drawing2d.ElementText Mirror1Lbl;
  public org.opensourcephysics.drawing2d.ElementText BeamSplitter1Lbl;
  public org.opensourcephysics.drawing2d.ElementText BeamSplitter2Lbl;
  public org.opensourcephysics.drawing2d.ElementText PhaseShifterLbl;
  /**
   * Two explanatory messages pinned to the top edge of the drawing. Model methods decide which of
   * the two is visible.
   */
  public org.opensourcephysics.drawing2d.ElementText TextPhotonisParticleLbl;
  public org.opensourcephysics.drawing2d.ElementText TextPhotoisaWaveLbl;
  /**
   * Group holding the path-finder line, label and two markers. Its visibility is bound to
   * isPathFinder, so all of its children hide with it.
   */
  public org.opensourcephysics.drawing2d.Group PathFindergroup;
  public org.opensourcephysics.drawing2d.ElementSpring pathline1;
  public org.opensourcephysics.drawing2d.ElementText PathFinderLbl;
  public org.opensourcephysics.drawing2d.ElementShape PathFinder1;
  public org.opensourcephysics.drawing2d.ElementShape PathFinder2;
  /**
   * The Swing containers and controls from here on live in the panel south of the drawing. Each
   * field is cast from the object that addElement creates, so the declared type must match the
   * control class used for that element.
   */
  public javax.swing.JPanel panelGeneral;
  public javax.swing.JPanel subPanel1;
  /**
   * PlayPause and LaunchParticles are two-state buttons bound to the same _isPaused value. Both
   * therefore show the same pause state at once.
   */
  public javax.swing.JButton PlayPause;
  public javax.swing.JButton Step;
  public javax.swing.JButton LaunchParticles;
  public javax.swing.JButton Launch100;
  public javax.swing.JButton Reset;
  /**
   * Mode selectors. Each one is bound to its own boolean in the model: isClassical, isLaser or
   * isPhoton.
   */
  public javax.swing.JRadioButton ClasRbtn;
  public javax.swing.JRadioButton LaserRbtn;
  public javax.swing.JRadioButton PhotonRbtn;
  public javax.swing.JCheckBox showBeamSplitter2CB;
  /**
   * Slider bound to Phasebar. Its values are snapped to tick marks in the range 0 to 180.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble PhaseSlid;
  public javax.swing.JCheckBox PathFinderCB;
  /**
   * The tabbed pane that holds the configuration, the three per-mode counter panels and the
   * resources panel, in that order.
   */
  public javax.swing.JTabbedPane PanelSepar;
  public javax.swing.JPanel Interferometer_Config;
  public javax.swing.JCheckBox WheelerCB;
  public javax.swing.JCheckBox showGadgets;
  public javax.swing.JCheckBox EntangledCB;
  public javax.swing.JPanel Classical_Particles;
  /**
   * Read-only number fields and their labels. The same counters appear once in each mode's tab,
   * and each set is visible only while its mode flag is true.
   */
  public javax.swing.JLabel CountTotalLbl;
  public javax.swing.JTextField totalParticlesFld;
  public javax.swing.JLabel CountDetec1Lbl;
  public javax.swing.JTextField CounterDetector1Fld;
  public javax.swing.JLabel CountDetec2Lbl;
  public javax.swing.JTextField CounterDetector2Fld;
  public javax.swing.JLabel CountCoincLbl;
  public javax.swing.JTextField CoincidencesFld;
  public javax.swing.JPanel Laser;
  public javax.swing.JLabel CountTotalLbl22;
  public javax.swing.JTextField totalParticlesFld22;
  public javax.swing.JLabel CountDetec1Lbl22;
  public javax.swing.JTextField CounterDetector1Fld22;
  public javax.swing.JLabel CountDetec2Lbl22;
  public javax.swing.JTextField CounterDetector2Fld22;
  public javax.swing.JLabel CountCoincLbl22;
  public javax.swing.JTextField CoincidencesFld22;
  public javax.swing.JLabel Prob1Lbl2;
  public javax.swing.JTextField Prob1Fld3;
  public javax.swing.JLabel Prob2Lbl2;
  public javax.swing.JTextField Prob1Fld22;
  public javax.swing.JPanel Photons;
  public javax.swing.JLabel CountTotalLbl2;
  public javax.swing.JTextField totalParticlesFld2;
  public javax.swing.JLabel CountDetec1Lbl2;
  public javax.swing.JTextField CounterDetector1Fld2;
  public javax.swing.JLabel CountDetec2Lbl2;
  public javax.swing.JTextField CounterDetector2Fld2;
  public javax.swing.JLabel CountCoincLbl2;
  public javax.swing.JTextField CoincidencesFld2;
  public javax.swing.JLabel Prob1Lbl;
  public javax.swing.JTextField Prob1Fld;
  public javax.swing.JLabel Prob2Lbl;
  public javax.swing.JTextField Prob1Fld2;
  /**
   * Resources tab controls. The sound checkbox and the manual button are enabled only while
   * extractedResources is true.
   */
  public javax.swing.JPanel Resources;
  public javax.swing.JButton ExtracBtn;
  public javax.swing.JCheckBox SoundCB;
  public javax.swing.JButton PDFBtn;
// ---------------------------------------------
// Constructor
// ---------------------------------------------

  public WheelersDelayedChoiceView(final WheelersDelayedChoiceSimulation _simulation, final String _name, final Frame _frame)
  {
    // Hands the simulation, name and owning frame to EjsControl. This has to happen before any
    // addTarget or addElement call, because those work on the state the base class sets up here.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast ties this view to one model class. A simulation built with any other model makes
    // this line throw, and then nothing below runs.
    _model = (WheelersDelayedChoice) _simulation.getModel();
    // Back-reference so model code can reach this view and its public element fields once
    // construction continues.
    _model._view = this;
    // Registers the simulation and model under the names that action and expression strings refer
    // to, such as _model._method_for_Reset_action(). Without these two targets, the strings passed
    // to setProperty in createControl would have nothing to resolve against.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Puts the model variables into their starting state before initialize and the first update
    // read them. The view then starts from reset values rather than from Java field defaults.
    _model._resetModel();
    initialize();

  // Turns simulation updates off while the elements are being built. The many property changes
  // made during construction then do not each trigger model work. Updates are switched back on
  // only after the second update below.
  setUpdateSimulation(false);
  // Uses the jnlp.codebase system property as the base for relative resources. If the property is
  // absent or is not a valid URL, the constructor throws an exception, which is swallowed here,
  // and the view is built with no user codebase.
  try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
  } catch (Exception _e_) { }
  // This first update runs before any element exists. It pushes the current model values into the
  // control's named variables, ready for the elements that will bind to them.
  update();
  // Swing components must be created on the event dispatch thread. When the constructor already
  // runs there, createControl is called directly, because invokeAndWait called from that thread
  // would throw an Error.
  if (SwingUtilities.isEventDispatchThread()) createControl();
  else {
    try {
      // invokeAndWait blocks the constructing thread until createControl has returned on the event
      // dispatch thread. The lines after this block can therefore rely on every element field
      // being assigned.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch (java.lang.reflect.InvocationTargetException _exc) {
       // An exception thrown inside createControl arrives wrapped here. It is only printed, and
       // construction goes on with whatever elements had been created before the failure.
       _exc.printStackTrace();
    } catch (java.lang.InterruptedException _exc) {
       // If the waiting thread is interrupted, the trace is printed and construction continues.
       // Nothing then guarantees that createControl has finished.
       _exc.printStackTrace();
    }
  } 
  // Runs only after element creation, so every element named in createControl already exists when
  // this is called.
  addElementsMenuEntries();
  // The second update now reaches the newly built elements. Their bound properties take the
  // model's current values before user interaction is allowed.
  update();
  // From here on, changes the user makes in the view are allowed to reach the simulation.
  setUpdateSimulation(true);
  // Each name registered here should match a branch in read(String). When the user changes that
  // variable in the view, read receives the name and copies the value into the model field of the
  // same name. A name with no matching branch would reach read and change nothing.
  addListener("MaxX");
  addListener("MaxY");
  addListener("BeamWidth");
  addListener("LBeam1");
  addListener("B1minX");
  addListener("B1maxX");
  addListener("B1minY");
  addListener("B1maxY");
  addListener("B1_X");
  addListener("B1_Y");
  // showBeam1 to showBeam4 are listened to like the numbers around them. A view change to a
  // visibility flag is therefore copied back into the model as well.
  addListener("showBeam1");
  addListener("nBeam");
  // The flux arrays are listened to as whole values. read copies them element by element into the
  // model's existing arrays rather than swapping the array.
  addListener("Beam1flux");
  addListener("omega");
  addListener("kwave1");
  addListener("kwave2");
  addListener("kwave3");
  addListener("kwave4");
  addListener("LBeam2");
  addListener("B2minX");
  addListener("B2maxX");
  addListener("B2minY");
  addListener("B2maxY");
  addListener("B2CutSignal");
  addListener("B4CitSignal");
  addListener("Beam2flux");
  addListener("B2_X");
  addListener("B2_Y");
  addListener("showBeam2");
  addListener("B3SourceLeg");
  addListener("B3LaserShift");
  addListener("LBeam3");
  addListener("B3minX");
  addListener("B3maxX");
  addListener("B3minY");
  addListener("B3maxY");
  addListener("B3_X");
  addListener("B3_Y");
  addListener("showBeam3");
  addListener("Beam3flux");
  addListener("B4CutSignal");
  addListener("B4minX");
  addListener("B4maxX");
  addListener("B4minY");
  addListener("B4maxY");
  addListener("Beam4flux");
  addListener("B4_X");
  addListener("B4_Y");
  addListener("showBeam4");
  addListener("MirrorlengthX");
  addListener("MirrorlengthY");
  addListener("Phaselength");
  // Phase and Phasebar are separate variables. The slider writes Phasebar, and read copies each
  // one only under its own name.
  addListener("Phase");
  addListener("Phasebar");
  addListener("BeamSplitterX");
  addListener("BeamSplitterY");
  addListener("DetectorLengthX");
  addListener("DetectorLengthY");
  addListener("showDetector1");
  addListener("showDetector2");
  addListener("showMirror1");
  addListener("showMirror2");
  addListener("showBeamSplitter1");
  addListener("showBeamSplitter2");
  // Colour variables are registered too. read casts their values back to java.awt.Color.
  addListener("backgroundColor");
  addListener("BulbColor1");
  addListener("BulbColor2");
  addListener("BulbCoincColor");
  addListener("MaxParticles");
  addListener("showParticle1");
  addListener("Particle1_to");
  addListener("Particle1_X");
  addListener("Particle1_Y");
  addListener("Particle1_Vx");
  addListener("Particle1_Vy");
  addListener("showParticle2");
  addListener("Particle2_to");
  addListener("Particle2_X");
  addListener("Particle2_Y");
  addListener("Particle2_Vx");
  addListener("Particle2_Vy");
  addListener("sizeSpringX");
  addListener("sizeSpringY");
  addListener("isSuperposed");
  addListener("Particle1mark");
  addListener("Particle2mark");
  // The time variables t and dt are registered like any other variable, so a view change to them
  // moves the model clock directly through read.
  addListener("t");
  addListener("dt");
  addListener("i");
  addListener("j");
  // The three mode flags are registered separately. A change to one reaches read under its own
  // name, and the other two are not touched there.
  addListener("isClassical");
  addListener("isPhoton");
  addListener("isLaser");
  // Counters are listened to even though their display fields are not editable. A change made
  // through another binding would still reach the model.
  addListener("countDetector1");
  addListener("countDetector2");
  addListener("totalParticles");
  addListener("countCoincidences");
  addListener("PI");
  addListener("Prob1");
  addListener("Prob2");
  addListener("clickOn1");
  addListener("clickOn2");
  addListener("clickOnCoin");
  addListener("t1");
  addListener("t2");
  addListener("tco");
  addListener("DLBeam2");
  addListener("DLBeam4");
  // allowSound and extractedResources are registered. The resources tab's checkbox writes
  // allowSound, and extractedResources gates that tab's controls.
  addListener("allowSound");
  addListener("showGadgets");
  addListener("extractedResources");
  addListener("isWheeler");
  addListener("showPathFinder");
  addListener("isPathFinder");
  }

// -----------------------------------------------------
// Copies a changed view value back into the model variable of the same name
// -----------------------------------------------------
   public void read() { }               // We do not want to update the variables in general    
   /**
    * Receives the name of one changed view variable and tests it against each known name in turn.
    * A registered name therefore runs exactly one branch, while an unknown or null name runs none,
    * because "MaxX".equals(null) is false. Each branch copies the view value into the model field
    * and then sets that variable's flag back to true, undoing any earlier blockVariable for it.
    */
   public void read(String _name)
   {
      if("MaxX".equals(_name)) {
          // Doubles come through getDouble and go into the model field with no range or sign
          // check. For example, a MaxX of zero or less goes straight into the drawing range.
          _model.MaxX = getDouble("MaxX");
          __MaxX_canBeChanged__ = true;
      }
      if("MaxY".equals(_name)) {
          _model.MaxY = getDouble("MaxY");
          __MaxY_canBeChanged__ = true;
      }
      if("BeamWidth".equals(_name)) {
          _model.BeamWidth = getDouble("BeamWidth");
          __BeamWidth_canBeChanged__ = true;
      }
      if("LBeam1".equals(_name)) {
          _model.LBeam1 = getDouble("LBeam1");
          __LBeam1_canBeChanged__ = true;
      }
      if("B1minX".equals(_name)) {
          _model.B1minX = getDouble("B1minX");
          __B1minX_canBeChanged__ = true;
      }
      if("B1maxX".equals(_name)) {
          _model.B1maxX = getDouble("B1maxX");
          __B1maxX_canBeChanged__ = true;
      }
      if("B1minY".equals(_name)) {
          _model.B1minY = getDouble("B1minY");
          __B1minY_canBeChanged__ = true;
      }
      if("B1maxY".equals(_name)) {
          _model.B1maxY = getDouble("B1maxY");
          __B1maxY_canBeChanged__ = true;
      }
      if("B1_X".equals(_name)) {
          _model.B1_X = getDouble("B1_X");
          __B1_X_canBeChanged__ = true;
      }
      if("B1_Y".equals(_name)) {
          _model.B1_Y = getDouble("B1_Y");
          __B1_Y_canBeChanged__ = true;
      }
      if("showBeam1".equals(_name)) {
          _model.showBeam1 = getBoolean("showBeam1");
          __showBeam1_canBeChanged__ = true;
      }
      if("nBeam".equals(_name)) {
          // nBeam goes through getInt, unlike the beam geometry values around it, so the view must
          // hold an integer-compatible value under this name.
          _model.nBeam = getInt("nBeam");
          __nBeam_canBeChanged__ = true;
      }
      if("Beam1flux".equals(_name)) {
      // The stored object is cast directly to double[][], so the view value under this name has to
      // be a two-dimensional double array.
      double[][] _tmp_ = (double[][]) getValue("Beam1flux").getObject();
      // Copies into the model's own array instead of replacing it, so anything that holds the
      // Beam1flux reference keeps seeing the same array. The outer loop is limited to the shorter
      // of the two arrays. For example, a 3-row view array against a 2-row model array copies only
      // rows 0 and 1.
      int sizeX = _tmp_.length;
      if(sizeX>_model.Beam1flux.length) sizeX = _model.Beam1flux.length;
      for(int x=0; x<sizeX; x++) {
      // Each row is clamped on its own, so ragged arrays are handled. A view row of 5 cells
      // against a model row of 4 copies indices 0 to 3. Model cells beyond the copied range keep
      // their old values.
      int sizeY = _tmp_[x].length;
          if(sizeY>_model.Beam1flux[x].length) sizeY = _model.Beam1flux[x].length;
          for(int y=0; y<sizeY; y++) _model.Beam1flux[x][y] = _tmp_[x][y];
      }
          // The flag is set even when only part of the array was copied, so the next
          // propagateValues writes the model's whole array back to the view.
          __Beam1flux_canBeChanged__ = true;
      }
      if("omega".equals(_name)) {
          _model.omega = getDouble("omega");
          __omega_canBeChanged__ = true;
      }
      if("kwave1".equals(_name)) {
          _model.kwave1 = getDouble("kwave1");
          __kwave1_canBeChanged__ = true;
      }
      if("kwave2".equals(_name)) {
          _model.kwave2 = getDouble("kwave2");
          __kwave2_canBeChanged__ = true;
      }
      if("kwave3".equals(_name)) {
          _model.kwave3 = getDouble("kwave3");
          __kwave3_canBeChanged__ = true;
      }
      if("kwave4".equals(_name)) {
          _model.kwave4 = getDouble("kwave4");
          __kwave4_canBeChanged__ = true;
      }
      if("LBeam2".equals(_name)) {
          _model.LBeam2 = getDouble("LBeam2");
          __LBeam2_canBeChanged__ = true;
      }
      if("B2minX".equals(_name)) {
          _model.B2minX = getDouble("B2minX");
          __B2minX_canBeChanged__ = true;
      }
      if("B2maxX".equals(_name)) {
          _model.B2maxX = getDouble("B2maxX");
          __B2maxX_canBeChanged__ = true;
      }
      if("B2minY".equals(_name)) {
          _model.B2minY = getDouble("B2minY");
          __B2minY_canBeChanged__ = true;
      }
      if("B2maxY".equals(_name)) {
          _model.B2maxY = getDouble("B2maxY");
          __B2maxY_canBeChanged__ = true;
      }
      // The cut-signal values for beams 2 and 4 are plain doubles, copied under their exact
      // registered names, odd spelling included.
      if("B2CutSignal".equals(_name)) {
          _model.B2CutSignal = getDouble("B2CutSignal");
          __B2CutSignal_canBeChanged__ = true;
      }
      if("B4CitSignal".equals(_name)) {
          _model.B4CitSignal = getDouble("B4CitSignal");
          __B4CitSignal_canBeChanged__ = true;
      }
      if("Beam2flux".equals(_name)) {
      // Same clamped, element-wise copy as for Beam1flux, into the model's own Beam2flux array.
      // Rows and columns beyond the smaller of the two sizes are left untouched.
      double[][] _tmp_ = (double[][]) getValue("Beam2flux").getObject();
      int sizeX = _tmp_.length;
      if(sizeX>_model.Beam2flux.length) sizeX = _model.Beam2flux.length;
      for(int x=0; x<sizeX; x++) {
      int sizeY = _tmp_[x].length;
          if(sizeY>_model.Beam2flux[x].length) sizeY = _model.Beam2flux[x].length;
          for(int y=0; y<sizeY; y++) _model.Beam2flux[x][y] = _tmp_[x][y];
      }
          __Beam2flux_canBeChanged__ = true;
      }
      if("B2_X".equals(_name)) {
          _model.B2_X = getDouble("B2_X");
          __B2_X_canBeChanged__ = true;
      }
      if("B2_Y".equals(_name)) {
          _model.B2_Y = getDouble("B2_Y");
          __B2_Y_canBeChanged__ = true;
      }
      if("showBeam2".equals(_name)) {
          _model.showBeam2 = getBoolean("showBeam2");
          __showBeam2_canBeChanged__ = true;
      }
      if("B3SourceLeg".equals(_name)) {
          _model.B3SourceLeg = getDouble("B3SourceLeg");
          __B3SourceLeg_canBeChanged__ = true;
      }
      if("B3LaserShift".equals(_name)) {
          _model.B3LaserShift = getDouble("B3LaserShift");
          __B3LaserShift_canBeChanged__ = true;
      }
      if("LBeam3".equals(_name)) {
          _model.LBeam3 = getDouble("LBeam3");
          __LBeam3_canBeChanged__ = true;
      }
      if("B3minX".equals(_name)) {
          _model.B3minX = getDouble("B3minX");
          __B3minX_canBeChanged__ = true;
      }
      if("B3maxX".equals(_name)) {
          _model.B3maxX = getDouble("B3maxX");
          __B3maxX_canBeChanged__ = true;
      }
      if("B3minY".equals(_name)) {
          _model.B3minY = getDouble("B3minY");
          __B3minY_canBeChanged__ = true;
      }
      if("B3maxY".equals(_name)) {
          _model.B3maxY = getDouble("B3maxY");
          __B3maxY_canBeChanged__ = true;
      }
      if("B3_X".equals(_name)) {
          _model.B3_X = getDouble("B3_X");
          __B3_X_canBeChanged__ = true;
      }
      if("B3_Y".equals(_name)) {
          _model.B3_Y = getDouble("B3_Y");
          __B3_Y_canBeChanged__ = true;
      }
      if("showBeam3".equals(_name)) {
          _model.showBeam3 = getBoolean("showBeam3");
          __showBeam3_canBeChanged__ = true;
      }
      if("Beam3flux".equals(_name)) {
      // Same clamped copy into Beam3flux. A view array smaller than the model array updates only
      // its top-left block.
      double[][] _tmp_ = (double[][]) getValue("Beam3flux").getObject();
      int sizeX = _tmp_.length;
      if(sizeX>_model.Beam3flux.length) sizeX = _model.Beam3flux.length;
      for(int x=0; x<sizeX; x++) {
      int sizeY = _tmp_[x].length;
          if(sizeY>_model.Beam3flux[x].length) sizeY = _model.Beam3flux[x].length;
          for(int y=0; y<sizeY; y++) _model.Beam3flux[x][y] = _tmp_[x][y];
      }
          __Beam3flux_canBeChanged__ = true;
      }
      if("B4CutSignal".equals(_name)) {
          _model.B4CutSignal = getDouble("B4CutSignal");
          __B4CutSignal_canBeChanged__ = true;
      }
      if("B4minX".equals(_name)) {
          _model.B4minX = getDouble("B4minX");
          __B4minX_canBeChanged__ = true;
      }
      if("B4maxX".equals(_name)) {
          _model.B4maxX = getDouble("B4maxX");
          __B4maxX_canBeChanged__ = true;
      }
      if("B4minY".equals(_name)) {
          _model.B4minY = getDouble("B4minY");
          __B4minY_canBeChanged__ = true;
      }
      if("B4maxY".equals(_name)) {
          _model.B4maxY = getDouble("B4maxY");
          __B4maxY_canBeChanged__ = true;
      }
      if("Beam4flux".equals(_name)) {
      // Same clamped copy into Beam4flux. If the view array has zero rows, the loop does not run
      // and only the flag is set.
      double[][] _tmp_ = (double[][]) getValue("Beam4flux").getObject();
      int sizeX = _tmp_.length;
      if(sizeX>_model.Beam4flux.length) sizeX = _model.Beam4flux.length;
      for(int x=0; x<sizeX; x++) {
      int sizeY = _tmp_[x].length;
          if(sizeY>_model.Beam4flux[x].length) sizeY = _model.Beam4flux[x].length;
          for(int y=0; y<sizeY; y++) _model.Beam4flux[x][y] = _tmp_[x][y];
      }
          __Beam4flux_canBeChanged__ = true;
      }
      if("B4_X".equals(_name)) {
          _model.B4_X = getDouble("B4_X");
          __B4_X_canBeChanged__ = true;
      }
      if("B4_Y".equals(_name)) {
          _model.B4_Y = getDouble("B4_Y");
          __B4_Y_canBeChanged__ = true;
      }
      if("showBeam4".equals(_name)) {
          _model.showBeam4 = getBoolean("showBeam4");
          __showBeam4_canBeChanged__ = true;
      }
      if("MirrorlengthX".equals(_name)) {
          _model.MirrorlengthX = getDouble("MirrorlengthX");
          __MirrorlengthX_canBeChanged__ = true;
      }
      if("MirrorlengthY".equals(_name)) {
          _model.MirrorlengthY = getDouble("MirrorlengthY");
          __MirrorlengthY_canBeChanged__ = true;
      }
      if("Phaselength".equals(_name)) {
          _model.Phaselength = getDouble("Phaselength");
          __Phaselength_canBeChanged__ = true;
      }
      if("Phase".equals(_name)) {
          _model.Phase = getDouble("Phase");
          __Phase_canBeChanged__ = true;
      }
      if("Phasebar".equals(_name)) {
          _model.Phasebar = getDouble("Phasebar");
          __Phasebar_canBeChanged__ = true;
      }
      if("BeamSplitterX".equals(_name)) {
          _model.BeamSplitterX = getDouble("BeamSplitterX");
          __BeamSplitterX_canBeChanged__ = true;
      }
      if("BeamSplitterY".equals(_name)) {
          _model.BeamSplitterY = getDouble("BeamSplitterY");
          __BeamSplitterY_canBeChanged__ = true;
      }
      if("DetectorLengthX".equals(_name)) {
          _model.DetectorLengthX = getDouble("DetectorLengthX");
          __DetectorLengthX_canBeChanged__ = true;
      }
      if("DetectorLengthY".equals(_name)) {
          _model.DetectorLengthY = getDouble("DetectorLengthY");
          __DetectorLengthY_canBeChanged__ = true;
      }
      if("showDetector1".equals(_name)) {
          _model.showDetector1 = getBoolean("showDetector1");
          __showDetector1_canBeChanged__ = true;
      }
      if("showDetector2".equals(_name)) {
          _model.showDetector2 = getBoolean("showDetector2");
          __showDetector2_canBeChanged__ = true;
      }
      if("showMirror1".equals(_name)) {
          _model.showMirror1 = getBoolean("showMirror1");
          __showMirror1_canBeChanged__ = true;
      }
      if("showMirror2".equals(_name)) {
          _model.showMirror2 = getBoolean("showMirror2");
          __showMirror2_canBeChanged__ = true;
      }
      if("showBeamSplitter1".equals(_name)) {
          _model.showBeamSplitter1 = getBoolean("showBeamSplitter1");
          __showBeamSplitter1_canBeChanged__ = true;
      }
      if("showBeamSplitter2".equals(_name)) {
          _model.showBeamSplitter2 = getBoolean("showBeamSplitter2");
          __showBeamSplitter2_canBeChanged__ = true;
      }
      if("backgroundColor".equals(_name)) {
          // The object is cast to java.awt.Color, so a view value of any other type under this
          // name throws ClassCastException before the flag is set.
          _model.backgroundColor = (java.awt.Color) getObject("backgroundColor");
          __backgroundColor_canBeChanged__ = true;
      }
      if("BulbColor1".equals(_name)) {
          _model.BulbColor1 = (java.awt.Color) getObject("BulbColor1");
          __BulbColor1_canBeChanged__ = true;
      }
      if("BulbColor2".equals(_name)) {
          _model.BulbColor2 = (java.awt.Color) getObject("BulbColor2");
          __BulbColor2_canBeChanged__ = true;
      }
      if("BulbCoincColor".equals(_name)) {
          _model.BulbCoincColor = (java.awt.Color) getObject("BulbCoincColor");
          __BulbCoincColor_canBeChanged__ = true;
      }
      if("MaxParticles".equals(_name)) {
          // MaxParticles is taken as an int, so the view value is read through getInt rather than
          // getDouble.
          _model.MaxParticles = getInt("MaxParticles");
          __MaxParticles_canBeChanged__ = true;
      }
      if("showParticle1".equals(_name)) {
          _model.showParticle1 = getBoolean("showParticle1");
          __showParticle1_canBeChanged__ = true;
      }
      if("Particle1_to".equals(_name)) {
          // Each particle has a start value, a position and a velocity. Every one is copied on its
          // own, so changing Particle1_X leaves Particle1_Vx as it was.
          _model.Particle1_to = getDouble("Particle1_to");
          __Particle1_to_canBeChanged__ = true;
      }
      if("Particle1_X".equals(_name)) {
          _model.Particle1_X = getDouble("Particle1_X");
          __Particle1_X_canBeChanged__ = true;
      }
      if("Particle1_Y".equals(_name)) {
          _model.Particle1_Y = getDouble("Particle1_Y");
          __Particle1_Y_canBeChanged__ = true;
      }
      if("Particle1_Vx".equals(_name)) {
          _model.Particle1_Vx = getDouble("Particle1_Vx");
          __Particle1_Vx_canBeChanged__ = true;
      }
      if("Particle1_Vy".equals(_name)) {
          _model.Particle1_Vy = getDouble("Particle1_Vy");
          __Particle1_Vy_canBeChanged__ = true;
      }
      if("showParticle2".equals(_name)) {
          _model.showParticle2 = getBoolean("showParticle2");
          __showParticle2_canBeChanged__ = true;
      }
      if("Particle2_to".equals(_name)) {
          _model.Particle2_to = getDouble("Particle2_to");
          __Particle2_to_canBeChanged__ = true;
      }
      if("Particle2_X".equals(_name)) {
          _model.Particle2_X = getDouble("Particle2_X");
          __Particle2_X_canBeChanged__ = true;
      }
      if("Particle2_Y".equals(_name)) {
          _model.Particle2_Y = getDouble("Particle2_Y");
          __Particle2_Y_canBeChanged__ = true;
      }
      if("Particle2_Vx".equals(_name)) {
          _model.Particle2_Vx = getDouble("Particle2_Vx");
          __Particle2_Vx_canBeChanged__ = true;
      }
      if("Particle2_Vy".equals(_name)) {
          _model.Particle2_Vy = getDouble("Particle2_Vy");
          __Particle2_Vy_canBeChanged__ = true;
      }
      if("sizeSpringX".equals(_name)) {
          _model.sizeSpringX = getDouble("sizeSpringX");
          __sizeSpringX_canBeChanged__ = true;
      }
      if("sizeSpringY".equals(_name)) {
          _model.sizeSpringY = getDouble("sizeSpringY");
          __sizeSpringY_canBeChanged__ = true;
      }
      if("isSuperposed".equals(_name)) {
          // Copied like any other boolean. The particle labels and the spring take their
          // visibility from model methods, not from this name directly.
          _model.isSuperposed = getBoolean("isSuperposed");
          __isSuperposed_canBeChanged__ = true;
      }
      if("Particle1mark".equals(_name)) {
          // Particle1mark and Particle2mark feed the particle label text.
          _model.Particle1mark = getString("Particle1mark");
          __Particle1mark_canBeChanged__ = true;
      }
      if("Particle2mark".equals(_name)) {
          // Strings come through getString and replace the model string outright.
          _model.Particle2mark = getString("Particle2mark");
          __Particle2mark_canBeChanged__ = true;
      }
      if("t".equals(_name)) {
          // Writing t from the view sets the model time directly. The model's t then jumps to the
          // view value before the next step.
          _model.t = getDouble("t");
          __t_canBeChanged__ = true;
      }
      if("dt".equals(_name)) {
          _model.dt = getDouble("dt");
          __dt_canBeChanged__ = true;
      }
      if("i".equals(_name)) {
          // i and j are read as ints through getInt.
          _model.i = getInt("i");
          __i_canBeChanged__ = true;
      }
      if("j".equals(_name)) {
          _model.j = getInt("j");
          __j_canBeChanged__ = true;
      }
      if("isClassical".equals(_name)) {
          // Only the named mode flag is copied. The other two flags stay as they were, whatever
          // this one's new value is.
          _model.isClassical = getBoolean("isClassical");
          __isClassical_canBeChanged__ = true;
      }
      if("isPhoton".equals(_name)) {
          _model.isPhoton = getBoolean("isPhoton");
          __isPhoton_canBeChanged__ = true;
      }
      if("isLaser".equals(_name)) {
          _model.isLaser = getBoolean("isLaser");
          __isLaser_canBeChanged__ = true;
      }
      if("countDetector1".equals(_name)) {
          // Counters are copied as ints, so a view change overwrites the model count directly.
          _model.countDetector1 = getInt("countDetector1");
          __countDetector1_canBeChanged__ = true;
      }
      if("countDetector2".equals(_name)) {
          _model.countDetector2 = getInt("countDetector2");
          __countDetector2_canBeChanged__ = true;
      }
      if("totalParticles".equals(_name)) {
          _model.totalParticles = getInt("totalParticles");
          __totalParticles_canBeChanged__ = true;
      }
      if("countCoincidences".equals(_name)) {
          _model.countCoincidences = getInt("countCoincidences");
          __countCoincidences_canBeChanged__ = true;
      }
      if("PI".equals(_name)) {
          // PI is a model variable like any other, so it is copied back here with no check against
          // Math.PI.
          _model.PI = getDouble("PI");
          __PI_canBeChanged__ = true;
      }
      if("Prob1".equals(_name)) {
          _model.Prob1 = getDouble("Prob1");
          __Prob1_canBeChanged__ = true;
      }
      if("Prob2".equals(_name)) {
          _model.Prob2 = getDouble("Prob2");
          __Prob2_canBeChanged__ = true;
      }
      if("clickOn1".equals(_name)) {
          // The three click flags are booleans copied independently, one per detector and one for
          // coincidences.
          _model.clickOn1 = getBoolean("clickOn1");
          __clickOn1_canBeChanged__ = true;
      }
      if("clickOn2".equals(_name)) {
          _model.clickOn2 = getBoolean("clickOn2");
          __clickOn2_canBeChanged__ = true;
      }
      if("clickOnCoin".equals(_name)) {
          _model.clickOnCoin = getBoolean("clickOnCoin");
          __clickOnCoin_canBeChanged__ = true;
      }
      if("t1".equals(_name)) {
          // t1, t2 and tco are separate doubles, each copied only under its own name.
          _model.t1 = getDouble("t1");
          __t1_canBeChanged__ = true;
      }
      if("t2".equals(_name)) {
          _model.t2 = getDouble("t2");
          __t2_canBeChanged__ = true;
      }
      if("tco".equals(_name)) {
          _model.tco = getDouble("tco");
          __tco_canBeChanged__ = true;
      }
      if("DLBeam2".equals(_name)) {
          _model.DLBeam2 = getDouble("DLBeam2");
          __DLBeam2_canBeChanged__ = true;
      }
      if("DLBeam4".equals(_name)) {
          _model.DLBeam4 = getDouble("DLBeam4");
          __DLBeam4_canBeChanged__ = true;
      }
      if("allowSound".equals(_name)) {
          _model.allowSound = getBoolean("allowSound");
          __allowSound_canBeChanged__ = true;
      }
      if("showGadgets".equals(_name)) {
          _model.showGadgets = getBoolean("showGadgets");
          __showGadgets_canBeChanged__ = true;
      }
      if("extractedResources".equals(_name)) {
          // Besides being copied, this flag drives the enabled state of SoundCB and PDFBtn, so a
          // change here affects whether those controls can be used.
          _model.extractedResources = getBoolean("extractedResources");
          __extractedResources_canBeChanged__ = true;
      }
      if("isWheeler".equals(_name)) {
          _model.isWheeler = getBoolean("isWheeler");
          __isWheeler_canBeChanged__ = true;
      }
      if("showPathFinder".equals(_name)) {
          _model.showPathFinder = getBoolean("showPathFinder");
          __showPathFinder_canBeChanged__ = true;
      }
      if("isPathFinder".equals(_name)) {
          // isPathFinder also drives the PathFindergroup's visibility and is the variable of
          // PathFinderCB.
          _model.isPathFinder = getBoolean("isPathFinder");
          __isPathFinder_canBeChanged__ = true;
      }
 }
 
   /**
    * Pushes model values into the view's named variables, skipping any variable whose flag
    * blockVariable has cleared. A value being edited in the view is therefore not overwritten by
    * the model until read(name) or reset sets that flag again. Variables are pushed in a fixed
    * order, each one independent of the others.
    */
   public void propagateValues() {
      // Update first the simulation state
      setValue("_isPlaying",_simulation.isPlaying());
      // The simulation's play/pause state is pushed first and unconditionally, because PlayPause
      // and LaunchParticles both bind their two-state display to _isPaused and have no flag of
      // their own.
      setValue("_isPaused",_simulation.isPaused());
      // MaxX and MaxY set the drawing panel's upper bounds, and MaxY also gives the y of both
      // explanatory messages.
      if(__MaxX_canBeChanged__) { setValue("MaxX",_model.MaxX); }
      if(__MaxY_canBeChanged__) { setValue("MaxY",_model.MaxY); }
      if(__BeamWidth_canBeChanged__) { setValue("BeamWidth",_model.BeamWidth); }
      if(__LBeam1_canBeChanged__) { setValue("LBeam1",_model.LBeam1); }
      if(__B1minX_canBeChanged__) { setValue("B1minX",_model.B1minX); }
      if(__B1maxX_canBeChanged__) { setValue("B1maxX",_model.B1maxX); }
      if(__B1minY_canBeChanged__) { setValue("B1minY",_model.B1minY); }
      if(__B1maxY_canBeChanged__) { setValue("B1maxY",_model.B1maxY); }
      if(__B1_X_canBeChanged__) { setValue("B1_X",_model.B1_X); }
      if(__B1_Y_canBeChanged__) { setValue("B1_Y",_model.B1_Y); }
      if(__showBeam1_canBeChanged__) { setValue("showBeam1",_model.showBeam1); }
      if(__nBeam_canBeChanged__) { setValue("nBeam",_model.nBeam); }
      // Beam1flux is the z grid of the Beam1 plot, so pushing it changes the drawn beam intensity
      // once the plot updates.
      if(__Beam1flux_canBeChanged__) { setValue("Beam1flux",_model.Beam1flux); }
      if(__omega_canBeChanged__) { setValue("omega",_model.omega); }
      if(__kwave1_canBeChanged__) { setValue("kwave1",_model.kwave1); }
      if(__kwave2_canBeChanged__) { setValue("kwave2",_model.kwave2); }
      if(__kwave3_canBeChanged__) { setValue("kwave3",_model.kwave3); }
      if(__kwave4_canBeChanged__) { setValue("kwave4",_model.kwave4); }
      if(__LBeam2_canBeChanged__) { setValue("LBeam2",_model.LBeam2); }
      if(__B2minX_canBeChanged__) { setValue("B2minX",_model.B2minX); }
      if(__B2maxX_canBeChanged__) { setValue("B2maxX",_model.B2maxX); }
      if(__B2minY_canBeChanged__) { setValue("B2minY",_model.B2minY); }
      if(__B2maxY_canBeChanged__) { setValue("B2maxY",_model.B2maxY); }
      if(__B2CutSignal_canBeChanged__) { setValue("B2CutSignal",_model.B2CutSignal); }
      if(__B4CitSignal_canBeChanged__) { setValue("B4CitSignal",_model.B4CitSignal); }
      if(__Beam2flux_canBeChanged__) { setValue("Beam2flux",_model.Beam2flux); }
      if(__B2_X_canBeChanged__) { setValue("B2_X",_model.B2_X); }
      if(__B2_Y_canBeChanged__) { setValue("B2_Y",_model.B2_Y); }
      if(__showBeam2_canBeChanged__) { setValue("showBeam2",_model.showBeam2); }
      if(__B3SourceLeg_canBeChanged__) { setValue("B3SourceLeg",_model.B3SourceLeg); }
      if(__B3LaserShift_canBeChanged__) { setValue("B3LaserShift",_model.B3LaserShift); }
      if(__LBeam3_canBeChanged__) { setValue("LBeam3",_model.LBeam3); }
      if(__B3minX_canBeChanged__) { setValue("B3minX",_model.B3minX); }
      if(__B3maxX_canBeChanged__) { setValue("B3maxX",_model.B3maxX); }
      if(__B3minY_canBeChanged__) { setValue("B3minY",_model.B3minY); }
      if(__B3maxY_canBeChanged__) { setValue("B3maxY",_model.B3maxY); }
      if(__B3_X_canBeChanged__) { setValue("B3_X",_model.B3_X); }
      if(__B3_Y_canBeChanged__) { setValue("B3_Y",_model.B3_Y); }
      if(__showBeam3_canBeChanged__) { setValue("showBeam3",_model.showBeam3); }
      if(__Beam3flux_canBeChanged__) { setValue("Beam3flux",_model.Beam3flux); }
      if(__B4CutSignal_canBeChanged__) { setValue("B4CutSignal",_model.B4CutSignal); }
      if(__B4minX_canBeChanged__) { setValue("B4minX",_model.B4minX); }
      if(__B4maxX_canBeChanged__) { setValue("B4maxX",_model.B4maxX); }
      if(__B4minY_canBeChanged__) { setValue("B4minY",_model.B4minY); }
      if(__B4maxY_canBeChanged__) { setValue("B4maxY",_model.B4maxY); }
      if(__Beam4flux_canBeChanged__) { setValue("Beam4flux",_model.Beam4flux); }
      if(__B4_X_canBeChanged__) { setValue("B4_X",_model.B4_X); }
      if(__B4_Y_canBeChanged__) { setValue("B4_Y",_model.B4_Y); }
      if(__showBeam4_canBeChanged__) { setValue("showBeam4",_model.showBeam4); }
      if(__MirrorlengthX_canBeChanged__) { setValue("MirrorlengthX",_model.MirrorlengthX); }
      if(__MirrorlengthY_canBeChanged__) { setValue("MirrorlengthY",_model.MirrorlengthY); }
      if(__Phaselength_canBeChanged__) { setValue("Phaselength",_model.Phaselength); }
      if(__Phase_canBeChanged__) { setValue("Phase",_model.Phase); }
      if(__Phasebar_canBeChanged__) { setValue("Phasebar",_model.Phasebar); }
      if(__BeamSplitterX_canBeChanged__) { setValue("BeamSplitterX",_model.BeamSplitterX); }
      if(__BeamSplitterY_canBeChanged__) { setValue("BeamSplitterY",_model.BeamSplitterY); }
      if(__DetectorLengthX_canBeChanged__) { setValue("DetectorLengthX",_model.DetectorLengthX); }
      if(__DetectorLengthY_canBeChanged__) { setValue("DetectorLengthY",_model.DetectorLengthY); }
      if(__showDetector1_canBeChanged__) { setValue("showDetector1",_model.showDetector1); }
      if(__showDetector2_canBeChanged__) { setValue("showDetector2",_model.showDetector2); }
      if(__showMirror1_canBeChanged__) { setValue("showMirror1",_model.showMirror1); }
      if(__showMirror2_canBeChanged__) { setValue("showMirror2",_model.showMirror2); }
      if(__showBeamSplitter1_canBeChanged__) { setValue("showBeamSplitter1",_model.showBeamSplitter1); }
      if(__showBeamSplitter2_canBeChanged__) { setValue("showBeamSplitter2",_model.showBeamSplitter2); }
      // The background and bulb colours are pushed as Color objects. The bulbs change colour in
      // the drawing only through these values.
      if(__backgroundColor_canBeChanged__) { setValue("backgroundColor",_model.backgroundColor); }
      if(__BulbColor1_canBeChanged__) { setValue("BulbColor1",_model.BulbColor1); }
      if(__BulbColor2_canBeChanged__) { setValue("BulbColor2",_model.BulbColor2); }
      if(__BulbCoincColor_canBeChanged__) { setValue("BulbCoincColor",_model.BulbCoincColor); }
      // MaxParticles is pushed as an int.
      if(__MaxParticles_canBeChanged__) { setValue("MaxParticles",_model.MaxParticles); }
      if(__showParticle1_canBeChanged__) { setValue("showParticle1",_model.showParticle1); }
      if(__Particle1_to_canBeChanged__) { setValue("Particle1_to",_model.Particle1_to); }
      if(__Particle1_X_canBeChanged__) { setValue("Particle1_X",_model.Particle1_X); }
      if(__Particle1_Y_canBeChanged__) { setValue("Particle1_Y",_model.Particle1_Y); }
      if(__Particle1_Vx_canBeChanged__) { setValue("Particle1_Vx",_model.Particle1_Vx); }
      if(__Particle1_Vy_canBeChanged__) { setValue("Particle1_Vy",_model.Particle1_Vy); }
      if(__showParticle2_canBeChanged__) { setValue("showParticle2",_model.showParticle2); }
      if(__Particle2_to_canBeChanged__) { setValue("Particle2_to",_model.Particle2_to); }
      if(__Particle2_X_canBeChanged__) { setValue("Particle2_X",_model.Particle2_X); }
      if(__Particle2_Y_canBeChanged__) { setValue("Particle2_Y",_model.Particle2_Y); }
      if(__Particle2_Vx_canBeChanged__) { setValue("Particle2_Vx",_model.Particle2_Vx); }
      if(__Particle2_Vy_canBeChanged__) { setValue("Particle2_Vy",_model.Particle2_Vy); }
      if(__sizeSpringX_canBeChanged__) { setValue("sizeSpringX",_model.sizeSpringX); }
      if(__sizeSpringY_canBeChanged__) { setValue("sizeSpringY",_model.sizeSpringY); }
      if(__isSuperposed_canBeChanged__) { setValue("isSuperposed",_model.isSuperposed); }
      // The particle marks are pushed as strings.
      if(__Particle1mark_canBeChanged__) { setValue("Particle1mark",_model.Particle1mark); }
      if(__Particle2mark_canBeChanged__) { setValue("Particle2mark",_model.Particle2mark); }
      // t and dt are pushed every update unless blocked, so a running simulation keeps the view's
      // time current.
      if(__t_canBeChanged__) { setValue("t",_model.t); }
      if(__dt_canBeChanged__) { setValue("dt",_model.dt); }
      if(__i_canBeChanged__) { setValue("i",_model.i); }
      if(__j_canBeChanged__) { setValue("j",_model.j); }
      // The mode flags decide which tab's counters are visible and which launch buttons are
      // enabled, so they must reach the view on every update.
      if(__isClassical_canBeChanged__) { setValue("isClassical",_model.isClassical); }
      if(__isPhoton_canBeChanged__) { setValue("isPhoton",_model.isPhoton); }
      if(__isLaser_canBeChanged__) { setValue("isLaser",_model.isLaser); }
      // The same counters feed three sets of display fields, one per mode tab, each bound to the
      // same variable name.
      if(__countDetector1_canBeChanged__) { setValue("countDetector1",_model.countDetector1); }
      if(__countDetector2_canBeChanged__) { setValue("countDetector2",_model.countDetector2); }
      if(__totalParticles_canBeChanged__) { setValue("totalParticles",_model.totalParticles); }
      if(__countCoincidences_canBeChanged__) { setValue("countCoincidences",_model.countCoincidences); }
      if(__PI_canBeChanged__) { setValue("PI",_model.PI); }
      if(__Prob1_canBeChanged__) { setValue("Prob1",_model.Prob1); }
      if(__Prob2_canBeChanged__) { setValue("Prob2",_model.Prob2); }
      if(__clickOn1_canBeChanged__) { setValue("clickOn1",_model.clickOn1); }
      if(__clickOn2_canBeChanged__) { setValue("clickOn2",_model.clickOn2); }
      if(__clickOnCoin_canBeChanged__) { setValue("clickOnCoin",_model.clickOnCoin); }
      if(__t1_canBeChanged__) { setValue("t1",_model.t1); }
      if(__t2_canBeChanged__) { setValue("t2",_model.t2); }
      if(__tco_canBeChanged__) { setValue("tco",_model.tco); }
      if(__DLBeam2_canBeChanged__) { setValue("DLBeam2",_model.DLBeam2); }
      if(__DLBeam4_canBeChanged__) { setValue("DLBeam4",_model.DLBeam4); }
      if(__allowSound_canBeChanged__) { setValue("allowSound",_model.allowSound); }
      if(__showGadgets_canBeChanged__) { setValue("showGadgets",_model.showGadgets); }
      // When extractedResources becomes true here, SoundCB and PDFBtn become enabled on the view's
      // next refresh.
      if(__extractedResources_canBeChanged__) { setValue("extractedResources",_model.extractedResources); }
      if(__isWheeler_canBeChanged__) { setValue("isWheeler",_model.isWheeler); }
      if(__showPathFinder_canBeChanged__) { setValue("showPathFinder",_model.showPathFinder); }
      // isPathFinder is the last variable pushed. It shows or hides the whole path-finder group.
      if(__isPathFinder_canBeChanged__) { setValue("isPathFinder",_model.isPathFinder); }
    }
  /**
   * Clears one variable's flag so that propagateValues stops writing it. An unknown or null name
   * changes nothing. The block lasts until read receives that same name or reset restores every
   * flag, so a view value can be held against model updates for a while.
   */
  public void blockVariable(String _name) {
    // Each test compares the name exactly and case-sensitively, so "maxx" blocks nothing.
    if("MaxX".equals(_name)) __MaxX_canBeChanged__ = false;
    if("MaxY".equals(_name)) __MaxY_canBeChanged__ = false;
    if("BeamWidth".equals(_name)) __BeamWidth_canBeChanged__ = false;
    if("LBeam1".equals(_name)) __LBeam1_canBeChanged__ = false;
    if("B1minX".equals(_name)) __B1minX_canBeChanged__ = false;
    if("B1maxX".equals(_name)) __B1maxX_canBeChanged__ = false;
    if("B1minY".equals(_name)) __B1minY_canBeChanged__ = false;
    if("B1maxY".equals(_name)) __B1maxY_canBeChanged__ = false;
    if("B1_X".equals(_name)) __B1_X_canBeChanged__ = false;
    if("B1_Y".equals(_name)) __B1_Y_canBeChanged__ = false;
    if("showBeam1".equals(_name)) __showBeam1_canBeChanged__ = false;
    if("nBeam".equals(_name)) __nBeam_canBeChanged__ = false;
    // Blocking Beam1flux stops only the push of the array. The Beam1 plot keeps drawing whatever
    // grid it already holds.
    if("Beam1flux".equals(_name)) __Beam1flux_canBeChanged__ = false;
    if("omega".equals(_name)) __omega_canBeChanged__ = false;
    if("kwave1".equals(_name)) __kwave1_canBeChanged__ = false;
    if("kwave2".equals(_name)) __kwave2_canBeChanged__ = false;
    if("kwave3".equals(_name)) __kwave3_canBeChanged__ = false;
    if("kwave4".equals(_name)) __kwave4_canBeChanged__ = false;
    if("LBeam2".equals(_name)) __LBeam2_canBeChanged__ = false;
    if("B2minX".equals(_name)) __B2minX_canBeChanged__ = false;
    if("B2maxX".equals(_name)) __B2maxX_canBeChanged__ = false;
    if("B2minY".equals(_name)) __B2minY_canBeChanged__ = false;
    if("B2maxY".equals(_name)) __B2maxY_canBeChanged__ = false;
    if("B2CutSignal".equals(_name)) __B2CutSignal_canBeChanged__ = false;
    if("B4CitSignal".equals(_name)) __B4CitSignal_canBeChanged__ = false;
    if("Beam2flux".equals(_name)) __Beam2flux_canBeChanged__ = false;
    if("B2_X".equals(_name)) __B2_X_canBeChanged__ = false;
    if("B2_Y".equals(_name)) __B2_Y_canBeChanged__ = false;
    if("showBeam2".equals(_name)) __showBeam2_canBeChanged__ = false;
    if("B3SourceLeg".equals(_name)) __B3SourceLeg_canBeChanged__ = false;
    if("B3LaserShift".equals(_name)) __B3LaserShift_canBeChanged__ = false;
    if("LBeam3".equals(_name)) __LBeam3_canBeChanged__ = false;
    if("B3minX".equals(_name)) __B3minX_canBeChanged__ = false;
    if("B3maxX".equals(_name)) __B3maxX_canBeChanged__ = false;
    if("B3minY".equals(_name)) __B3minY_canBeChanged__ = false;
    if("B3maxY".equals(_name)) __B3maxY_canBeChanged__ = false;
    if("B3_X".equals(_name)) __B3_X_canBeChanged__ = false;
    if("B3_Y".equals(_name)) __B3_Y_canBeChanged__ = false;
    if("showBeam3".equals(_name)) __showBeam3_canBeChanged__ = false;
    if("Beam3flux".equals(_name)) __Beam3flux_canBeChanged__ = false;
    if("B4CutSignal".equals(_name)) __B4CutSignal_canBeChanged__ = false;
    if("B4minX".equals(_name)) __B4minX_canBeChanged__ = false;
    if("B4maxX".equals(_name)) __B4maxX_canBeChanged__ = false;
    if("B4minY".equals(_name)) __B4minY_canBeChanged__ = false;
    if("B4maxY".equals(_name)) __B4maxY_canBeChanged__ = false;
    if("Beam4flux".equals(_name)) __Beam4flux_canBeChanged__ = false;
    if("B4_X".equals(_name)) __B4_X_canBeChanged__ = false;
    if("B4_Y".equals(_name)) __B4_Y_canBeChanged__ = false;
    if("showBeam4".equals(_name)) __showBeam4_canBeChanged__ = false;
    if("MirrorlengthX".equals(_name)) __MirrorlengthX_canBeChanged__ = false;
    if("MirrorlengthY".equals(_name)) __MirrorlengthY_canBeChanged__ = false;
    if("Phaselength".equals(_name)) __Phaselength_canBeChanged__ = false;
    if("Phase".equals(_name)) __Phase_canBeChanged__ = false;
    if("Phasebar".equals(_name)) __Phasebar_canBeChanged__ = false;
    if("BeamSplitterX".equals(_name)) __BeamSplitterX_canBeChanged__ = false;
    if("BeamSplitterY".equals(_name)) __BeamSplitterY_canBeChanged__ = false;
    if("DetectorLengthX".equals(_name)) __DetectorLengthX_canBeChanged__ = false;
    if("DetectorLengthY".equals(_name)) __DetectorLengthY_canBeChanged__ = false;
    if("showDetector1".equals(_name)) __showDetector1_canBeChanged__ = false;
    if("showDetector2".equals(_name)) __showDetector2_canBeChanged__ = false;
    if("showMirror1".equals(_name)) __showMirror1_canBeChanged__ = false;
    if("showMirror2".equals(_name)) __showMirror2_canBeChanged__ = false;
    if("showBeamSplitter1".equals(_name)) __showBeamSplitter1_canBeChanged__ = false;
    if("showBeamSplitter2".equals(_name)) __showBeamSplitter2_canBeChanged__ = false;
    if("backgroundColor".equals(_name)) __backgroundColor_canBeChanged__ = false;
    if("BulbColor1".equals(_name)) __BulbColor1_canBeChanged__ = false;
    if("BulbColor2".equals(_name)) __BulbColor2_canBeChanged__ = false;
    if("BulbCoincColor".equals(_name)) __BulbCoincColor_canBeChanged__ = false;
    if("MaxParticles".equals(_name)) __MaxParticles_canBeChanged__ = false;
    if("showParticle1".equals(_name)) __showParticle1_canBeChanged__ = false;
    if("Particle1_to".equals(_name)) __Particle1_to_canBeChanged__ = false;
    if("Particle1_X".equals(_name)) __Particle1_X_canBeChanged__ = false;
    if("Particle1_Y".equals(_name)) __Particle1_Y_canBeChanged__ = false;
    if("Particle1_Vx".equals(_name)) __Particle1_Vx_canBeChanged__ = false;
    if("Particle1_Vy".equals(_name)) __Particle1_Vy_canBeChanged__ = false;
    if("showParticle2".equals(_name)) __showParticle2_canBeChanged__ = false;
    if("Particle2_to".equals(_name)) __Particle2_to_canBeChanged__ = false;
    if("Particle2_X".equals(_name)) __Particle2_X_canBeChanged__ = false;
    if("Particle2_Y".equals(_name)) __Particle2_Y_canBeChanged__ = false;
    if("Particle2_Vx".equals(_name)) __Particle2_Vx_canBeChanged__ = false;
    if("Particle2_Vy".equals(_name)) __Particle2_Vy_canBeChanged__ = false;
    if("sizeSpringX".equals(_name)) __sizeSpringX_canBeChanged__ = false;
    if("sizeSpringY".equals(_name)) __sizeSpringY_canBeChanged__ = false;
    if("isSuperposed".equals(_name)) __isSuperposed_canBeChanged__ = false;
    if("Particle1mark".equals(_name)) __Particle1mark_canBeChanged__ = false;
    if("Particle2mark".equals(_name)) __Particle2mark_canBeChanged__ = false;
    // Blocking t freezes the view's time value while the model clock keeps advancing.
    if("t".equals(_name)) __t_canBeChanged__ = false;
    if("dt".equals(_name)) __dt_canBeChanged__ = false;
    if("i".equals(_name)) __i_canBeChanged__ = false;
    if("j".equals(_name)) __j_canBeChanged__ = false;
    if("isClassical".equals(_name)) __isClassical_canBeChanged__ = false;
    if("isPhoton".equals(_name)) __isPhoton_canBeChanged__ = false;
    if("isLaser".equals(_name)) __isLaser_canBeChanged__ = false;
    if("countDetector1".equals(_name)) __countDetector1_canBeChanged__ = false;
    if("countDetector2".equals(_name)) __countDetector2_canBeChanged__ = false;
    if("totalParticles".equals(_name)) __totalParticles_canBeChanged__ = false;
    if("countCoincidences".equals(_name)) __countCoincidences_canBeChanged__ = false;
    if("PI".equals(_name)) __PI_canBeChanged__ = false;
    if("Prob1".equals(_name)) __Prob1_canBeChanged__ = false;
    if("Prob2".equals(_name)) __Prob2_canBeChanged__ = false;
    if("clickOn1".equals(_name)) __clickOn1_canBeChanged__ = false;
    if("clickOn2".equals(_name)) __clickOn2_canBeChanged__ = false;
    if("clickOnCoin".equals(_name)) __clickOnCoin_canBeChanged__ = false;
    if("t1".equals(_name)) __t1_canBeChanged__ = false;
    if("t2".equals(_name)) __t2_canBeChanged__ = false;
    if("tco".equals(_name)) __tco_canBeChanged__ = false;
    if("DLBeam2".equals(_name)) __DLBeam2_canBeChanged__ = false;
    if("DLBeam4".equals(_name)) __DLBeam4_canBeChanged__ = false;
    if("allowSound".equals(_name)) __allowSound_canBeChanged__ = false;
    if("showGadgets".equals(_name)) __showGadgets_canBeChanged__ = false;
    if("extractedResources".equals(_name)) __extractedResources_canBeChanged__ = false;
    if("isWheeler".equals(_name)) __isWheeler_canBeChanged__ = false;
    if("showPathFinder".equals(_name)) __showPathFinder_canBeChanged__ = false;
    if("isPathFinder".equals(_name)) __isPathFinder_canBeChanged__ = false;
  }
   /**
    * One flag per mirrored model variable. All start true, so the first propagateValues writes
    * every value. A flag is false only between a blockVariable for its name and the next read of
    * that name or the next reset.
    */
   private boolean __MaxX_canBeChanged__ = true;
   private boolean __MaxY_canBeChanged__ = true;
   private boolean __BeamWidth_canBeChanged__ = true;
   private boolean __LBeam1_canBeChanged__ = true;
   private boolean __B1minX_canBeChanged__ = true;
   private boolean __B1maxX_canBeChanged__ = true;
   private boolean __B1minY_canBeChanged__ = true;
   private boolean __B1maxY_canBeChanged__ = true;
   private boolean __B1_X_canBeChanged__ = true;
   private boolean __B1_Y_canBeChanged__ = true;
   private boolean __showBeam1_canBeChanged__ = true;
   private boolean __nBeam_canBeChanged__ = true;
   /**
    * The array flags work like the scalar ones. They decide only whether the array is pushed, not
    * how much of it.
    */
   private boolean __Beam1flux_canBeChanged__ = true;
   private boolean __omega_canBeChanged__ = true;
   private boolean __kwave1_canBeChanged__ = true;
   private boolean __kwave2_canBeChanged__ = true;
   private boolean __kwave3_canBeChanged__ = true;
   private boolean __kwave4_canBeChanged__ = true;
   private boolean __LBeam2_canBeChanged__ = true;
   private boolean __B2minX_canBeChanged__ = true;
   private boolean __B2maxX_canBeChanged__ = true;
   private boolean __B2minY_canBeChanged__ = true;
   private boolean __B2maxY_canBeChanged__ = true;
   private boolean __B2CutSignal_canBeChanged__ = true;
   private boolean __B4CitSignal_canBeChanged__ = true;
   private boolean __Beam2flux_canBeChanged__ = true;
   private boolean __B2_X_canBeChanged__ = true;
   private boolean __B2_Y_canBeChanged__ = true;
   private boolean __showBeam2_canBeChanged__ = true;
   private boolean __B3SourceLeg_canBeChanged__ = true;
   private boolean __B3LaserShift_canBeChanged__ = true;
   private boolean __LBeam3_canBeChanged__ = true;
   private boolean __B3minX_canBeChanged__ = true;
   private boolean __B3maxX_canBeChanged__ = true;
   private boolean __B3minY_canBeChanged__ = true;
   private boolean __B3maxY_canBeChanged__ = true;
   private boolean __B3_X_canBeChanged__ = true;
   private boolean __B3_Y_canBeChanged__ = true;
   private boolean __showBeam3_canBeChanged__ = true;
   private boolean __Beam3flux_canBeChanged__ = true;
   private boolean __B4CutSignal_canBeChanged__ = true;
   private boolean __B4minX_canBeChanged__ = true;
   private boolean __B4maxX_canBeChanged__ = true;
   private boolean __B4minY_canBeChanged__ = true;
   private boolean __B4maxY_canBeChanged__ = true;
   private boolean __Beam4flux_canBeChanged__ = true;
   private boolean __B4_X_canBeChanged__ = true;
   private boolean __B4_Y_canBeChanged__ = true;
   private boolean __showBeam4_canBeChanged__ = true;
   private boolean __MirrorlengthX_canBeChanged__ = true;
   private boolean __MirrorlengthY_canBeChanged__ = true;
   private boolean __Phaselength_canBeChanged__ = true;
   private boolean __Phase_canBeChanged__ = true;
   private boolean __Phasebar_canBeChanged__ = true;
   private boolean __BeamSplitterX_canBeChanged__ = true;
   private boolean __BeamSplitterY_canBeChanged__ = true;
   private boolean __DetectorLengthX_canBeChanged__ = true;
   private boolean __DetectorLengthY_canBeChanged__ = true;
   private boolean __showDetector1_canBeChanged__ = true;
   private boolean __showDetector2_canBeChanged__ = true;
   private boolean __showMirror1_canBeChanged__ = true;
   private boolean __showMirror2_canBeChanged__ = true;
   private boolean __showBeamSplitter1_canBeChanged__ = true;
   private boolean __showBeamSplitter2_canBeChanged__ = true;
   private boolean __backgroundColor_canBeChanged__ = true;
   private boolean __BulbColor1_canBeChanged__ = true;
   private boolean __BulbColor2_canBeChanged__ = true;
   private boolean __BulbCoincColor_canBeChanged__ = true;
   private boolean __MaxParticles_canBeChanged__ = true;
   private boolean __showParticle1_canBeChanged__ = true;
   private boolean __Particle1_to_canBeChanged__ = true;
   private boolean __Particle1_X_canBeChanged__ = true;
   private boolean __Particle1_Y_canBeChanged__ = true;
   private boolean __Particle1_Vx_canBeChanged__ = true;
   private boolean __Particle1_Vy_canBeChanged__ = true;
   private boolean __showParticle2_canBeChanged__ = true;
   private boolean __Particle2_to_canBeChanged__ = true;
   private boolean __Particle2_X_canBeChanged__ = true;
   private boolean __Particle2_Y_canBeChanged__ = true;
   private boolean __Particle2_Vx_canBeChanged__ = true;
   private boolean __Particle2_Vy_canBeChanged__ = true;
   private boolean __sizeSpringX_canBeChanged__ = true;
   private boolean __sizeSpringY_canBeChanged__ = true;
   private boolean __isSuperposed_canBeChanged__ = true;
   private boolean __Particle1mark_canBeChanged__ = true;
   private boolean __Particle2mark_canBeChanged__ = true;
   /**
    * The flag for the simulation time, cleared and set like the others.
    */
   private boolean __t_canBeChanged__ = true;
   private boolean __dt_canBeChanged__ = true;
   private boolean __i_canBeChanged__ = true;
   private boolean __j_canBeChanged__ = true;
   private boolean __isClassical_canBeChanged__ = true;
   private boolean __isPhoton_canBeChanged__ = true;
   private boolean __isLaser_canBeChanged__ = true;
   private boolean __countDetector1_canBeChanged__ = true;
   private boolean __countDetector2_canBeChanged__ = true;
   private boolean __totalParticles_canBeChanged__ = true;
   private boolean __countCoincidences_canBeChanged__ = true;
   /**
    * The flag for PI, so even that value can be blocked from propagation.
    */
   private boolean __PI_canBeChanged__ = true;
   private boolean __Prob1_canBeChanged__ = true;
   private boolean __Prob2_canBeChanged__ = true;
   private boolean __clickOn1_canBeChanged__ = true;
   private boolean __clickOn2_canBeChanged__ = true;
   private boolean __clickOnCoin_canBeChanged__ = true;
   private boolean __t1_canBeChanged__ = true;
   private boolean __t2_canBeChanged__ = true;
   private boolean __tco_canBeChanged__ = true;
   private boolean __DLBeam2_canBeChanged__ = true;
   private boolean __DLBeam4_canBeChanged__ = true;
   private boolean __allowSound_canBeChanged__ = true;
   private boolean __showGadgets_canBeChanged__ = true;
   private boolean __extractedResources_canBeChanged__ = true;
   private boolean __isWheeler_canBeChanged__ = true;
   private boolean __showPathFinder_canBeChanged__ = true;
   /**
    * The flags end here. Any variable added to read and propagateValues also needs a flag here, a
    * line in blockVariable and a line in reset.
    */
   private boolean __isPathFinder_canBeChanged__ = true;


//----------------------------------------------------------------------------------------------------------------------------------------
// Creates the control
//----------------------------------------------------------------------------------------------------------------------------------------

   private void createControl() {
// ------ ControlElements
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Starts building the elements in order. Each element names its parent, so a parent must be
    // added before its children, and createControl50 and createControl100 continue the same
    // sequence. A property value is either a constant, the name of a view variable such as MaxX,
    // or a %...% expression evaluated through the _model target. This frame uses a border layout,
    // starts at location 691,145 with a size of 950 by 660 pixels, and has exit set to true.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Wheeler's Delayed Choice Experiment").setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","691,145").setProperty("size","950,660").setProperty("resizable","true").getObject();
    // Fills the center of drawingFrame. With autoscale off, the visible range is fixed by the
    // bindings: the minimum x and y come from model methods and the maximums from MaxX and MaxY.
    // square keeps one unit the same length on both axes, and the bottom-left message and the
    // background colour also follow the model.
    panelDibujo = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_panelDibujo_minimumX()%").setProperty("maximumX","MaxX").setProperty("minimumY","%_model._method_for_panelDibujo_minimumY()%").setProperty("maximumY","MaxY").setProperty("square","true").setProperty("BLmessage","%_model._method_for_panelDibujo_BLmessage()%").setProperty("background","backgroundColor").getObject();
    // Draws Beam1flux as an interpolated red colour map with 255 levels over B1minX..B1maxX by
    // B1minY..B1maxY, with a white grid on top. showBeam1 switches the whole plot on and off.
    Beam1 = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlScalarField(),"Beam1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("z","Beam1flux").setProperty("minimumX","B1minX").setProperty("maximumX","B1maxX").setProperty("minimumY","B1minY").setProperty("maximumY","B1maxY").setProperty("plotType","INTERPOLATED").setProperty("visible","showBeam1").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white").getObject();
    // Unlike the other beams, the right edge here comes from a model method instead of B2maxX. The
    // drawn end of this beam is whatever that method returns, while B2maxX keeps its own value.
    Beam2 = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlScalarField(),"Beam2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("z","Beam2flux").setProperty("minimumX","B2minX").setProperty("maximumX","%_model._method_for_Beam2_maximumX()%").setProperty("minimumY","B2minY").setProperty("maximumY","B2maxY").setProperty("plotType","INTERPOLATED").setProperty("visible","showBeam2").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white").getObject();
    // Same settings as Beam1, with the B3 bounds and Beam3flux as its grid.
    Beam3 = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlScalarField(),"Beam3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("z","Beam3flux").setProperty("minimumX","B3minX").setProperty("maximumX","B3maxX").setProperty("minimumY","B3minY").setProperty("maximumY","B3maxY").setProperty("plotType","INTERPOLATED").setProperty("visible","showBeam3").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white").getObject();
    // Here the top edge, not the right one, comes from a model method. The other three bounds are
    // plain B4 variables.
    Beam4 = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlScalarField(),"Beam4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("z","Beam4flux").setProperty("minimumX","B4minX").setProperty("maximumX","B4maxX").setProperty("minimumY","B4minY").setProperty("maximumY","%_model._method_for_Beam4_maximumY()%").setProperty("plotType","INTERPOLATED").setProperty("visible","showBeam4").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white").getObject();
    // Placed at the top-left corner of Beam1's rectangle, (B1minX, B1maxY), and turned 45 degrees.
    // enabledPosition false stops the user from dragging it.
    Mirror2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Mirror2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","B1minX").setProperty("y","B1maxY").setProperty("sizeX","MirrorlengthX").setProperty("sizeY","MirrorlengthY").setProperty("transformation","45").setProperty("visible","showMirror2").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","LIGHTGRAY").getObject();
    // Placed at the bottom-right corner of Beam4's rectangle, (B4maxX, B4minY). It uses the same
    // size, angle and colour as Mirror2.
    Mirror1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Mirror1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","B4maxX").setProperty("y","B4minY").setProperty("sizeX","MirrorlengthX").setProperty("sizeY","MirrorlengthY").setProperty("transformation","45").setProperty("visible","showMirror1").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","LIGHTGRAY").getObject();
    // Anchored at Particle1's position and sized by sizeSpringX and sizeSpringY. Its visibility
    // and radius come from model methods, and loops fixes the coil count at 20.
    Spring = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"Spring").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","Particle1_X").setProperty("y","Particle1_Y").setProperty("sizeX","sizeSpringX").setProperty("sizeY","sizeSpringY").setProperty("visible","%_model._method_for_Spring_visible()%").setProperty("radius","%_model._method_for_Spring_radius()%").setProperty("loops","20").setProperty("lineColor","Red").getObject();
    // Shares the visibility variable showBeamSplitter2, so it appears and disappears with the
    // second beam splitter. Its position and height come from model methods, and it is rotated 90
    // degrees and cannot be dragged.
    PhaseShifter = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"PhaseShifter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_PhaseShifter_x()%").setProperty("y","%_model._method_for_PhaseShifter_y()%").setProperty("sizeX","MirrorlengthX").setProperty("sizeY","%_model._method_for_PhaseShifter_sizeY()%").setProperty("transformation","90").setProperty("visible","showBeamSplitter2").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","0,200,100,255").getObject();
    // A model method decides whether this track is visible. Its segments keep visible set to true,
    // so this group binding alone controls them.
    Track1 = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"Track1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("visible","%_model._method_for_Track1_visible()%").getObject();
    // sizeY 0 makes a horizontal line starting at x = B1maxX. The line colour 240,150,0 matches
    // Detector1's fill, which links this track to that detector visually.
    segment11 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment11").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Track1").setProperty("x","B1maxX").setProperty("y","%_model._method_for_segment11_y()%").setProperty("sizeX","%_model._method_for_segment11_sizeX()%").setProperty("sizeY","0").setProperty("visible","true").setProperty("lineColor","240,150,0,255").setProperty("lineWidth","2").getObject();
    // sizeX 0 makes this the vertical part of the same track. Its start point and length come from
    // model methods.
    segment12 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Track1").setProperty("x","%_model._method_for_segment12_x()%").setProperty("y","%_model._method_for_segment12_y()%").setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_segment12_sizeY()%").setProperty("visible","true").setProperty("lineColor","240,150,0,255").setProperty("lineWidth","2").getObject();
    // The second track, shown or hidden as one unit by its own model method.
    Track2 = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"Track2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("visible","%_model._method_for_Track2_visible()%").getObject();
    // A yellow horizontal segment, the same colour as Detector2's fill, with position and length
    // from model methods.
    segment22 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Track2").setProperty("x","%_model._method_for_segment22_x()%").setProperty("y","%_model._method_for_segment22_y()%").setProperty("sizeX","%_model._method_for_segment22_sizeX()%").setProperty("sizeY","0").setProperty("visible","true").setProperty("lineColor","Yellow").setProperty("lineWidth","2").getObject();
    // The vertical partner of segment22. Its colour is written in lower case here, but it names
    // the same yellow as the line above.
    segment21 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment21").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Track2").setProperty("x","%_model._method_for_segment21_x()%").setProperty("y","%_model._method_for_segment21_y()%").setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_segment21_sizeY()%").setProperty("visible","true").setProperty("lineColor","yellow").setProperty("lineWidth","2").getObject();
    // Its position is bound straight to Particle1_X and Particle1_Y, while its size and visibility
    // come from model methods, so the particle can grow, shrink or vanish without moving.
    Particle1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Particle1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","Particle1_X").setProperty("y","Particle1_Y").setProperty("sizeX","%_model._method_for_Particle1_sizeX()%").setProperty("sizeY","%_model._method_for_Particle1_sizeY()%").setProperty("visible","%_model._method_for_Particle1_visible()%").setProperty("style","ELLIPSE").setProperty("fillColor","Red").getObject();
    // Built like Particle1, with its own coordinates and model methods.
    Particle2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","Particle2_X").setProperty("y","Particle2_Y").setProperty("sizeX","%_model._method_for_Particle2_sizeX()%").setProperty("sizeY","%_model._method_for_Particle2_sizeY()%").setProperty("visible","%_model._method_for_Particle2_visible()%").setProperty("style","ELLIPSE").setProperty("fillColor","Red").getObject();
    // Drawn at the same coordinates as Particle1, so the mark travels with the particle. pixelSize
    // measures its size in screen pixels, and its visibility is decided by a model method.
    Particle1Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"Particle1Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","Particle1_X").setProperty("y","Particle1_Y").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_Particle1Lbl_visible()%").setProperty("text","%Particle1mark%").setProperty("lineColor","Yellow").setProperty("lineWidth","2").getObject();
    // Same as Particle1Lbl but bound to the second particle and its mark, without the line width
    // of 2.
    Particle2Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"Particle2Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","Particle2_X").setProperty("y","Particle2_Y").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_Particle2Lbl_visible()%").setProperty("text","%Particle2mark%").setProperty("lineColor","Yellow").getObject();
    // The main blue beam splitter, rotated 45 degrees. Its centre comes from model methods and its
    // size from BeamSplitterX and BeamSplitterY.
    BeamSplitter1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"BeamSplitter1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BeamSplitter1_x()%").setProperty("y","%_model._method_for_BeamSplitter1_y()%").setProperty("sizeX","BeamSplitterX").setProperty("sizeY","BeamSplitterY").setProperty("transformation","45").setProperty("visible","showBeamSplitter1").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","0,25,255,255").getObject();
    // A lighter overlay on the first splitter, with its own model-computed position and height. It
    // is bound to showBeamSplitter1 as well, so the two always show together.
    BeamSplitter12 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"BeamSplitter12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BeamSplitter12_x()%").setProperty("y","%_model._method_for_BeamSplitter12_y()%").setProperty("sizeX","BeamSplitterX").setProperty("sizeY","%_model._method_for_BeamSplitter12_sizeY()%").setProperty("transformation","45").setProperty("visible","showBeamSplitter1").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","200,220,208,255").getObject();
    // The second splitter has its y tied to B2maxY, the top of Beam2's rectangle, and only its x
    // comes from a model method.
    BeamSplitter2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"BeamSplitter2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BeamSplitter2_x()%").setProperty("y","B2maxY").setProperty("sizeX","BeamSplitterX").setProperty("sizeY","BeamSplitterY").setProperty("transformation","45").setProperty("visible","showBeamSplitter2").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","0,25,255,255").getObject();
    // The light overlay for the second splitter, visible together with it through
    // showBeamSplitter2.
    BeamSplitter22 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"BeamSplitter22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BeamSplitter22_x()%").setProperty("y","%_model._method_for_BeamSplitter22_y()%").setProperty("sizeX","BeamSplitterX").setProperty("sizeY","%_model._method_for_BeamSplitter22_sizeY()%").setProperty("transformation","45").setProperty("visible","showBeamSplitter2").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","200,220,208,255").getObject();
    // Always visible, unlike the detectors. Its position and size come entirely from model
    // methods.
    Coincidences = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Coincidences").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Coincidences_x()%").setProperty("y","%_model._method_for_Coincidences_y()%").setProperty("sizeX","%_model._method_for_Coincidences_sizeX()%").setProperty("sizeY","%_model._method_for_Coincidences_sizeY()%").setProperty("visible","true").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","130,0,100,255").getObject();
    // A white horizontal wire from Detector1 towards the coincidence box. sizeY 0 keeps it
    // horizontal.
    D1toCoin = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"D1toCoin").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_D1toCoin_x()%").setProperty("y","%_model._method_for_D1toCoin_y()%").setProperty("sizeX","%_model._method_for_D1toCoin_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","white").getObject();
    // Detector1 is sized DetectorLengthX wide by DetectorLengthY tall, and showDetector1 hides it.
    Detector1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Detector1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Detector1_x()%").setProperty("y","%_model._method_for_Detector1_y()%").setProperty("sizeX","DetectorLengthX").setProperty("sizeY","DetectorLengthY").setProperty("visible","showDetector1").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","240,150,0,255").getObject();
    // D2toCoin1 is horizontal and D2toCoin2, next, is vertical. Together they form the two-part
    // wire from Detector2.
    D2toCoin1 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"D2toCoin1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_D2toCoin1_x()%").setProperty("y","%_model._method_for_D2toCoin1_y()%").setProperty("sizeX","%_model._method_for_D2toCoin1_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","white").getObject();
    D2toCoin2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"D2toCoin2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_D2toCoin2_x()%").setProperty("y","%_model._method_for_D2toCoin2_y()%").setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_D2toCoin2_sizeY()%").setProperty("lineColor","white").getObject();
    // Width and height are swapped compared with Detector1: DetectorLengthY becomes the width and
    // DetectorLengthX the height. With X=4 and Y=1, Detector1 is 4 by 1 and Detector2 is 1 by 4.
    Detector2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Detector2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Detector2_x()%").setProperty("y","%_model._method_for_Detector2_y()%").setProperty("sizeX","DetectorLengthY").setProperty("sizeY","DetectorLengthX").setProperty("visible","showDetector2").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","YELLOW").getObject();
    // The bulb is always visible. Its fill follows BulbColor1, so a detection is shown by changing
    // that colour in the model.
    Bulb1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Bulb1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Bulb1_x()%").setProperty("y","%_model._method_for_Bulb1_y()%").setProperty("sizeX","%_model._method_for_Bulb1_sizeX()%").setProperty("sizeY","%_model._method_for_Bulb1_sizeY()%").setProperty("visible","true").setProperty("fillColor","BulbColor1").getObject();
    // The same for Detector2's bulb through BulbColor2.
    Bulb2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Bulb2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Bulb2_x()%").setProperty("y","%_model._method_for_Bulb2_y()%").setProperty("sizeX","%_model._method_for_Bulb2_sizeX()%").setProperty("sizeY","%_model._method_for_Bulb2_sizeY()%").setProperty("visible","true").setProperty("fillColor","BulbColor2").getObject();
    // The source reuses the detector dimensions, DetectorLengthX by DetectorLengthY, and has no
    // visibility binding, so it is always drawn.
    Source = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Source").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Source_x()%").setProperty("y","%_model._method_for_Source_y()%").setProperty("sizeX","DetectorLengthX").setProperty("sizeY","DetectorLengthY").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","255,80,0,255").getObject();
    // A fixed label in 13-point Monospaced type, positioned by model methods next to the source.
    SourceLbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"SourceLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_SourceLbl_x()%").setProperty("y","%_model._method_for_SourceLbl_y()%").setProperty("pixelSize","true").setProperty("text","Source").setProperty("font","Monospaced,PLAIN,13").getObject();
    Detector1Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"Detector1Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Detector1Lbl_x()%").setProperty("y","%_model._method_for_Detector1Lbl_y()%").setProperty("pixelSize","true").setProperty("transformation","0").setProperty("text","Detector1").setProperty("font","Monospaced,PLAIN,13").getObject();
    // Rotated 90 degrees to match Detector2's upright shape.
    Detector2Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"Detector2Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Detector2Lbl_x()%").setProperty("y","%_model._method_for_Detector2Lbl_y()%").setProperty("pixelSize","true").setProperty("transformation","90").setProperty("text","Detector2").setProperty("font","Monospaced,PLAIN,13").getObject();
    // BulbCoin1 and BulbCoin2 share BulbCoincColor, so one colour change lights both.
    BulbCoin1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"BulbCoin1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BulbCoin1_x()%").setProperty("y","%_model._method_for_BulbCoin1_y()%").setProperty("sizeX","%_model._method_for_BulbCoin1_sizeX()%").setProperty("sizeY","%_model._method_for_BulbCoin1_sizeY()%").setProperty("visible","true").setProperty("fillColor","BulbCoincColor").getObject();
    BulbCoin2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"BulbCoin2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BulbCoin2_x()%").setProperty("y","%_model._method_for_BulbCoin2_y()%").setProperty("sizeX","%_model._method_for_BulbCoin2_sizeX()%").setProperty("sizeY","%_model._method_for_BulbCoin2_sizeY()%").setProperty("visible","true").setProperty("fillColor","BulbCoincColor").getObject();
    // Its y is tied to B4maxY, so the label moves with the top edge of Beam4's rectangle.
    CoincidencesLbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"CoincidencesLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_CoincidencesLbl_x()%").setProperty("y","B4maxY").setProperty("pixelSize","true").setProperty("transformation","0").setProperty("text","Coincidences").setProperty("font","Monospaced,PLAIN,13").getObject();
    // Sits at the same height as Mirror2, B1maxY, with its x and visibility from model methods.
    Mirror2Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"Mirror2Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Mirror2Lbl_x()%").setProperty("y","B1maxY").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_Mirror2Lbl_visible()%").setProperty("text","Mirror 2").setProperty("lineColor","White").getObject();
    // Sits at the height of Mirror1, B4minY.
    Mirror1Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"Mirror1Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_Mirror1Lbl_x()%").setProperty("y","B4minY").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_Mirror1Lbl_visible()%").setProperty("text","Mirror 1").setProperty("lineColor","White").getObject();
    // The label text is fixed, with position and visibility computed in the model.
    BeamSplitter1Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"BeamSplitter1Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BeamSplitter1Lbl_x()%").setProperty("y","%_model._method_for_BeamSplitter1Lbl_y()%").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_BeamSplitter1Lbl_visible()%").setProperty("text","50% Beam Splitter 1").setProperty("lineColor","White").getObject();
    BeamSplitter2Lbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"BeamSplitter2Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_BeamSplitter2Lbl_x()%").setProperty("y","%_model._method_for_BeamSplitter2Lbl_y()%").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_BeamSplitter2Lbl_visible()%").setProperty("text","Beam Splitter 2").setProperty("lineColor","White").getObject();
    PhaseShifterLbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"PhaseShifterLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_PhaseShifterLbl_x()%").setProperty("y","%_model._method_for_PhaseShifterLbl_y()%").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_PhaseShifterLbl_visible()%").setProperty("text","PhaseShifter").setProperty("lineColor","White").getObject();
    // This message and the next one are both pinned to the top edge, y = MaxY. Model methods
    // decide which one shows, and both could be visible or hidden at once if those methods allow
    // it.
    TextPhotonisParticleLbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"TextPhotonisParticleLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_TextPhotonisParticleLbl_x()%").setProperty("y","MaxY").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_TextPhotonisParticleLbl_visible()%").setProperty("text","The Photon behaves now as a particle. Which one? The Detectors will say.").setProperty("lineColor","white").getObject();
    TextPhotoisaWaveLbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"TextPhotoisaWaveLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","%_model._method_for_TextPhotoisaWaveLbl_x()%").setProperty("y","MaxY").setProperty("pixelSize","true").setProperty("visible","%_model._method_for_TextPhotoisaWaveLbl_visible()%").setProperty("text","The Photon behaves now as a wave (superposition of two Quantum states)").setProperty("lineColor","white").getObject();
    // Bound to isPathFinder, which PathFinderCB toggles. Everything parented to this group is
    // hidden while it is false.
    PathFindergroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"PathFindergroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("visible","isPathFinder").getObject();
    // A spring element with sizeY 0, used as a horizontal line. It needs both the group's
    // isPathFinder and its own showPathFinder to be true before it is drawn.
    pathline1 = (org.opensourcephysics.drawing2d.ElementSpring) addElement(new ControlSpring2D(),"pathline1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PathFindergroup").setProperty("x","%_model._method_for_pathline1_x()%").setProperty("y","%_model._method_for_pathline1_y()%").setProperty("sizeX","%_model._method_for_pathline1_sizeX()%").setProperty("sizeY","0").setProperty("visible","showPathFinder").setProperty("thinExtremes","true").setProperty("lineColor","orange").setProperty("lineWidth","1").getObject();
    // Continues element creation. This call has to come after PathFindergroup and drawingFrame
    // exist, because the next elements name them as parents.
    createControl50();
    }

//--------------------------------------------------------------------
// Creates elements from createControl()
//--------------------------------------------------------------------


   private void createControl50() {
    // The first child added in this method. PathFindergroup already exists from createControl, so
    // the parent lookup succeeds.
    PathFinderLbl = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"PathFinderLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PathFindergroup").setProperty("x","%_model._method_for_PathFinderLbl_x()%").setProperty("y","%_model._method_for_PathFinderLbl_y()%").setProperty("pixelSize","true").setProperty("text","PathFinder Detector").setProperty("font","Monospaced,PLAIN,13").setProperty("lineColor","White").getObject();
    // PathFinder1 and PathFinder2 are set to visible true, so they show whenever their group does.
    // Their line and fill share one colour.
    PathFinder1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"PathFinder1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PathFindergroup").setProperty("x","%_model._method_for_PathFinder1_x()%").setProperty("y","%_model._method_for_PathFinder1_y()%").setProperty("sizeX","%_model._method_for_PathFinder1_sizeX()%").setProperty("sizeY","%_model._method_for_PathFinder1_sizeY()%").setProperty("visible","true").setProperty("style","RECTANGLE").setProperty("lineColor","100,0,255,255").setProperty("fillColor","100,0,255,255").getObject();
    PathFinder2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"PathFinder2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PathFindergroup").setProperty("x","%_model._method_for_PathFinder2_x()%").setProperty("y","%_model._method_for_PathFinder2_y()%").setProperty("sizeX","%_model._method_for_PathFinder2_sizeX()%").setProperty("sizeY","%_model._method_for_PathFinder2_sizeY()%").setProperty("visible","true").setProperty("style","RECTANGLE").setProperty("lineColor","100,0,255,255").setProperty("fillColor","100,0,255,255").getObject();
    // Sits south of the drawing with a 2-row by 3-column grid and gaps of 1 pixel. It holds the
    // control strip and the tabbed pane.
    panelGeneral = (javax.swing.JPanel) addElement(new ControlPanel(),"panelGeneral").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","GRID:2,3,1,1").getObject();
    // The control strip. Its children flow centred with 2-pixel gaps inside a lowered etched
    // border.
    subPanel1 = (javax.swing.JPanel) addElement(new ControlPanel(),"subPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panelGeneral").setProperty("layout","FLOW:center,2,2").setProperty("borderType","LOWERED_ETCHED").getObject();
    // A two-state button on _isPaused that can be pressed only while isLaser is true. actionOn and
    // actionOff call separate model methods, so each of its two images has its own handler.
    PlayPause = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"PlayPause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","_isPaused").setProperty("enabled","isLaser").setProperty("tooltip"," Laser/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/hilite.gif").setProperty("actionOn","_model._method_for_PlayPause_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_PlayPause_actionOff()").getObject();
    // A single-step button that calls one model method per press.
    Step = (javax.swing.JButton) addElement(new ControlButton(),"Step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_Step_action()").setProperty("tooltip","Step forward").getObject();
    // Also bound to _isPaused, so it shows the same state as PlayPause. Whether it is enabled
    // comes from a model method rather than from a mode flag directly.
    LaunchParticles = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"LaunchParticles").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","_isPaused").setProperty("enabled","%_model._method_for_LaunchParticles_enabled()%").setProperty("tooltip","Classical  Particles or Photons/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_LaunchParticles_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_LaunchParticles_actionOff()").getObject();
    // Enabled by a model method. Its action runs one model method per press.
    Launch100 = (javax.swing.JButton) addElement(new ControlButton(),"Launch100").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("image","/org/opensourcephysics/resources/controls/images/cycle.gif").setProperty("enabled","%_model._method_for_Launch100_enabled()%").setProperty("action","_model._method_for_Launch100_action()").setProperty("tooltip","Launch 100 particles, Classical or Photons").getObject();
    // Reset calls a model method. The view's own reset, further down, restores the constant
    // properties of the elements.
    Reset = (javax.swing.JButton) addElement(new ControlButton(),"Reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_Reset_action()").setProperty("tooltip","Reset").getObject();
    // Each mode button is bound to its own boolean. noUnselect keeps a click on an already
    // selected button from clearing it. Only ClasRbtn starts selected, and only ClasRbtn has both
    // an action and an actionon handler.
    ClasRbtn = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"ClasRbtn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","isClassical").setProperty("selected","true").setProperty("text","Classical").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("action","_model._method_for_ClasRbtn_action()").setProperty("actionon","_model._method_for_ClasRbtn_actionon()").getObject();
    // Bound to isLaser, which also enables PlayPause and shows the Laser tab's counters.
    LaserRbtn = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"LaserRbtn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","isLaser").setProperty("selected","false").setProperty("text","Laser").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_LaserRbtn_actionon()").getObject();
    // Bound to isPhoton, which shows the Photons tab's counters.
    PhotonRbtn = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"PhotonRbtn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","isPhoton").setProperty("selected","false").setProperty("text","Photons").setProperty("enabled","true").setProperty("noUnselect","true").setProperty("actionon","_model._method_for_PhotonRbtn_actionon()").getObject();
    // Bound to showBeamSplitter2, the same variable that shows BeamSplitter2, BeamSplitter22 and
    // PhaseShifter. Ticking it shows all three, and each direction runs its own model method.
    showBeamSplitter2CB = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showBeamSplitter2CB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","showBeamSplitter2").setProperty("selected","false").setProperty("text","BeamSplitter2").setProperty("enabled","true").setProperty("actionon","_model._method_for_showBeamSplitter2CB_actionon()").setProperty("actionoff","_model._method_for_showBeamSplitter2CB_actionoff()").getObject();
    // Writes Phasebar in the range 0 to 180 with 11 ticks, which gives one tick every 18. closest
    // snaps a release to the nearest tick, so a drag ending at 40 settles on 36. The format shows
    // the angle with three digits, so 36 reads as 036. Dragging and releasing call different model
    // methods.
    PhaseSlid = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"PhaseSlid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","Phasebar").setProperty("minimum","0.0").setProperty("maximum","180").setProperty("format","$\\phi$ = 000º").setProperty("ticks","11").setProperty("closest","true").setProperty("enabled","%_model._method_for_PhaseSlid_enabled()%").setProperty("dragaction","_model._method_for_PhaseSlid_dragaction()").setProperty("action","_model._method_for_PhaseSlid_action()").getObject();
    // Bound to isPathFinder, so ticking it shows PathFindergroup. A model method decides when the
    // box can be used.
    PathFinderCB = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"PathFinderCB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","subPanel1").setProperty("variable","isPathFinder").setProperty("selected","false").setProperty("text","PathFinder").setProperty("enabled","%_model._method_for_PathFinderCB_enabled()%").setProperty("actionon","_model._method_for_PathFinderCB_actionon()").setProperty("actionoff","_model._method_for_PathFinderCB_actionoff()").getObject();
    // Index 4, counting from zero in the order the tab panels are added below, is the Resources
    // tab, so the window opens on it.
    PanelSepar = (javax.swing.JTabbedPane) addElement(new ControlTabbedPanel(),"PanelSepar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelGeneral").setProperty("selected","4").getObject();
    // Tab 0, the configuration panel.
    Interferometer_Config = (javax.swing.JPanel) addElement(new ControlPanel(),"Interferometer_Config").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelSepar").setProperty("layout","FLOW:center,0,0").getObject();
    // Bound to isWheeler and drawn in red. Ticking and unticking it call separate model methods.
    WheelerCB = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"WheelerCB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Interferometer_Config").setProperty("variable","isWheeler").setProperty("selected","false").setProperty("text","set a Wheeler's Delayed Choice Experiment ").setProperty("enabled","true").setProperty("actionon","_model._method_for_WheelerCB_actionon()").setProperty("actionoff","_model._method_for_WheelerCB_actionoff()").setProperty("foreground","red").getObject();
    // Toggles showGadgets, the variable this checkbox's text describes as showing the labels.
    showGadgets = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showGadgets").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Interferometer_Config").setProperty("variable","showGadgets").setProperty("selected","false").setProperty("text","show Labels").getObject();
    // Disabled, so the user cannot click it. Its checked state follows a model expression, which
    // makes it a read-only indicator.
    EntangledCB = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"EntangledCB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Interferometer_Config").setProperty("variable","%_model._method_for_EntangledCB_variable()%").setProperty("selected","true").setProperty("text","The Photon now IS or NOT shown as a superposition of Quantum states").setProperty("enabled","false").setProperty("actionon","_model._method_for_EntangledCB_actionon()").setProperty("actionoff","_model._method_for_EntangledCB_actionoff()").setProperty("background","White").getObject();
    // Tab 1, the counters for classical particles.
    Classical_Particles = (javax.swing.JPanel) addElement(new ControlPanel(),"Classical_Particles").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelSepar").setProperty("layout","FLOW:center,0,0").getObject();
    CountTotalLbl = (javax.swing.JLabel) addElement(new ControlLabel(),"CountTotalLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("text","Total Particles = ").setProperty("visible","isClassical").getObject();
    // The 0000 format pads to four digits, so 7 shows as 0007. editable false keeps the user from
    // typing into it, and it stays hidden unless isClassical is true.
    totalParticlesFld = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"totalParticlesFld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("variable","totalParticles").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isClassical").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountDetec1Lbl = (javax.swing.JLabel) addElement(new ControlLabel(),"CountDetec1Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("text","  Counts Detector1 = ").setProperty("visible","isClassical").getObject();
    // Bound to countDetector1, the same variable that the Laser and Photons tabs display.
    CounterDetector1Fld = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CounterDetector1Fld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("variable","countDetector1").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isClassical").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountDetec2Lbl = (javax.swing.JLabel) addElement(new ControlLabel(),"CountDetec2Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("text","  Counts Detector2 = ").setProperty("visible","isClassical").getObject();
    CounterDetector2Fld = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CounterDetector2Fld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("variable","countDetector2").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isClassical").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountCoincLbl = (javax.swing.JLabel) addElement(new ControlLabel(),"CountCoincLbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("text","  Coincidences = ").setProperty("visible","isClassical").getObject();
    CoincidencesFld = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CoincidencesFld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Classical_Particles").setProperty("variable","countCoincidences").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isClassical").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    // Tab 2. The same counters are bound again, here shown only while isLaser is true.
    Laser = (javax.swing.JPanel) addElement(new ControlPanel(),"Laser").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelSepar").setProperty("layout","FLOW:center,0,0").getObject();
    CountTotalLbl22 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountTotalLbl22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("text","Total Particles = ").setProperty("visible","isLaser").getObject();
    totalParticlesFld22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"totalParticlesFld22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("variable","totalParticles").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isLaser").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountDetec1Lbl22 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountDetec1Lbl22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("text","  Counts Det1 = ").setProperty("visible","isLaser").getObject();
    CounterDetector1Fld22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CounterDetector1Fld22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("variable","countDetector1").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isLaser").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountDetec2Lbl22 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountDetec2Lbl22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("text","  Counts Det2 = ").setProperty("visible","isLaser").getObject();
    CounterDetector2Fld22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CounterDetector2Fld22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("variable","countDetector2").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isLaser").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountCoincLbl22 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountCoincLbl22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("text","  Coincidences = ").setProperty("visible","isLaser").getObject();
    CoincidencesFld22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CoincidencesFld22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("variable","countCoincidences").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isLaser").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    Prob1Lbl2 = (javax.swing.JLabel) addElement(new ControlLabel(),"Prob1Lbl2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("text"," Int1 % =").setProperty("visible","isLaser").getObject();
    // Its variable is an expression over a model method rather than a plain name. The 0.00 format
    // shows 0.5 as 0.50, and the field is 60 pixels wide, wider than the counters.
    Prob1Fld3 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Prob1Fld3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("variable","%_model._method_for_Prob1Fld3_variable()%").setProperty("format","0.00").setProperty("editable","false").setProperty("visible","isLaser").setProperty("size","60,30").setProperty("foreground","Blue").getObject();
    Prob2Lbl2 = (javax.swing.JLabel) addElement(new ControlLabel(),"Prob2Lbl2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("text"," Int2 %=").setProperty("visible","isLaser").getObject();
    // The second intensity field, also fed by a model method and formatted 0.00.
    Prob1Fld22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Prob1Fld22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Laser").setProperty("variable","%_model._method_for_Prob1Fld22_variable()%").setProperty("format","0.00").setProperty("editable","false").setProperty("visible","isLaser").setProperty("size","60,30").setProperty("foreground","Blue").getObject();
    // Tab 3, the photon counters, each visible only while isPhoton is true.
    Photons = (javax.swing.JPanel) addElement(new ControlPanel(),"Photons").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelSepar").setProperty("layout","FLOW:center,0,0").getObject();
    CountTotalLbl2 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountTotalLbl2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("text","Total Particles = ").setProperty("visible","isPhoton").getObject();
    totalParticlesFld2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"totalParticlesFld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("variable","totalParticles").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isPhoton").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountDetec1Lbl2 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountDetec1Lbl2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("text","  Counts Det1 = ").setProperty("visible","isPhoton").getObject();
    CounterDetector1Fld2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CounterDetector1Fld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("variable","countDetector1").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isPhoton").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    CountDetec2Lbl2 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountDetec2Lbl2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("text","  Counts Det2 = ").setProperty("visible","isPhoton").getObject();
    CounterDetector2Fld2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CounterDetector2Fld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("variable","countDetector2").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isPhoton").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    // Continues in createControl100. The Photons panel must already exist because the next
    // elements are added to it.
    createControl100();
    }

//--------------------------------------------------------------------
// Creates elements from createControl()
//--------------------------------------------------------------------


   private void createControl100() {
    // The first element here depends on the Photons panel created in createControl50, so this
    // method must run after that one.
    CountCoincLbl2 = (javax.swing.JLabel) addElement(new ControlLabel(),"CountCoincLbl2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("text","  Coincidences = ").setProperty("visible","isPhoton").getObject();
    CoincidencesFld2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"CoincidencesFld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("variable","countCoincidences").setProperty("format","0000").setProperty("editable","false").setProperty("visible","isPhoton").setProperty("size","50,30").setProperty("foreground","Red").getObject();
    Prob1Lbl = (javax.swing.JLabel) addElement(new ControlLabel(),"Prob1Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("text"," Prob1 =").setProperty("visible","isPhoton").getObject();
    // Bound directly to Prob1 with the 0.00 format. A value of 0.25 shows as 0.25, and a value of
    // 1 shows as 1.00.
    Prob1Fld = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Prob1Fld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("variable","Prob1").setProperty("format","0.00").setProperty("editable","false").setProperty("visible","isPhoton").setProperty("size","50,30").setProperty("foreground","Blue").getObject();
    Prob2Lbl = (javax.swing.JLabel) addElement(new ControlLabel(),"Prob2Lbl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("text"," Prob2 =").setProperty("visible","isPhoton").getObject();
    // Shows Prob2, the value named by the label just before it.
    Prob1Fld2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Prob1Fld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Photons").setProperty("variable","Prob2").setProperty("format","0.00").setProperty("editable","false").setProperty("visible","isPhoton").setProperty("size","50,30").setProperty("foreground","Blue").getObject();
    // Tab 4, the tab selected at startup and again by reset.
    Resources = (javax.swing.JPanel) addElement(new ControlPanel(),"Resources").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelSepar").setProperty("layout","FLOW:center,0,0").getObject();
    // Calls a model method. Only that method's effect on extractedResources can enable the two
    // controls that follow.
    ExtracBtn = (javax.swing.JButton) addElement(new ControlButton(),"ExtracBtn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Resources").setProperty("text","Prepare Manual and Sound").setProperty("action","_model._method_for_ExtracBtn_action()").getObject();
    // Bound to allowSound, and usable only while extractedResources is true.
    SoundCB = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"SoundCB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Resources").setProperty("variable","allowSound").setProperty("text","Detectors Sound").setProperty("enabled","extractedResources").getObject();
    // Enabled by the same extractedResources flag. Pressing it calls a model method.
    PDFBtn = (javax.swing.JButton) addElement(new ControlButton(),"PDFBtn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Resources").setProperty("text","Manual").setProperty("image","/org/opensourcephysics/resources/controls/images/pdf.gif").setProperty("enabled","extractedResources").setProperty("action","_model._method_for_PDFBtn_action()").getObject();
    }

//--------------------------------------------------------------------
// reset() 
//--------------------------------------------------------------------
public void reset() {
    // Reapplies only the constant properties of each element, in creation order. Properties bound
    // to variables or %...% expressions are left for the next value update. A call such as
    // getElement("Track1") with nothing chained only looks the element up.
    getElement("drawingFrame").setProperty("title","Wheeler's Delayed Choice Experiment").setProperty("visible","true").setProperty("resizable","true");
    // Autoscale and square are restored, so the range again comes only from the bound minimum and
    // maximum values.
    getElement("panelDibujo").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    // Each beam plot gets back its interpolation, 255 levels, red colour mode and white grid. The
    // bounds and data stay as bound.
    getElement("Beam1").setProperty("plotType","INTERPOLATED").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white");
    getElement("Beam2").setProperty("plotType","INTERPOLATED").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white");
    getElement("Beam3").setProperty("plotType","INTERPOLATED").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white");
    getElement("Beam4").setProperty("plotType","INTERPOLATED").setProperty("levels","255").setProperty("colormode","RED").setProperty("showgrid","true").setProperty("gridcolor","white");
    // Mirrors get back their 45-degree angle and drag lock, while their positions stay bound to
    // the beam corners.
    getElement("Mirror2").setProperty("transformation","45").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","LIGHTGRAY");
    getElement("Mirror1").setProperty("transformation","45").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","LIGHTGRAY");
    getElement("Spring").setProperty("loops","20").setProperty("lineColor","Red");
    getElement("PhaseShifter").setProperty("transformation","90").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","0,200,100,255");
    // Groups have no constant properties to restore, so this lookup alone sets nothing.
    getElement("Track1");
    // Keeps sizeY at 0 so the segment stays horizontal after a reset.
    getElement("segment11").setProperty("sizeY","0").setProperty("visible","true").setProperty("lineColor","240,150,0,255").setProperty("lineWidth","2");
    getElement("segment12").setProperty("sizeX","0").setProperty("visible","true").setProperty("lineColor","240,150,0,255").setProperty("lineWidth","2");
    getElement("Track2");
    getElement("segment22").setProperty("sizeY","0").setProperty("visible","true").setProperty("lineColor","Yellow").setProperty("lineWidth","2");
    getElement("segment21").setProperty("sizeX","0").setProperty("visible","true").setProperty("lineColor","yellow").setProperty("lineWidth","2");
    getElement("Particle1").setProperty("style","ELLIPSE").setProperty("fillColor","Red");
    getElement("Particle2").setProperty("style","ELLIPSE").setProperty("fillColor","Red");
    getElement("Particle1Lbl").setProperty("pixelSize","true").setProperty("lineColor","Yellow").setProperty("lineWidth","2");
    getElement("Particle2Lbl").setProperty("pixelSize","true").setProperty("lineColor","Yellow");
    getElement("BeamSplitter1").setProperty("transformation","45").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","0,25,255,255");
    getElement("BeamSplitter12").setProperty("transformation","45").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","200,220,208,255");
    getElement("BeamSplitter2").setProperty("transformation","45").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","0,25,255,255");
    getElement("BeamSplitter22").setProperty("transformation","45").setProperty("enabledPosition","false").setProperty("style","RECTANGLE").setProperty("fillColor","200,220,208,255");
    getElement("Coincidences").setProperty("visible","true").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","130,0,100,255");
    getElement("D1toCoin").setProperty("sizeY","0").setProperty("lineColor","white");
    getElement("Detector1").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","240,150,0,255");
    getElement("D2toCoin1").setProperty("sizeY","0").setProperty("lineColor","white");
    getElement("D2toCoin2").setProperty("sizeX","0").setProperty("lineColor","white");
    // Detector2's fill goes back to yellow, the colour its track segments use.
    getElement("Detector2").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","YELLOW");
    getElement("Bulb1").setProperty("visible","true");
    getElement("Bulb2").setProperty("visible","true");
    getElement("Source").setProperty("style","ROUND_RECTANGLE").setProperty("fillColor","255,80,0,255");
    getElement("SourceLbl").setProperty("pixelSize","true").setProperty("text","Source").setProperty("font","Monospaced,PLAIN,13");
    getElement("Detector1Lbl").setProperty("pixelSize","true").setProperty("transformation","0").setProperty("text","Detector1").setProperty("font","Monospaced,PLAIN,13");
    getElement("Detector2Lbl").setProperty("pixelSize","true").setProperty("transformation","90").setProperty("text","Detector2").setProperty("font","Monospaced,PLAIN,13");
    getElement("BulbCoin1").setProperty("visible","true");
    getElement("BulbCoin2").setProperty("visible","true");
    getElement("CoincidencesLbl").setProperty("pixelSize","true").setProperty("transformation","0").setProperty("text","Coincidences").setProperty("font","Monospaced,PLAIN,13");
    getElement("Mirror2Lbl").setProperty("pixelSize","true").setProperty("text","Mirror 2").setProperty("lineColor","White");
    getElement("Mirror1Lbl").setProperty("pixelSize","true").setProperty("text","Mirror 1").setProperty("lineColor","White");
    getElement("BeamSplitter1Lbl").setProperty("pixelSize","true").setProperty("text","50% Beam Splitter 1").setProperty("lineColor","White");
    getElement("BeamSplitter2Lbl").setProperty("pixelSize","true").setProperty("text","Beam Splitter 2").setProperty("lineColor","White");
    getElement("PhaseShifterLbl").setProperty("pixelSize","true").setProperty("text","PhaseShifter").setProperty("lineColor","White");
    getElement("TextPhotonisParticleLbl").setProperty("pixelSize","true").setProperty("text","The Photon behaves now as a particle. Which one? The Detectors will say.").setProperty("lineColor","white");
    getElement("TextPhotoisaWaveLbl").setProperty("pixelSize","true").setProperty("text","The Photon behaves now as a wave (superposition of two Quantum states)").setProperty("lineColor","white");
    getElement("PathFindergroup");
    // Restores sizeY 0 so the path line stays horizontal.
    getElement("pathline1").setProperty("sizeY","0").setProperty("thinExtremes","true").setProperty("lineColor","orange").setProperty("lineWidth","1");
    getElement("PathFinderLbl").setProperty("pixelSize","true").setProperty("text","PathFinder Detector").setProperty("font","Monospaced,PLAIN,13").setProperty("lineColor","White");
    getElement("PathFinder1").setProperty("visible","true").setProperty("style","RECTANGLE").setProperty("lineColor","100,0,255,255").setProperty("fillColor","100,0,255,255");
    getElement("PathFinder2").setProperty("visible","true").setProperty("style","RECTANGLE").setProperty("lineColor","100,0,255,255").setProperty("fillColor","100,0,255,255");
    getElement("panelGeneral");
    getElement("subPanel1").setProperty("borderType","LOWERED_ETCHED");
    getElement("PlayPause").setProperty("tooltip"," Laser/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/hilite.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("Step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Step forward");
    getElement("LaunchParticles").setProperty("tooltip","Classical  Particles or Photons/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("Launch100").setProperty("image","/org/opensourcephysics/resources/controls/images/cycle.gif").setProperty("tooltip","Launch 100 particles, Classical or Photons");
    getElement("Reset").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset");
    // Only ClasRbtn is restored as selected, matching the startup state. The other two are
    // restored as unselected.
    getElement("ClasRbtn").setProperty("selected","true").setProperty("text","Classical").setProperty("enabled","true").setProperty("noUnselect","true");
    getElement("LaserRbtn").setProperty("selected","false").setProperty("text","Laser").setProperty("enabled","true").setProperty("noUnselect","true");
    getElement("PhotonRbtn").setProperty("selected","false").setProperty("text","Photons").setProperty("enabled","true").setProperty("noUnselect","true");
    // The checkbox is restored to unselected here. Its variable, showBeamSplitter2, still comes
    // from the model on the next update.
    getElement("showBeamSplitter2CB").setProperty("selected","false").setProperty("text","BeamSplitter2").setProperty("enabled","true");
    // The slider range, 11 ticks, snapping and degree format are restored. Phasebar itself is not
    // set here.
    getElement("PhaseSlid").setProperty("minimum","0.0").setProperty("maximum","180").setProperty("format","$\\phi$ = 000º").setProperty("ticks","11").setProperty("closest","true");
    getElement("PathFinderCB").setProperty("selected","false").setProperty("text","PathFinder");
    // Brings the tabbed pane back to index 4, the Resources tab.
    getElement("PanelSepar").setProperty("selected","4");
    getElement("Interferometer_Config");
    getElement("WheelerCB").setProperty("selected","false").setProperty("text","set a Wheeler's Delayed Choice Experiment ").setProperty("enabled","true").setProperty("foreground","red");
    getElement("showGadgets").setProperty("selected","false").setProperty("text","show Labels");
    // Keeps EntangledCB disabled after a reset, so it stays an indicator only.
    getElement("EntangledCB").setProperty("selected","true").setProperty("text","The Photon now IS or NOT shown as a superposition of Quantum states").setProperty("enabled","false").setProperty("background","White");
    getElement("Classical_Particles");
    getElement("CountTotalLbl").setProperty("text","Total Particles = ");
    // Display fields get back their format, read-only state, size and colour. Visibility and value
    // stay bound.
    getElement("totalParticlesFld").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountDetec1Lbl").setProperty("text","  Counts Detector1 = ");
    getElement("CounterDetector1Fld").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountDetec2Lbl").setProperty("text","  Counts Detector2 = ");
    getElement("CounterDetector2Fld").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountCoincLbl").setProperty("text","  Coincidences = ");
    getElement("CoincidencesFld").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("Laser");
    getElement("CountTotalLbl22").setProperty("text","Total Particles = ");
    getElement("totalParticlesFld22").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountDetec1Lbl22").setProperty("text","  Counts Det1 = ");
    getElement("CounterDetector1Fld22").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountDetec2Lbl22").setProperty("text","  Counts Det2 = ");
    getElement("CounterDetector2Fld22").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountCoincLbl22").setProperty("text","  Coincidences = ");
    getElement("CoincidencesFld22").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("Prob1Lbl2").setProperty("text"," Int1 % =");
    // The wider 60-pixel size of the Laser tab's intensity fields is restored, unlike the 50-pixel
    // fields elsewhere.
    getElement("Prob1Fld3").setProperty("format","0.00").setProperty("editable","false").setProperty("size","60,30").setProperty("foreground","Blue");
    getElement("Prob2Lbl2").setProperty("text"," Int2 %=");
    getElement("Prob1Fld22").setProperty("format","0.00").setProperty("editable","false").setProperty("size","60,30").setProperty("foreground","Blue");
    getElement("Photons");
    getElement("CountTotalLbl2").setProperty("text","Total Particles = ");
    getElement("totalParticlesFld2").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountDetec1Lbl2").setProperty("text","  Counts Det1 = ");
    getElement("CounterDetector1Fld2").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountDetec2Lbl2").setProperty("text","  Counts Det2 = ");
    getElement("CounterDetector2Fld2").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("CountCoincLbl2").setProperty("text","  Coincidences = ");
    getElement("CoincidencesFld2").setProperty("format","0000").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Red");
    getElement("Prob1Lbl").setProperty("text"," Prob1 =");
    getElement("Prob1Fld").setProperty("format","0.00").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Blue");
    getElement("Prob2Lbl").setProperty("text"," Prob2 =");
    getElement("Prob1Fld2").setProperty("format","0.00").setProperty("editable","false").setProperty("size","50,30").setProperty("foreground","Blue");
    getElement("Resources");
    getElement("ExtracBtn").setProperty("text","Prepare Manual and Sound");
    getElement("SoundCB").setProperty("text","Detectors Sound");
    // The manual button gets back its text and image. Its enabled state stays bound to
    // extractedResources.
    getElement("PDFBtn").setProperty("text","Manual").setProperty("image","/org/opensourcephysics/resources/controls/images/pdf.gif");
      // Every flag is set true again, so a variable blocked before the reset is written by the
      // next propagateValues.
      __MaxX_canBeChanged__ = true;
      __MaxY_canBeChanged__ = true;
      __BeamWidth_canBeChanged__ = true;
      __LBeam1_canBeChanged__ = true;
      __B1minX_canBeChanged__ = true;
      __B1maxX_canBeChanged__ = true;
      __B1minY_canBeChanged__ = true;
      __B1maxY_canBeChanged__ = true;
      __B1_X_canBeChanged__ = true;
      __B1_Y_canBeChanged__ = true;
      __showBeam1_canBeChanged__ = true;
      __nBeam_canBeChanged__ = true;
      __Beam1flux_canBeChanged__ = true;
      __omega_canBeChanged__ = true;
      __kwave1_canBeChanged__ = true;
      __kwave2_canBeChanged__ = true;
      __kwave3_canBeChanged__ = true;
      __kwave4_canBeChanged__ = true;
      __LBeam2_canBeChanged__ = true;
      __B2minX_canBeChanged__ = true;
      __B2maxX_canBeChanged__ = true;
      __B2minY_canBeChanged__ = true;
      __B2maxY_canBeChanged__ = true;
      __B2CutSignal_canBeChanged__ = true;
      __B4CitSignal_canBeChanged__ = true;
      __Beam2flux_canBeChanged__ = true;
      __B2_X_canBeChanged__ = true;
      __B2_Y_canBeChanged__ = true;
      __showBeam2_canBeChanged__ = true;
      __B3SourceLeg_canBeChanged__ = true;
      __B3LaserShift_canBeChanged__ = true;
      __LBeam3_canBeChanged__ = true;
      __B3minX_canBeChanged__ = true;
      __B3maxX_canBeChanged__ = true;
      __B3minY_canBeChanged__ = true;
      __B3maxY_canBeChanged__ = true;
      __B3_X_canBeChanged__ = true;
      __B3_Y_canBeChanged__ = true;
      __showBeam3_canBeChanged__ = true;
      __Beam3flux_canBeChanged__ = true;
      __B4CutSignal_canBeChanged__ = true;
      __B4minX_canBeChanged__ = true;
      __B4maxX_canBeChanged__ = true;
      __B4minY_canBeChanged__ = true;
      __B4maxY_canBeChanged__ = true;
      __Beam4flux_canBeChanged__ = true;
      __B4_X_canBeChanged__ = true;
      __B4_Y_canBeChanged__ = true;
      __showBeam4_canBeChanged__ = true;
      __MirrorlengthX_canBeChanged__ = true;
      __MirrorlengthY_canBeChanged__ = true;
      __Phaselength_canBeChanged__ = true;
      // Phase and Phasebar are unblocked together with the rest, so the slider again follows the
      // model.
      __Phase_canBeChanged__ = true;
      __Phasebar_canBeChanged__ = true;
      __BeamSplitterX_canBeChanged__ = true;
      __BeamSplitterY_canBeChanged__ = true;
      __DetectorLengthX_canBeChanged__ = true;
      __DetectorLengthY_canBeChanged__ = true;
      __showDetector1_canBeChanged__ = true;
      __showDetector2_canBeChanged__ = true;
      __showMirror1_canBeChanged__ = true;
      __showMirror2_canBeChanged__ = true;
      __showBeamSplitter1_canBeChanged__ = true;
      __showBeamSplitter2_canBeChanged__ = true;
      __backgroundColor_canBeChanged__ = true;
      __BulbColor1_canBeChanged__ = true;
      __BulbColor2_canBeChanged__ = true;
      __BulbCoincColor_canBeChanged__ = true;
      __MaxParticles_canBeChanged__ = true;
      __showParticle1_canBeChanged__ = true;
      __Particle1_to_canBeChanged__ = true;
      __Particle1_X_canBeChanged__ = true;
      __Particle1_Y_canBeChanged__ = true;
      __Particle1_Vx_canBeChanged__ = true;
      __Particle1_Vy_canBeChanged__ = true;
      __showParticle2_canBeChanged__ = true;
      __Particle2_to_canBeChanged__ = true;
      __Particle2_X_canBeChanged__ = true;
      __Particle2_Y_canBeChanged__ = true;
      __Particle2_Vx_canBeChanged__ = true;
      __Particle2_Vy_canBeChanged__ = true;
      __sizeSpringX_canBeChanged__ = true;
      __sizeSpringY_canBeChanged__ = true;
      __isSuperposed_canBeChanged__ = true;
      __Particle1mark_canBeChanged__ = true;
      __Particle2mark_canBeChanged__ = true;
      // Time flags are restored like all the others, so a blocked t becomes writable after reset.
      __t_canBeChanged__ = true;
      __dt_canBeChanged__ = true;
      __i_canBeChanged__ = true;
      __j_canBeChanged__ = true;
      __isClassical_canBeChanged__ = true;
      __isPhoton_canBeChanged__ = true;
      __isLaser_canBeChanged__ = true;
      __countDetector1_canBeChanged__ = true;
      __countDetector2_canBeChanged__ = true;
      __totalParticles_canBeChanged__ = true;
      __countCoincidences_canBeChanged__ = true;
      __PI_canBeChanged__ = true;
      __Prob1_canBeChanged__ = true;
      __Prob2_canBeChanged__ = true;
      __clickOn1_canBeChanged__ = true;
      __clickOn2_canBeChanged__ = true;
      __clickOnCoin_canBeChanged__ = true;
      __t1_canBeChanged__ = true;
      __t2_canBeChanged__ = true;
      __tco_canBeChanged__ = true;
      __DLBeam2_canBeChanged__ = true;
      __DLBeam4_canBeChanged__ = true;
      __allowSound_canBeChanged__ = true;
      __showGadgets_canBeChanged__ = true;
      __extractedResources_canBeChanged__ = true;
      __isWheeler_canBeChanged__ = true;
      __showPathFinder_canBeChanged__ = true;
      __isPathFinder_canBeChanged__ = true;
    // Runs last, after the flags are restored, so the base reset works with every variable
    // writable.
    super.reset();
  }

}
