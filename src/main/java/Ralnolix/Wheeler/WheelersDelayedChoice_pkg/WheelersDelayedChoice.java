/*
 * Simulates a two-arm interferometer in three modes (classical particles, single photons, and a
 * laser drawn as waves), with Wheeler delayed-choice and path-finder variants of the photon mode.
 * _resetModel restores the field defaults, _initializeModel runs _initialization1, and _stepModel
 * and _updateModel run _evolution1 and _constraints1, each only while its page is enabled. Every
 * routine shares the public fields: mode flags, particle positions and leg start times, the beam
 * flux grids, Phase, Phasebar, Prob1 and Prob2, and the detector counters. Particle timing is
 * measured from t, which ParticlesGo and ParticlesStop set back to 0, so the timed windows in
 * _evolution1 count from each launch. The _method_for_ accessors give the view positions, sizes
 * and visibility, and the action handlers switch modes in answer to its controls.
 */
package Ralnolix.Wheeler.WheelersDelayedChoice_pkg;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class WheelersDelayedChoice extends Model {
                                       

  // **** runtime variables *****
  public WheelersDelayedChoiceSimulation _simulation = null;
  /**
   * Used by setPathFinderOn and the Wheeler checkbox handler for alert dialogs, and returned by
   * _getView, so it must be set before those handlers run.
   */
  public WheelersDelayedChoiceView       _view = null;
  public WheelersDelayedChoice           _model = this;


	// **** html pages support ****
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	// description page @ default 
	public static void _addHtmlPageInfo (String page, String localeName, String name, String path) {
		// Creates the set for a page key on first use, so later calls for other locales of the
		// same page add to one set.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(page, set);
		}
		// A locale name with no matching LocaleItem adds nothing, but the page key stays
		// registered with its possibly empty set.
		LocaleItem item = LocaleItem.getLocaleItem(localeName);
		if (item!=null)
			set.add(new HtmlPageInfo(item,name,path));
	}

	// class method to find a page in a given language
	// If not found, return one with default language
	// If none found, return null
	public static HtmlPageInfo _getHtmlPageClassInfo (String page, LocaleItem locale) {
		// An unknown page key yields null straight away.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
		if (set==null) return null;
		HtmlPageInfo defaultPage = null;
		// An exact locale match returns at once; otherwise the last default-locale entry seen is
		// kept. HashSet order is unspecified, so if several default entries exist, which one is
		// returned is not fixed. An empty set returns null.
		for (HtmlPageInfo info : set) {
			if (info.getLocaleItem().isDefaultItem()) defaultPage = info;
			if (info.getLocaleItem().equals(locale)) return info;
		}
		return defaultPage;
	}

	// instance method to find a page in a given language
	public HtmlPageInfo _getHtmlPageInfo (String page, LocaleItem locale) {
		return _getHtmlPageClassInfo(page, locale);
	}

  public static String _getEjsModel() { return "/Ralnolix/Wheeler/WheelersDelayedChoice.ejs"; }

  public static String _getModelDirectory() { return "Ralnolix/Wheeler/"; }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(950,683);
  }

  // Processes command line options and sets up library paths and description pages
  public static boolean _common_initialization(String[] _args) {
    // Options are scanned in order. A later -_doNotDecorateWindows or -_decorateWindows overrides
    // an earlier one, and the look and feel is applied only when one was named.
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (_args!=null) for (int i=0; i<_args.length; i++) {
      // Consumes the following argument as the look-and-feel name and advances i past it.
      if      (_args[i].equals("-_lookAndFeel"))          lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows"))      decorateWindows = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    // decorateWindows matters only here, so without -_lookAndFeel the decoration flags have no
    // effect.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    ResourceLoader.addSearchPath("Ralnolix/Wheeler/");
    boolean pathSet = false;
    try {
      // Property access can throw a SecurityException, so each lookup sits in its own try and a
      // failure leaves the default in place.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception exc) { }
    try {
      // Both this branch and the fallback below set the same library path, so the path is set
      // whether or not the property exists.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("F:/Fisica/EJS_5.1/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) { pathSet = false; }
    try {
      // A missing or non-numeric screen property makes parseInt throw, which is ignored and leaves
      // the default screen unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { }
    if (!pathSet) Simulation.setPathToLibrary("F:/Fisica/EJS_5.1/bin/config/");
    // Registers the description page under the default locale, so _getHtmlPageClassInfo falls back
    // to it for any locale.
    _addHtmlPageInfo("DescriptionPage","_default_","DescriptionPage","/Ralnolix/Wheeler/WheelersDelayedChoice/Interferometer.html");
    // Always reports success, so the failure branches in main and getModelPane depend on this
    // return value alone.
    return true;
  }

  static public void main (String[] args) {
    // On failure in launcher mode it returns without calling System.exit, so the hosting process
    // is not ended.
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new WheelersDelayedChoice(args);
  }

  static public JComponent getModelPane(String[] args, JFrame mainFrame) {
    if (!_common_initialization(args)) return null;
    // Builds the model with a view named drawingFrame inside the given frame, then hands back that
    // one component for embedding.
    WheelersDelayedChoice __theModel = new WheelersDelayedChoice("drawingFrame",mainFrame,null,null,args,true);
    return (JComponent) __theModel._getView().getComponent("drawingFrame");
  }

 // **** model variables ****

    public double MaxX = 8d;
    /**
     * Together with MaxX this sets the drawing panel's lower-left corner at (-8, -4) through the
     * minimumX and minimumY accessors.
     */
    public double MaxY = 4d;
    // important Distances in px
    public double BeamWidth = 0.25d;
    /**
     * Vertical length of beam 1, so B1maxY = -3 + 4.5 = 1.5.
     */
    public double LBeam1 =  4.5d;

    //Beam 1 (Laser)
    public double B1minX = -4.25d;
    /**
     * Beam 1 spans x from -4.25 to -4.0 and y from -3 to 1.5. The other beams' bounds are derived
     * from these, so their declaration order matters.
     */
    public double B1maxX =  B1minX +  BeamWidth;
    public double B1minY = -3d;
    public double B1maxY =  B1minY+  LBeam1;
    public double B1_X;  // temp.variables
    public double B1_Y;  // temp.variables
    public boolean showBeam1 = true;
    //Beam 1 (Laser) Variables
    public int nBeam = 50;
    /**
     * Filled in _resetModel as an nBeam by nBeam grid. The Beam*evol loops index up to nBeam, so
     * the grids must be at least that size.
     */
    public double Beam1flux[][];
    /**
     * Angular frequency shared by all four beams' cosine waves.
     */
    public double omega = 20;
    /**
     * Wave numbers of beams 1 to 4. Beams 1 and 4 vary along y, and beams 2 and 3 vary along x.
     */
    public double kwave1 = 15;
    public double kwave2 = 50;    
    public double kwave3 = 55;
    public double kwave4 = 15;

    //Beam 2
    public double LBeam2 = 7.75d;
    /**
     * Beam 2 runs along x from -4.25 to 3.5 and occupies y from 1.25 to 1.5, so its top edge meets
     * the top of beam 1.
     */
    public double B2minX = B1minX;
    public double B2maxX =  B2minX +  LBeam2;
    public double B2minY = B1maxY - BeamWidth;
    public double B2maxY =  B2minY +  BeamWidth;
    /**
     * Used both to place beam 4 (B4minX = 3.5 - 1.75 = 1.75) and as the amount checkBeams24
     * shortens beam 2 by at Phase 180.
     */
    public double B2CutSignal = 1.75d;
    public double B4CitSignal = 1.75d;
    //Beam 2 Variables
    public double Beam2flux[][];
    public double B2_X;  // temp.variables
    public double B2_Y;  // temp.variables
    public boolean showBeam2 = true;

    //Beam 3
    public double B3SourceLeg = 1.5d;
    public double B3LaserShift = 1.0d;
    public double LBeam3 = 7.5d;
    /**
     * Beam 3 starts 1.5 left of beam 1 at x = -5.75 and ends at 1.75, along the bottom band y from
     * -3 to -2.75.
     */
    public double B3minX = B2minX -  B3SourceLeg;
    public double B3maxX =  B3minX +  LBeam3;
    public double B3minY = B1minY;
    public double B3maxY =  B1minY +  BeamWidth;
    public double B3_X;  // temp.variables
    public double B3_Y;  // temp.variables
    //Beam 3 Variables
    public boolean showBeam3 = true;
    public double Beam3flux[][];

    //Beam 4 
    public double B4CutSignal = 1.5d;
    /**
     * B2CutSignal, not B4CutSignal, places beam 4: 3.5 - 1.75 = 1.75. The beam spans x from 1.75
     * to 2.0.
     */
    public double B4minX = B2maxX - B2CutSignal;
    public double B4maxX =  B4minX +  BeamWidth;
    public double B4minY = B1minY;
    /**
     * B4maxY = 1.5 + 1.5 = 3.0. Particle 1 is reset once its y passes this value.
     */
    public double B4maxY =  B1maxY +  B4CutSignal;
    //Beam 4 Variables
    public double Beam4flux[][];
    public double B4_X;  // temp.variables
    public double B4_Y;  // temp.variables
    public boolean showBeam4 = true;

    //Mirrors
    public double MirrorlengthX = 2d;
    public double MirrorlengthY = 0.15d;
    public double Phaselength = 0.0d;

    //Phasebar
    public double Phase = 90d;
    /**
     * Slider value. Probabilities copies it into Phase when beam splitter 2 is shown and path
     * finder is off, and PhaseShifter_sizeY scales the drawn bar from it.
     */
    public double Phasebar = 0.0d;

    //Beam Splitters
    public double BeamSplitterX = 2d;
    public double BeamSplitterY = 0.3d;

    //Photon Detectors
    public double DetectorLengthX = 2d;
    public double DetectorLengthY = 1.1d;

    // Booleans
    public boolean showDetector1 = true;
    public boolean showDetector2 = true;    
    public boolean showMirror1 = true;
    public boolean showMirror2 = true;
    // Booleans
    public boolean showBeamSplitter1 = true;
    /**
     * Beam splitter 2 starts hidden. While hidden, Photons1, Particle1Evol and BeamsOn force Phase
     * to 90, which gives even odds.
     */
    public boolean showBeamSplitter2 = false;

    // Bulb Color 
    public Color  backgroundColor = Color.gray;
    public Color  BulbColor1 = Color.gray;
    public Color  BulbColor2 = Color.gray;
    public Color  BulbCoincColor = Color.gray;

    // Particle Detection
    public int MaxParticles   =  100;
    // Particle 1
    public boolean showParticle1 = false;
    /**
     * Time at which particle 1 began its current straight leg. Position is computed as start plus
     * velocity times (t - Particle1_to), so this must be reset whenever t is.
     */
    public double Particle1_to;
    /**
     * Field initializers start the particles at B3minX, while _initialization1, ParticlesGo and
     * ParticlesStop place them one BeamWidth further left at -6.0.
     */
    public double Particle1_X = B3minX;
    public double Particle1_Y = B3minY + 0.5*BeamWidth;
    public double Particle1_Vx = 5d;
    public double Particle1_Vy = 5d;
    // Particle 2
    public boolean showParticle2 = false;
    public double Particle2_to;
    public double Particle2_X = B3minX;
    public double Particle2_Y = B3minY + 0.5*BeamWidth;
    public double Particle2_Vx = 5d;
    public double Particle2_Vy = 5d;

    /**
     * Vector from particle 1 to particle 2, recomputed each update in _constraints1.
     */
    public double sizeSpringX;
    public double sizeSpringY;

    // Superposition Boolean
    public boolean isSuperposed = false;
    /**
     * Labels drawn on the particles. _constraints1 rewrites them on every update.
     */
    public String Particle1mark = "";
    public String Particle2mark = "";

    // Time
    public double t = 0.0d;
    /**
     * Fixed step of 0.05. The timed windows in _evolution1 are about one step wide, so a larger dt
     * could step over them.
     */
    public double dt = 0.05d;
    /**
     * Loop counters held as fields and used by each Beam*evol method; any code run between their
     * iterations would see and change them.
     */
    public int i;
    public int j;

    // Boolean - Modes of execution
    public boolean isClassical;
    /**
     * The mode flags are set as a group by _initialization1, setPhotonOn, prepareWheeler and the
     * radio-button handlers, with one of the three true at a time.
     */
    public boolean isPhoton;
    public boolean isLaser;

    /**
     * Hits per detector. checkDetectors clears both once either passes 1000.
     */
    public int countDetector1 = 0;
    public int countDetector2 = 0;
    public int totalParticles;
    public int countCoincidences = 0;
    /**
     * Held in a field so that Probabilities reads it like any other model variable. _resetModel
     * restores it to Math.PI.
     */
    public double PI = Math.PI;

    /**
     * Chance that detector 1 (particle 1) fires. Prob2 is kept at 1 - Prob1 by every routine that
     * sets them.
     */
    public double Prob1;
    public double Prob2;

    /**
     * True while a detector bulb is lit in laser mode. DetectLaser clears each one 8 steps after
     * the time stored in t1, t2 or tco.
     */
    public boolean clickOn1 = false;
    public boolean clickOn2 = false;
    public boolean clickOnCoin = false;

    public double t1;
    public double t2;
    public double tco;
    /**
     * Offsets added to the drawn ends of beams 2 and 4. checkBeams24 sets one of them negative to
     * cut a beam short.
     */
    public double DLBeam2 = 0.0d;
    public double DLBeam4 = 0.0d;


    //Boolean for sound
    public boolean allowSound = false;

    //Float Window visibility
    public boolean showGadgets = false;

    //Booleans to check if resources are on folder
    public boolean extractedResources = false;

    //Booleans to check if a Wheeler Experiment is on
    public boolean isWheeler = false;
    public boolean showPathFinder = false;
    public boolean isPathFinder = false;
  

   /**
    * One flag per page, switched by _setPageEnabled and checked by _initializeModel, _stepModel
    * and _updateModel before running that page.
    */
   private boolean _isEnabled_initialization1 = true;
   private boolean _isEnabled_evolution1 = true;
   private boolean _isEnabled_constraints1 = true;

  public static Set<String> _getEjsResources () {
    // Classpath resources bundled with the model. ExtractPDFandSound copies the PDF and the WAV
    // from this list to disk.
    Set<String> theResources = new HashSet<String>();
    theResources.add ("/Ralnolix/Wheeler/WheelersDelayedChoice/Interferometer.html");
    theResources.add ("/Ralnolix/Wheeler/WheelersDelayedChoice/beep.wav");
    theResources.add ("/Ralnolix/Wheeler/WheelersDelayedChoice/CCBYNCSA.png");
    theResources.add ("/Ralnolix/Wheeler/WheelersDelayedChoice/Interferometer.html");
    theResources.add ("/Ralnolix/Wheeler/WheelersDelayedChoice/Interferometer_Laser.png");
    theResources.add ("/Ralnolix/Wheeler/WheelersDelayedChoice/WheelerDelayedExperiment.pdf");
    return theResources;
  }

  static {
		// Runs when the class is initialized, before main or any _addHtmlPageInfo call, which
		// would otherwise meet a null map.
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  // Model constructors
  public WheelersDelayedChoice () { this(null,null,null,null,null,false); }
  /**
   * Command-line constructor with allowValues true, used by main.
   */
  public WheelersDelayedChoice (String[] args) { this(null,null,null,null,args,true); }
  public WheelersDelayedChoice (String _name, Frame _fView, URL _vURL, LauncherApplet _vApplet, String[] args, boolean allowValues) {
    // Control windows stay hidden while the simulation and view are built, and are released only
    // after the arguments have been processed.
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = _vApplet;
    // Sets '.' as the decimal separator on the formatter returned by getInstance, when that
    // formatter is a DecimalFormat.
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat)format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat)format).setDecimalFormatSymbols(symbols);
    }
    // The simulation is given this model, the optional frame, URL and applet-less arguments.
    // processArguments runs only after it exists.
    _simulation = new WheelersDelayedChoiceSimulation (this,_name,_fView,_vURL,allowValues);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

  // model methods
  public String _getClassEjsModel () { return _getEjsModel(); }
  public String _getClassModelDirectory () { return _getModelDirectory(); }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public View _getView () { return _view; }
  public Simulation _getSimulation () { return _simulation; }

  // default methods
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Restores every field to its declared default. Derived bounds are recomputed in the same order
   * as the declarations, so, for example, B4minX sees the new B2maxX and B2CutSignal.
   */
  public void _resetModel () {
    // Parameters
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    MaxX = 8d;
    MaxY = 4d;
    // important Distances in px
    BeamWidth = 0.25d;
    LBeam1 =  4.5d;

    //Beam 1 (Laser)
    B1minX = -4.25d;
    B1maxX =  B1minX +  BeamWidth;
    B1minY = -3d;
    B1maxY =  B1minY+  LBeam1;
    showBeam1 = true;
    //Beam 1 (Laser) Variables
    nBeam = 50;
    // Allocates fresh nBeam by nBeam grids, which also restores them after _freeMemory has set
    // them to null.
    Beam1flux = new double[nBeam][nBeam];
    omega = 20;
    kwave1 = 15;
    kwave2 = 50;    
    kwave3 = 55;
    kwave4 = 15;

    //Beam 2
    LBeam2 = 7.75d;
    B2minX = B1minX;
    B2maxX =  B2minX +  LBeam2;
    B2minY = B1maxY - BeamWidth;
    B2maxY =  B2minY +  BeamWidth;
    B2CutSignal = 1.75d;
    B4CitSignal = 1.75d;
    //Beam 2 Variables
    Beam2flux = new double[nBeam][nBeam];
    showBeam2 = true;

    //Beam 3
    B3SourceLeg = 1.5d;
    B3LaserShift = 1.0d;
    LBeam3 = 7.5d;
    B3minX = B2minX -  B3SourceLeg;
    B3maxX =  B3minX +  LBeam3;
    B3minY = B1minY;
    B3maxY =  B1minY +  BeamWidth;
    //Beam 3 Variables
    showBeam3 = true;
    Beam3flux = new double[nBeam][nBeam];

    //Beam 4 
    B4CutSignal = 1.5d;
    B4minX = B2maxX - B2CutSignal;
    B4maxX =  B4minX +  BeamWidth;
    B4minY = B1minY;
    B4maxY =  B1maxY +  B4CutSignal;
    //Beam 4 Variables
    Beam4flux = new double[nBeam][nBeam];
    showBeam4 = true;

    //Mirrors
    MirrorlengthX = 2d;
    MirrorlengthY = 0.15d;
    Phaselength = 0.0d;

    //Phase
    Phase = 90d;
    Phasebar = 0.0d;

    //Beam Splitters
    BeamSplitterX = 2d;
    BeamSplitterY = 0.3d;

    //Photon Detectors
    DetectorLengthX = 2d;
    DetectorLengthY = 1.1d;

    // Booleans
    showDetector1 = true;
    showDetector2 = true;    
    showMirror1 = true;
    showMirror2 = true;
    // Booleans
    showBeamSplitter1 = true;
    showBeamSplitter2 = false;

    // Bulb Color 
    backgroundColor = Color.gray;
    BulbColor1 = Color.gray;
    BulbColor2 = Color.gray;
    BulbCoincColor = Color.gray;

    MaxParticles   =  100;
    // Particle 1
    showParticle1 = false;
    Particle1_X = B3minX;
    Particle1_Y = B3minY + 0.5*BeamWidth;
    Particle1_Vx = 5d;
    Particle1_Vy = 5d;
    // Particle 2
    showParticle2 = false;
    Particle2_X = B3minX;
    Particle2_Y = B3minY + 0.5*BeamWidth;
    Particle2_Vx = 5d;
    Particle2_Vy = 5d;

    // Superposition Boolean
    isSuperposed = false;

    // Time
    t = 0.0d;
    dt = 0.05d;

    countDetector1 = 0;
    countDetector2 = 0;
    countCoincidences = 0;
    PI = Math.PI;

    clickOn1 = false;
    clickOn2 = false;
    clickOnCoin = false;

    DLBeam2 = 0.0d;
    DLBeam4 = 0.0d;


    //Boolean for sound
    allowSound = false;

    //Float Window visibility
    showGadgets = false;

    //Booleans to check if resources are on folder
    extractedResources = false;

    //Booleans to check if a Wheeler Experiment is on
    isWheeler = false;
    showPathFinder = false;
    isPathFinder = false;

  }
  public void _initializeSolvers () {
  }
  public void _initializeModel () {
    // __shouldBreak is cleared first so that the initialization page can cut the sequence short
    // and skip _initializeSolvers.
    __shouldBreak = false;
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers () {
  }
  public void _resetSolvers () {
  }
  /**
   * One time step: runs _evolution1 only when its page is enabled.
   */
  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) { _evolution1(); }
    if (__shouldBreak) return;
  }
  /**
   * Applies the constraints page after each step or change, when enabled.
   */
  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) { _constraints1(); }
    if (__shouldBreak) return;
  }
  public void _freeMemory () {
    // Marks the simulation ended before dropping the flux grids, then requests garbage collection.
    // Stepping again would need _resetModel to reallocate the grids.
    getSimulation().setEnded();
    // reset arrays of recorded data
    Beam1flux = null;
    Beam2flux = null;
    Beam3flux = null;
    Beam4flux = null;
    System.gc();
  }

  // Enabling and disabling pages
  public void _setPageEnabled(String page, boolean enabled) {
    // Page names are matched exactly. An unknown name changes nothing and prints a warning.
    boolean found = false;
    if ("Inicio".equals(page)) {
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    if ("Evolucion1".equals(page)) {
      found = true;
      _isEnabled_evolution1 = enabled;
    }
    if ("RelFijas".equals(page)) {
      found = true;
      _isEnabled_constraints1 = enabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }


  /**
   * Starts in classical mode on a black background with both particles parked left of beam 3 and
   * beam splitter 2 hidden.
   */
  public void _initialization1() {
    // State variables
    t = 0.0d;
    dt = 0.05d;

    Particle1_X = B3minX - BeamWidth;
    Particle1_Y = B3minY + 0.5*BeamWidth;

    Particle2_X = B3minX - BeamWidth;
    Particle2_Y = B3minY + 0.5*BeamWidth;
    // isPhoton is cleared just before isSuperposedOff runs, so that call does nothing here.
    isClassical = true;
    isPhoton    = false;
    isLaser     = false;
    countDetector1 = 0;
    countDetector2 = 0;
    clickOn1 = false;
    clickOn2 = false;
    clickOnCoin = false;
    totalParticles = 0;
    backgroundColor = Color.black;
    showBeamSplitter2 = false;
    isWheeler = false;
    isSuperposed = false;
    isSuperposedOff ();

    showPathFinder = false;
    Phase = 90.0d;

    // With beam splitter 2 hidden, Phase stays 90, so Prob1 = Prob2 = 0.5.
    Probabilities();

    //Checking if Resources Exist when EJS runs intialization
    ResourcesdoExists();

  } // end of initialization1()

  public void _evolution1() {
    // Time advances before any motion, so the first step after a launch is evaluated at t = 0.05.
    t +=dt;

    // Laser mode only redraws the wave grids and samples detections; particle motion is skipped.
    if (isLaser) {
      Beam1evol();
      Beam2evol();
      Beam3evol();
      Beam4evol();
      DetectLaser();
    }

    // Cleared each step so that the path-finder display shows only inside its time window.
    showPathFinder = false;

    if (!isLaser) {
      Particle1Evol();
      Particle2Evol();

      // Wheeler mode: inside t from 1.80 to 1.85, about one step, the superposition toggles with
      // probability 0.6. At t = 1.8 particle 1 is at y = -2.75 + 5 × 0.275 = -1.375 and particle 2
      // at x = -0.75, both still short of beam splitter 2.
      if (isPhoton && isWheeler && ((t>= 1.80) && (t<1.85) )) {
       if (Math.random()>0.40) {
       	changeWheeler ();
       }
      }
      // Path-finder mode: the finder shows from t = 1.65 to 2.0, the path is decided once in
      // (1.90, 1.95], and the pair is superposed again from t = 2.4, before particle 1 is reset at
      // about 2.675.
      if (isPhoton && !isWheeler && isPathFinder) {
        if ((t >= 1.65) && (t <= 2.0)) {
		showPathFinder = true;
        if ((t > 1.90) && (t <= 1.95)) {
			checkPath();
        	}
        }
        if (t>= 2.4) {
                 isSuperposed = true;
                 isSuperposedOn();

        }
        }
 
      } // end of particle modes
  

  } // Ending _evolution1

  public void _constraints1() {
   //*** Spring related code
      sizeSpringX = Particle2_X - Particle1_X;
      sizeSpringY = Particle2_Y - Particle1_Y;

        // && binds tighter than ||, so this reads (isSuperposed && isPhoton) || (isPhoton &&
        // isPathFinder). Classical and laser modes always get question marks.
        if (isSuperposed && isPhoton || isPhoton && isPathFinder) {
                Particle1mark = "\u03A8";
                Particle2mark = "\u03A8";
        }
        else {
                Particle1mark = "?";
                Particle2mark = "?";
      
        }

    } // End method constraints

    /**
     * Fills beam 1's grid for the current t. The value depends only on the row j, so each row
     * holds one phase. Example: j = 25 gives y - B1minY = 4.5 × 25 / 50 = 2.25, and the flux is
     * 2cos(20t - 33.75), within [-2, 2].
     */
    public void Beam1evol() {
      for (i = 0; i<nBeam; i++) {
        B1_X = B1minX + (B1maxX-B1minX)*i/nBeam;

        for (j = 0; j<nBeam; j++ ) {
         B1_Y = B1minY + (B1maxY-B1minY)*j/nBeam;

          // Phase grows with distance from the beam's start, so the drawn crests travel along the
          // beam as t increases.
          Beam1flux[i][j] = 2.0d*Math.cos(omega*t-kwave1*(B1_Y-B1minY));
        }
      }
    }

    public void  Beam2evol() {
      for (i = 0; i<nBeam; i++) {
        B2_X = B2minX + (B2maxX-B2minX)*i/nBeam;

        for (j = 0; j<nBeam; j++ ) {
         B2_Y = B2minY + (B2maxY-B2minY)*j/nBeam;

          // Beam 2's wave runs along x from B2minX with wave number kwave2, so every column i
          // holds one phase.
          Beam2flux[i][j] = 2.0d*Math.cos(omega*t-kwave2*(B2_X - B2minX));
        }
      }
    }

    public void  Beam3evol() {
      for (i = 0; i<nBeam; i++) {
        B3_X = B3minX + (B3maxX-B3minX)*i/nBeam;

        for (j = 0; j<nBeam; j++ ) {
         B3_Y = B3minY + (B3maxY-B3minY)*j/nBeam;

          // Same form as beam 2, measured from B3minX with kwave3.
          Beam3flux[i][j] = 2.0d*Math.cos(omega*t-kwave3*(B3_X - B3minX));
        }
      }
   }

    public void  Beam4evol() {
      for (i = 0; i<nBeam; i++) {
        B4_X = B4minX + (B4maxX-B4minX)*i/nBeam;

        for (j = 0; j<nBeam; j++ ) {
         B4_Y = B4minY + (B4maxY-B4minY)*j/nBeam;

          // Beam 4 runs along y like beam 1, measured from B4minY with kwave4.
          Beam4flux[i][j] = 2.0d*Math.cos(omega*t-kwave4*(B4_Y-B4minY));
        }
      }
    }


    public void hideAllBeams() {
        showBeam1 = false;
        showBeam2 = false;
        showBeam3 = false;
        showBeam4 = false;
    }

    public void showAllBeams() {
        showBeam1 = true;
        showBeam2 = true;
        showBeam3 = true;
        showBeam4 = true;
    }

    /**
     * Both offsets are cleared first, so only the current Phase decides the cut. Phase 180
     * shortens beam 2 to end at 3.5 - 1.75 = 1.75; Phase 0 shortens beam 4 to end at 3.0 - 1.5 =
     * 1.5. Any other value, including 90, draws both in full.
     */
    public void checkBeams24() {
        DLBeam2 = 0.0d;
        DLBeam4 = 0.0d;

        // Exact equality, so only a Phase of exactly 0 or 180 cuts a beam.
        if (Phase == 180d) {
                DLBeam2 = -B2CutSignal;
        } 

        if (Phase == 0d) {
                DLBeam4 = -B4CutSignal;
        }
    }

    /**
     * Without beam splitter 2, Phase is forced to 90. In both cases the particles are stopped and
     * hidden before the beams are shown, so the two displays never overlap.
     */
    public void BeamsOn() {
       if (showBeamSplitter2) {
        checkBeams24();
       }
       else {
       	Phase = 90d;
       }
        ParticlesStop();
        hideAllParticles();
        showAllBeams();
    }
   
    public void DetectLaser () {

          // A bulb goes dark once more than 8 steps (0.4 time units) have passed since it lit.
          if ((Math.abs(t-t1) > 8.0d*dt) && clickOn1) {
          BulbColor1 = Color.gray;
          clickOn1 = false;
          }
          if ((Math.abs(t-t2) > 8.0d*dt) && clickOn2) {
          BulbColor2 = Color.gray;
          clickOn2 = false;
          }

          if ((Math.abs(t-tco) > 8.0d*dt) && clickOnCoin) {
          BulbCoincColor = Color.gray;
          clickOnCoin = false;
          }
          

        // On about one step in five, a single detection is drawn through Photons1, which sets
        // exactly one of showParticle1 and showParticle2. Here those flags only choose the
        // detector, because the particle visibility accessors are false in laser mode unless
        // Wheeler mode is on without superposition.
        if (Math.random()<0.20) {
            Photons1();

          if (showParticle1) { 
            BulbColor1 = Color.red;
            t1 = t;
            clickOn1 = true;
            sound();
            }

          if (showParticle2) {
            BulbColor2 = Color.green;
            t2 = t; 
            clickOn2 = true;
            sound(); 
            }

        // Because one call lights one bulb, a coincidence needs two separate detections less than
        // 0.1 apart while both bulbs are still lit. Example: detector 1 at t = 3.00 and detector 2
        // at t = 3.05 give |0.05| < 0.1 and count one coincidence.
        if (Math.abs(t2-t1) < 2.0*dt && clickOn1 && clickOn2) { 
          countCoincidences++;
          tco = t;
          BulbCoincColor = Color.orange;
          clickOnCoin = true;
         }

       }

    }

    public void ParticlesGo() {

            // Restarting t at 0 also restarts the Wheeler and path-finder windows in _evolution1.
            t = 0.0d;
        // Wheeler mode keeps whatever superposition state its own setup chose; any other photon
        // launch starts superposed.
        if (isPhoton && !isWheeler) {
            isSuperposed = true;
        }
            Particle1_to = t;
            // Both particles start at x = -6.0, one BeamWidth left of beam 3. Their leg start
            // times are set to the new t of 0.
            Particle1_X = B3minX - BeamWidth;
            Particle1_Y = B3minY + 0.5*BeamWidth;
       
            Particle2_to = t;
            Particle2_X = B3minX - BeamWidth;
            Particle2_Y = B3minY + 0.5*BeamWidth;

            showBothParticles();
            hideAllBeams();
    } 

    /**
     * Lights and counts each detector whose particle is shown. The bulbs stay lit until
     * Particle1Evol or Particle2Evol greys them.
     */
    public void Flash() {
            
        if (showParticle1) { 
            BulbColor1 = Color.red;
            countDetector1++;
            clickOn1 = true;
            sound();
        }

        if (showParticle2) { 
            BulbColor2 = Color.green;
            countDetector2++; 
            clickOn2 = true;
            sound(); 
        }

        // A coincidence is counted only when both particles are shown at the moment of the flash.
        if (clickOn1 && clickOn2) {
            BulbCoincColor = Color.orange;
            countCoincidences++;
        }

        // May clear the counters before the total is taken, so totalParticles can drop back to
        // zero.
        checkDetectors();
        totalParticles = countDetector1 + countDetector2;

        // Clearing the click flags makes each flash count on its own, unlike laser mode, where the
        // flags decay over time.
        clickOn1 = false;
        clickOn2 = false;

    }

    /**
     * Puts both particles back at x = -6.0 and hides them. In photon mode it marks the pair
     * superposed for the next launch.
     */
    public void ParticlesStop() {

            t = 0.0d;
        if (isPhoton) {
            isSuperposed = true;
        }
            showParticle1 = false;
            Particle1_X = B3minX - BeamWidth;
            Particle1_Y = B3minY + 0.5*BeamWidth;
       
            showParticle2 = false;
            Particle2_X = B3minX - BeamWidth;
            Particle2_Y = B3minY + 0.5*BeamWidth;
            hideAllParticles();
    }   
    

    /**
     * Moves particle 1 along beam 3 to x = 1.875, then up beam 4. At speed 5 the first leg takes
     * 7.625 / 5 = 1.525 and the climb from y = -2.75 past 3.0 takes 1.15. The total of about 2.675
     * matches particle 2's three legs (0.325 + 0.85 + 1.5), so both arrive together.
     */
    public void Particle1Evol() {

       // Keeps bulb 1 red only while the particle is still left of x = -5.5. After a relaunch at
       // -6.0, the first step moves it to -5.5, so the bulb stays lit for about two steps and then
       // goes grey together with the coincidence bulb.
       if ((Particle1_X < B1minX-5.0*BeamWidth) && (BulbColor1 == Color.red) && showParticle1) {
          BulbColor1 = Color.red;
        }
        else { 
          BulbColor1 = Color.gray;
          BulbCoincColor = BulbColor1;
        }

        // Horizontal leg: position comes from the leg start time rather than from adding steps, so
        // it stays exact for any dt.
        if (Particle1_X < B4minX+0.5*BeamWidth) {
                Particle1_X = (B3minX + Particle1_Vx *(t-Particle1_to));
                Particle1_Y = (B3minY + 0.5*BeamWidth);

                // Clamps x at the corner and starts the vertical leg from this t, half a BeamWidth
                // higher at y = -2.75.
                if (Particle1_X >= B4minX+0.5*BeamWidth) {
                        Particle1_X = B4minX+0.5*BeamWidth;
                        Particle1_to = t;
                        Particle1_Y = B3minY + BeamWidth;   
                }
        }

       

        else {

                // Vertical leg; x stays at 1.875.
                Particle1_Y = B3minY + BeamWidth + Particle1_Vy * (t-Particle1_to);
 
        //Particle1 show or hide wrt mirror Beam Path        
                if (isPhoton && isSuperposed && (Particle1_Y >= B2maxY - 0.5*BeamWidth) && showBeamSplitter2) {
                  // When superposed with beam splitter 2 shown, reaching y = 1.375 (about t =
                  // 2.35) fixes which detector fires: Phase 0 picks particle 2 and Phase 180 picks
                  // particle 1. Other phases change nothing here.
                  if (Phase == 0d) {
                  showParticle1 = false;
                  showParticle2 = true;
                  }
                  if (Phase == 180d) {
                  showParticle1 = true;
                  showParticle2 = false;
                  }
                }
            } // Ending Else 

        // Reseting Particle 1
        if (Particle1_X >= B4minX && Particle1_Y > B4maxY) {

                // Past the top of beam 4, classical runs and non-superposed photons flash with the
                // path already chosen, while superposed photons first draw the path below. Then
                // ParticlesGo relaunches both particles.
                if (isClassical || (!isSuperposed && isPhoton) ) {
                  Flash();
                }

                 // Superposed photons pick the detector at arrival time from Prob1.
                 if (isPhoton && isSuperposed) {
                 
                   // Particle1 show or hide wrt PhaseBar beamSplitter2
                   double num = Math.random(); 

                   if (!showBeamSplitter2) {
                     Phase = 90d;
                   }
                   // Probabilities is rerun here, so a slider change made during the flight
                   // applies to this draw.
                   Probabilities();

                    // Example: Prob1 = 0.25 sends a draw of 0.1 to detector 1 and a draw of 0.6 to
                    // detector 2.
                    if (num < Prob1) { 
                      showParticle1 = true;
                      showParticle2 = false;
                    }

                    if (num >= Prob1) {
                    showParticle1 = false;
                    showParticle2 = true;
                    }
                  Flash(); 
                  }
                
        // Relaunching resets t and both particles, which also restarts particle 2 mid-path if it
        // has not finished.
        ParticlesGo();
        }

    }

    /**
     * Moves particle 2 along beam 3 to the first mirror, up beam 1, then right along beam 2. Each
     * leg's test runs in the same call, so once a leg clamps, the next leg begins in that call
     * from its new start time.
     */
    public void Particle2Evol() {

       // One draw per call, used only for the collapse on the first leg.
       double num = Math.random();

       // Same two-step lit window as bulb 1, for the green bulb.
       if ((Particle2_X < B1minX-5.0*BeamWidth) && (BulbColor2 == Color.green) && showParticle2) {
          BulbColor2 = Color.green;
        }

        else { 
          BulbColor2 = Color.gray;
          BulbCoincColor = BulbColor2;
        }

        // First leg: runs until x reaches B1maxX - 0.125 = -4.125, which takes 1.625 / 5 = 0.325.
        if (Particle2_X < B1maxX -0.5*BeamWidth && Particle2_Y <= B3minY + 0.5*BeamWidth) {
                // In classical mode or for a non-superposed photon, the path is redrawn 50/50 on
                // every step of this leg, and the last draw before the mirror stands.
                if (isClassical || (!isSuperposed && isPhoton) ) { //Collapse here
                if (num < 0.5) {
                showParticle1 = false;
                showParticle2 = true;
                }
                if (num >= 0.5) {
                showParticle1 = true;
                showParticle2 = false;
                }
                }

                // x = -5.75 + 5(t - Particle2_to), so the relaunch position of -6.0 is replaced by
                // -5.75 on the first step.
                Particle2_X = (B3minX + Particle2_Vx *(t-Particle2_to));
                Particle2_Y = (B3minY + 0.5*BeamWidth);

                if ( Particle2_X >= B1maxX -0.5*BeamWidth ) {
                        Particle2_to = t;
                        Particle2_X = B1maxX -0.5*BeamWidth;
                }
        }

        // Second leg: climbs from y = -2.875 to 1.375, a distance of 4.25 that takes 0.85.
        if ( Particle2_X >= B1maxX -0.5*BeamWidth && Particle2_Y < B2maxY - 0.5*BeamWidth) { // Mirror 1 

                Particle2_X = B1maxX -0.5*BeamWidth;
                Particle2_Y = B1minY + 0.5*BeamWidth + Particle2_Vy *(t-Particle2_to);

                // At the top, y is clamped to B2maxY - 0.125 so that the third-leg test below is
                // met in the same call.
                if ( Particle2_Y >= B1maxY -0.5*BeamWidth ) {
                        Particle2_to = t;
                        Particle2_Y = B2maxY - 0.5*BeamWidth;
                }
        }
        
        // Third leg: x = -4.0 + 5(t - Particle2_to) until x reaches B2maxX = 3.5, after which no
        // branch moves the particle.
        if ( Particle2_Y >= B2maxY - 0.5*BeamWidth && Particle2_X < B2maxX ) {

                Particle2_X = B2minX + BeamWidth + Particle2_Vx *(t-Particle2_to);
                Particle2_Y = B2maxY - 0.5*BeamWidth;

        }

      // Random choice of path when crossing BeamSplitter2
      if ((isClassical && showBeamSplitter2) || (isPhoton && isPathFinder && showBeamSplitter2)) {
        // Beam splitter 2 crossing: the strip from 1.95 to 2.025 is narrower than one step of
        // 0.25, so a crossing may land in it once or not at all. The path is redrawn 50/50 only
        // for classical runs or path-finder photons.
        if ((Particle2_X >= B2maxX - 6.2*BeamWidth) && (Particle2_X < B2maxX - 5.9*BeamWidth) && (Particle2_Y >= B2minY)) {

          double num3 = Math.random();
         
          if (num3 <= 0.5) {
                showParticle1 = false;
                showParticle2 = true;
                }
          if (num3 > 0.5) {
                showParticle1 = true;
                showParticle2 = false;
                }
          
        }
      }

     } // end of Particle2Evol
 

   public void showBothParticles() {
         showParticle1 = true;
         showParticle2 = true;
    }

    public void hideAllParticles() {
         showParticle1 = false;
         showParticle2 = false;
    }

    public void checkDetectors() {
     // Once either count passes 1000, both are zeroed. Coincidences are zeroed only if they exceed
     // 100 at that moment. Example: 1001 and 640 become 0 and 0, while 80 coincidences are kept.
     if (countDetector1 > 1000 || countDetector2 > 1000) {
        countDetector1 = 0;
        countDetector2 = 0;
        if (countCoincidences > 100) {
            countCoincidences = 0;
        }
    }
    }

    /**
     * Only photon mode shows both particles; other modes are left as they are.
     */
    public void isSuperposedOn() {
         if (isPhoton) {
            showBothParticles();
        }
    }

    /**
     * Photon mode only: keeps one particle at random, removes beam splitter 2, sets the phase bar
     * back to 0 with Phase 90, and fixes the odds at 0.5.
     */
    public void isSuperposedOff() {
        if (isPhoton) {

        double num = Math.random(); 

        if (num < 0.5) {
          showParticle1 = false;
          showParticle2 = true;
        }
        if (num >= 0.5) {
          showParticle1 = true;
          showParticle2 = false;
        }

        showBeamSplitter2 = false;
        preparePhasebarOff();
        Prob1 = 0.5d;
        Prob2 = 0.5d;
        }         
 
   }

       
    public void prepareWheeler() {
          // Resets first, then sets photon Wheeler mode. The flags must follow the reset, or the
          // reset could undo them.
          _reset();
          isPhoton    = true;
          isClassical = false;
          isLaser     = false;
          isSuperposed = true;
          isWheeler = true;
          showBeamSplitter2 = true;
          // With isLaser false and isPathFinder as left by the reset, this sets Phase 0, so Prob1
          // = 0 and every superposed photon goes to detector 2 until changeWheeler switches the
          // state.
          preparePhasebarOn();
          isSuperposedOn();

    }

    /**
     * Toggles between the superposed setup (splitter 2 shown, Phase 0) and the collapsed one (one
     * random particle, splitter 2 removed).
     */
    public void changeWheeler() {
      if (isSuperposed) {
      isSuperposed = false;
      isSuperposedOff();
      }
      else {
      isSuperposed = true;
      showBeamSplitter2 = true;
      preparePhasebarOn();
      isSuperposedOn();
      }
    }

    public void preparePhasebarOn() {
          // Photon or laser mode without path finder: Phase 0 gives Prob1 = 0. In laser mode beam
          // 4 is also cut at once.
          if ((isPhoton || isLaser) && !isPathFinder) {
            Phase = 0d;
            Phasebar = Phase;
            Prob1 = 0d;
            Prob2 = 1d;

              if (isLaser) {
                checkBeams24();
              }
              }
          // Path finder keeps even odds with the phase bar at 0. setPathFinderOn sets isPathFinder
          // before calling here so that the first branch does not apply.
          if (isPhoton && isPathFinder) {
            Phase = 90d;
            Phasebar = 0d;
            Prob1 = 0.5d;
            Prob2 = 0.5d;
          }
          // Classical mode ignores the phase bar and keeps even odds.
          if (isClassical) {
            Phase = 90d;
            Phasebar = 0d;
            Prob1 = 0.5d;
            Prob2 = 0.5d;
          }
    }
        
    /**
     * Phase 90 makes checkBeams24 clear both cuts, so the laser beams are drawn in full.
     */
    public void preparePhasebarOff() {
            Phasebar = 0d;
            Phase = 90d;

            if (isLaser) {
            checkBeams24();
            }

    }

    public void Probabilities () {
      // The slider drives Phase only when beam splitter 2 is shown and path finder is off;
      // otherwise the current Phase is used as it is.
      if (showBeamSplitter2 && !isPathFinder) {       
        Phase = Phasebar;
      }

        
        // Prob1 = sin²(π/2 × Phase/180). Phase 0 gives 0, 90 gives 0.5 and 180 gives 1. Example:
        // Phase 60 gives sin(π/6)² = 0.25.
        Prob1 = Math.sin(PI*0.5d* Phase/180.0d) * Math.sin(PI*0.5d* Phase/180.0d);
        Prob2 =  1.0d - Prob1;
        
        if (isLaser) {
        checkBeams24();
        }

    }

   

    /**
     * Records one classical hit with even odds on either detector, without any motion.
     */
    public void Classical1() {
        double num = Math.random();

        if (num < 0.5) {
            showParticle1 = false;
            showParticle2 = true;
        }
        if (num >= 0.5) {
            showParticle1 = true;
            showParticle2 = false;
        }

        if (showParticle1) countDetector1++;
        if (showParticle2) countDetector2++;
         checkDetectors();
         totalParticles = countDetector1 + countDetector2; 

       } 


    public void Photons1() {
      double num = Math.random();

      // Without beam splitter 2, Phase is forced to 90 before Probabilities runs, so the draw is
      // 50/50.
      if (showBeamSplitter2 == false) {
        Phase = 90d;
      }
      Probabilities();

      // Both tests use the same draw, so exactly one of the two flags ends up set.
      if (num < Prob1) { 
        showParticle1 = true;
        showParticle2 = false; } 

      if (num >= Prob1) {
        showParticle1 = false;
        showParticle2 = true;
      } 

      if (showParticle1) countDetector1++; 

      if (showParticle2) countDetector2++;
            
      checkDetectors();
      totalParticles = countDetector1 + countDetector2; 

    }
            
  

    /**
     * Records MaxParticles (100) hits at once. In laser mode neither branch runs and nothing is
     * counted.
     */
    public void Launch100() {
        for (int i=0; i < MaxParticles; i++) {
            
            if (isClassical) Classical1();
            if (isPhoton) Photons1();
           
            // Hides both particles after each hit so that no lingering flag shows on screen.
            hideAllParticles();
       }
    
    }

    public void setPhotonOn() {
        // Reset comes first so the mode flags set below are not overwritten by it.
        _reset();
        isPhoton = true;
        isClassical = false; 
        isLaser = false;
        isSuperposed = true;
    }

    public void setPathFinderOn() {
        // Calls _initialize before switching to photon mode, then sets isPathFinder before
        // preparePhasebarOn, which gives Phase 90 and even odds. Beam splitter 2 is shown only
        // after that.
        _initialize();
        setPhotonOn(); 
        isPathFinder = true;
        preparePhasebarOn();
        showBeamSplitter2 = true;
        _view.alert("Warning","Default value of \u03C6 ","In the PathFinder with BeamSplitter2 active, the value of \u03C6 \nfor the PhaseShifter is 0.0");
    }

    

   /**
    * Decides the path 50/50 and ends the superposition. With splitter 2 shown, it also restores
    * the phase bar to 0 and even odds.
    */
   public void checkPath() {
        double num2 = Math.random();

        if (num2 < 0.5) {
          showParticle1 = false;
          showParticle2 = true;
        }
        if (num2 >= 0.5) {
          showParticle1 = true;
          showParticle2 = false;
        } 
        isSuperposed = false;

        if (showBeamSplitter2) {
        Prob1 = 0.5d;
        Prob2 = 0.5d;
        Phasebar = 0d;
        Phase = 90d;
        }
   }

   /**
    * Copies the stream to the named file in 256-byte chunks until read returns -1. The caller
    * closes the input.
    */
   public void setFile(InputStream in, String fileName) throws IOException {
        FileOutputStream out = new FileOutputStream(fileName);
        byte[] buf = new byte[256];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        out.close();
    }

    public void ExtractPDFandSound() {
        try {            
            // The folder is created relative to the working directory, which is where ReadPDF,
            // sound and ResourcesdoExists look for the files.
            new File("WheelersDelayedChoice").mkdir();
            InputStream in = getClass().getResourceAsStream("/Ralnolix/Wheeler/WheelersDelayedChoice/WheelerDelayedExperiment.pdf");
            setFile(in,"./WheelersDelayedChoice/WheelerDelayedExperiment.pdf");
            in.close();
            InputStream in2 = getClass().getResourceAsStream("/Ralnolix/Wheeler/WheelersDelayedChoice/beep.wav");
            setFile(in2,"./WheelersDelayedChoice/beep.wav");
            in2.close();
            // Set only after both copies succeed; any IOException leaves it false.
            extractedResources = true;
          }
          catch (java.io.IOException e1) {
              System.out.println("Error Unpacking jar");
              extractedResources = false;
          }
    }

    /**
     * Opens the copied PDF with the desktop's default application when the platform supports it.
     * It does not extract the file itself, so ExtractPDFandSound must have run first.
     */
    public void ReadPDF() {
      if(Desktop.isDesktopSupported()) {            
            try {
                Desktop.getDesktop().open(new File("./WheelersDelayedChoice/WheelerDelayedExperiment.pdf"));
                
            } catch (IOException ex) {
                System.out.println("Error reading PDF");
                
            }
          }
    }

    public void sound() {
         if (allowSound) {
         try {
             // Plays the copied WAV through a file URL relative to the working directory.
             Applet.newAudioClip(new URL("file:./WheelersDelayedChoice/beep.wav")).play();
         } catch (MalformedURLException e) {
             System.out.println(e);
         }
         }

    }

    public void ResourcesdoExists() {
      File f = new File("./WheelersDelayedChoice/beep.wav");
      File f2 = new File("./WheelersDelayedChoice/WheelerDelayedExperiment.pdf");
        // Sets the flag only when both paths exist as regular files. It never clears the flag,
        // which _resetModel sets to false.
        if(f.exists() && !f.isDirectory() && f2.exists() && !f2.isDirectory()) { 
           extractedResources = true;
        }       

    }

  // Methods for accessing variables
  public double _method_for_panelDibujo_minimumX() {
    // Drawing panel's lower bounds, taken as the negatives of MaxX and MaxY.
    return -MaxX;
  }

  public double _method_for_panelDibujo_minimumY() {
    return -MaxY;
  }

  public String _method_for_panelDibujo_BLmessage() {
    // Time readout shown with four decimals.
    return "t ="+_format(t,"0.0000");
  }

  public double _method_for_Beam2_maximumX() {
    // 3.5 in full, or 1.75 when Phase 180 cuts beam 2.
    return B2maxX + DLBeam2;
  }

  public double _method_for_Beam4_maximumY() {
    // 3.0 in full, or 1.5 when Phase 0 cuts beam 4.
    return B4maxY + DLBeam4;
  }

  public boolean _method_for_Spring_visible() {
    // The spring joining the particles shows only for photons while both particles are shown.
    return isPhoton && showParticle1 && showParticle2;
  }

  public double _method_for_Spring_radius() {
    return 0.5d*BeamWidth;
  }

  public double _method_for_PhaseShifter_x() {
    // 0.8 of the way along beam 3: -5.75 + 6.0 = 0.25.
    return B3minX + 0.8*LBeam3;
  }

  public double _method_for_PhaseShifter_y() {
    return B3minY + 0.5*BeamWidth;
  }

  public double _method_for_PhaseShifter_sizeY() {
    // Bar height grows with the slider: Phasebar 90 gives 0.36.
    return 0.004d*Phasebar;
  }

  public boolean _method_for_Track1_visible() {
    // Track lines appear from t = 0.35, just after particle 2 passes the first mirror at t =
    // 0.325.
    return t >= 0.35 && isWheeler;
  }

  public double _method_for_segment11_y() {
    return B4minY+ 0.5*BeamWidth;
  }

  public double _method_for_segment11_sizeX() {
    // Horizontal segment from particle 2's column at -4.125 to beam 4's right edge: 2.0 + 4.0 -
    // 0.125 = 5.875 long.
    return B4maxX - B1maxX -0.5*BeamWidth;
  }

  public double _method_for_segment12_x() {
    return B4maxX - 0.5*BeamWidth;
  }

  public double _method_for_segment12_y() {
    return B4minY+ 0.5*BeamWidth;
  }

  public double _method_for_segment12_sizeY() {
    // Height from y = -2.8125 up to beam 4's top at 3.0.
    return B4maxY - (B4minY+ 0.75*BeamWidth);
  }

  public boolean _method_for_Track2_visible() {
    return t >= 0.35 && isWheeler;
  }

  public double _method_for_segment22_x() {
    return B2minX + 0.5*BeamWidth;
  }

  public double _method_for_segment22_y() {
    return B2maxY - 0.5*BeamWidth;
  }

  public double _method_for_segment22_sizeX() {
    // 7.75 - 0.1625 = 7.5875, the length of beam 2 minus a small end margin.
    return LBeam2-0.65*BeamWidth;
  }

  public double _method_for_segment21_x() {
    return B2minX + 0.5*BeamWidth;
  }

  public double _method_for_segment21_y() {
    return B4minY + 0.5*BeamWidth;
  }

  public double _method_for_segment21_sizeY() {
    // Height from y = -2.75 up to beam 2's top at 1.5.
    return B2maxY - (B4minY+ BeamWidth);
  }

  public double _method_for_Particle1_sizeX() {
    return 2.0*BeamWidth;
  }

  public double _method_for_Particle1_sizeY() {
    return 2.0*BeamWidth;
  }

  public boolean _method_for_Particle1_visible() {
    // Reads as (showParticle1 && !isLaser) || (isWheeler && !isSuperposed), so collapsed Wheeler
    // mode shows the particle even when its show flag is false.
    return showParticle1 && !isLaser || isWheeler && !isSuperposed;
  }

  public double _method_for_Particle2_sizeX() {
    return 2.0*BeamWidth;
  }

  public double _method_for_Particle2_sizeY() {
    return 2.0*BeamWidth;
  }

  public boolean _method_for_Particle2_visible() {
    return showParticle2 && !isLaser || isWheeler && !isSuperposed;
  }

  public boolean _method_for_Particle1Lbl_visible() {
    // Same visibility rule as the particle, but only outside classical mode and from t = 0.35 on.
    return !isClassical && t >= 0.35 && (showParticle1 && !isLaser || isWheeler && !isSuperposed);
  }

  public boolean _method_for_Particle2Lbl_visible() {
    return !isClassical && t >= 0.35 && (showParticle2 && !isLaser || isWheeler && !isSuperposed);
  }

  public double _method_for_BeamSplitter1_x() {
    return B1minX + 1.25*BeamWidth;
  }

  public double _method_for_BeamSplitter1_y() {
    return B1minY + 0.5*BeamWidth;
  }

  public double _method_for_BeamSplitter12_x() {
    return B1minX + 0.7*BeamWidth;
  }

  public double _method_for_BeamSplitter12_y() {
    return B1minY + 1.05*BeamWidth;
  }

  public double _method_for_BeamSplitter12_sizeY() {
    return BeamSplitterY/4d;
  }

  public double _method_for_BeamSplitter2_x() {
    // 3.5 - 1.55 = 1.95, the left edge of the strip where Particle2Evol redraws the path.
    return B2maxX - 6.2*BeamWidth;
  }

  public double _method_for_BeamSplitter22_x() {
    return B2maxX - 5.8*BeamWidth;
  }

  public double _method_for_BeamSplitter22_y() {
    return B2maxY - 0.4*BeamWidth;
  }

  public double _method_for_BeamSplitter22_sizeY() {
    return BeamSplitterY/4d;
  }

  public double _method_for_Coincidences_x() {
    // The coincidence box sits at x = 1.75 + 3.75 = 5.5, above beam 4's top at 3.0.
    return B4minX +15.0*BeamWidth;
  }

  public double _method_for_Coincidences_y() {
    return B4maxY + 2.0*BeamWidth;
  }

  public double _method_for_Coincidences_sizeX() {
    return 1.5*DetectorLengthX;
  }

  public double _method_for_Coincidences_sizeY() {
    return 1.5*DetectorLengthY;
  }

  public double _method_for_D1toCoin_x() {
    return B4minX + 4.0*BeamWidth;
  }

  public double _method_for_D1toCoin_y() {
    return B4maxY + 3.0*BeamWidth;
  }

  public double _method_for_D1toCoin_sizeX() {
    return 10.0*BeamWidth;
  }

  public double _method_for_Detector1_x() {
    // Detector 1 sits at x = 1.875, the column particle 1 climbs, just above where it is reset.
    return B4minX + 0.5*BeamWidth;
  }

  public double _method_for_Detector1_y() {
    return B4maxY + 2.0*BeamWidth;
  }

  public double _method_for_D2toCoin1_x() {
    return B2maxX + 2.0*BeamWidth;
  }

  public double _method_for_D2toCoin1_y() {
    return B2minY + 0.5*BeamWidth;
  }

  public double _method_for_D2toCoin1_sizeX() {
    return 8.0*BeamWidth;
  }

  public double _method_for_D2toCoin2_x() {
    return B2maxX + 10.0*BeamWidth;
  }

  public double _method_for_D2toCoin2_y() {
    return B2minY + 0.5*BeamWidth;
  }

  public double _method_for_D2toCoin2_sizeY() {
    return 9.0*BeamWidth;
  }

  public double _method_for_Detector2_x() {
    // Detector 2 sits past beam 2's end at x = 3.5 + 0.5 = 4.0.
    return B2maxX + 2.0*BeamWidth;
  }

  public double _method_for_Detector2_y() {
    return B2minY + 0.5*BeamWidth;
  }

  public double _method_for_Bulb1_x() {
    return B4minX + 3.0*BeamWidth;
  }

  public double _method_for_Bulb1_y() {
    return B4maxY + 3.0*BeamWidth;
  }

  public double _method_for_Bulb1_sizeX() {
    return 1.5*BeamWidth;
  }

  public double _method_for_Bulb1_sizeY() {
    return 1.5*BeamWidth;
  }

  public double _method_for_Bulb2_x() {
    return B2maxX + BeamWidth;
  }

  public double _method_for_Bulb2_y() {
    return B2minY + 3.0*BeamWidth;
  }

  public double _method_for_Bulb2_sizeX() {
    return 1.5*BeamWidth;
  }

  public double _method_for_Bulb2_sizeY() {
    return 1.5*BeamWidth;
  }

  public double _method_for_Source_x() {
    // The source is drawn 1.0 left of beam 3's start, at x = -6.75.
    return  B3minX - B3LaserShift;
  }

  public double _method_for_Source_y() {
    return B3minY + BeamWidth/2d;
  }

  public double _method_for_SourceLbl_x() {
    return  B3minX - B3LaserShift;
  }

  public double _method_for_SourceLbl_y() {
    return B3minY + BeamWidth/2d;
  }

  public double _method_for_Detector1Lbl_x() {
    return B4minX + 0.5*BeamWidth;
  }

  public double _method_for_Detector1Lbl_y() {
    return B4maxY + 1.5*BeamWidth;
  }

  public double _method_for_Detector2Lbl_x() {
    return B2maxX + 2.5*BeamWidth;
  }

  public double _method_for_Detector2Lbl_y() {
    return B2minY + 0.5*BeamWidth;
  }

  public double _method_for_BulbCoin1_x() {
    return B4minX +13.0*BeamWidth;
  }

  public double _method_for_BulbCoin1_y() {
    return B4maxY + 3.0*BeamWidth;
  }

  public double _method_for_BulbCoin1_sizeX() {
    return 2.0*BeamWidth;
  }

  public double _method_for_BulbCoin1_sizeY() {
    return 2.0*BeamWidth;
  }

  public double _method_for_BulbCoin2_x() {
    return B4minX +17.0*BeamWidth;
  }

  public double _method_for_BulbCoin2_y() {
    return B4maxY + 3.0*BeamWidth;
  }

  public double _method_for_BulbCoin2_sizeX() {
    return 2.0*BeamWidth;
  }

  public double _method_for_BulbCoin2_sizeY() {
    return 2.0*BeamWidth;
  }

  public double _method_for_CoincidencesLbl_x() {
    return B4minX + 13.0*BeamWidth;
  }

  public double _method_for_Mirror2Lbl_x() {
    return B1minX -3.0*BeamWidth;
  }

  public boolean _method_for_Mirror2Lbl_visible() {
    return showGadgets && showMirror1;
  }

  public double _method_for_Mirror1Lbl_x() {
    return B4maxX +3.0*BeamWidth;
  }

  public boolean _method_for_Mirror1Lbl_visible() {
    return showGadgets && showMirror2;
  }

  public double _method_for_BeamSplitter1Lbl_x() {
    return B1minX + 1.25*BeamWidth;
  }

  public double _method_for_BeamSplitter1Lbl_y() {
    return B1minY - 4.0*BeamWidth;
  }

  public boolean _method_for_BeamSplitter1Lbl_visible() {
    return showGadgets && showBeamSplitter1;
  }

  public double _method_for_BeamSplitter2Lbl_x() {
    return B2maxX - 11.0*BeamWidth;
  }

  public double _method_for_BeamSplitter2Lbl_y() {
    return B2maxY + 2.0*BeamWidth;
  }

  public boolean _method_for_BeamSplitter2Lbl_visible() {
    return showGadgets && showBeamSplitter2;
  }

  public double _method_for_PhaseShifterLbl_x() {
    return B3minX + 0.8*LBeam3;
  }

  public double _method_for_PhaseShifterLbl_y() {
    return B4minY - 5.0*BeamWidth;
  }

  public boolean _method_for_PhaseShifterLbl_visible() {
    // The phase label shows only once the bar has a positive value.
    return showGadgets && showBeamSplitter2 && Phasebar > 0.0;
  }

  public double _method_for_TextPhotonisParticleLbl_x() {
    return B3minX + 1.5*B3LaserShift;
  }

  public boolean _method_for_TextPhotonisParticleLbl_visible() {
    // The particle and wave captions are exclusive in Wheeler photon mode: splitter 2 present
    // selects the wave caption.
    return t >= 0.35 && isWheeler && isPhoton && !showBeamSplitter2;
  }

  public double _method_for_TextPhotoisaWaveLbl_x() {
    return B3minX + 1.55*B3LaserShift;
  }

  public boolean _method_for_TextPhotoisaWaveLbl_visible() {
    return t >= 0.35 && isWheeler && isPhoton && showBeamSplitter2;
  }

  public double _method_for_pathline1_x() {
    return B4minX - 4.0*BeamWidth;
  }

  public double _method_for_pathline1_y() {
    // The path finder markers sit at fixed heights around y = -1.125, not derived from any beam's
    // bounds.
    return  -4.5*BeamWidth;
  }

  public double _method_for_pathline1_sizeX() {
    return 9.0*BeamWidth;
  }

  public double _method_for_PathFinderLbl_x() {
    return B4maxX +11.0*BeamWidth;
  }

  public double _method_for_PathFinderLbl_y() {
    return -4.0*BeamWidth;
  }

  public double _method_for_PathFinder1_x() {
    return B4minX - 4.0*BeamWidth;
  }

  public double _method_for_PathFinder1_y() {
    return  -4.5*BeamWidth;
  }

  public double _method_for_PathFinder1_sizeX() {
    return 2.0*BeamWidth;
  }

  public double _method_for_PathFinder1_sizeY() {
    return 2.0*BeamWidth;
  }

  public double _method_for_PathFinder2_x() {
    return B4maxX + 4.0*BeamWidth;
  }

  public double _method_for_PathFinder2_y() {
    return  -4.5*BeamWidth;
  }

  public double _method_for_PathFinder2_sizeX() {
    return 2.0*BeamWidth;
  }

  public double _method_for_PathFinder2_sizeY() {
    return 2.0*BeamWidth;
  }


  // Methods for particular events  

  public void _method_for_PlayPause_actionOn() {

    // Stops and hides the particles, shows the beams and clears Wheeler mode before starting the
    // run.
    BeamsOn();
    isWheeler = false;
    _play();
  }

  public void _method_for_PlayPause_actionOff() {
    _pause();
  }

  public void _method_for_Step_action() {
    // Single stepping is allowed only while paused.
    if (_isPaused()) _step();
  }

  public boolean _method_for_LaunchParticles_enabled() {
    return !isLaser;
  }

  public void _method_for_LaunchParticles_actionOn() {
    // Relaunches only when no particle is shown. After the Wheeler setup has shown both, this just
    // resumes play and leaves isWheeler set.
    if (!showParticle1 && !showParticle2) {    
      ParticlesGo();
      isWheeler = false;
    }
    _play();
  }

  public void _method_for_LaunchParticles_actionOff() {
    _pause();
  }

  public boolean _method_for_Launch100_enabled() {
    // Bulk launches are refused in laser, Wheeler and path-finder runs.
    return (isClassical || isPhoton) && !isWheeler && !isPathFinder;
  }

  public void _method_for_Launch100_action() {
    Launch100();
  }

  public void _method_for_Reset_action() {
    // _initialize runs before _reset and the simulation ends paused.
    _initialize();
    _reset();
    _pause();
  }

  public void _method_for_ClasRbtn_action() {
    // Only changes the mode flags; positions and counters are left as they are.
    isClassical = true;
    isPhoton    = false;
    isLaser     = false;
  }

  public void _method_for_ClasRbtn_actionon() {
    hideAllBeams();
  }

  public void _method_for_LaserRbtn_actionon() {
    // Particles are hidden before BeamsOn switches to the wave display, and one step follows.
    hideAllParticles();
    BeamsOn();
    _step();
  }

  public void _method_for_PhotonRbtn_actionon() {
    setPhotonOn();
  }

  public void _method_for_showBeamSplitter2CB_actionon() {
    // Recomputes Phase and the odds for the new splitter state; Phasebar is set by
    // preparePhasebarOn.
    preparePhasebarOn();
  }

  public void _method_for_showBeamSplitter2CB_actionoff() {
    preparePhasebarOff();
  }

  public boolean _method_for_PhaseSlid_enabled() {
    // The slider works only with splitter 2 shown, outside Wheeler, classical and path-finder
    // runs.
    return showBeamSplitter2 && !isWheeler && !isClassical && !isPathFinder;
  }

  public void _method_for_PhaseSlid_dragaction() {
    // Dragging and releasing both recompute the odds, so the readouts follow the slider
    // continuously.
    Probabilities();
  }

  public void _method_for_PhaseSlid_action() {
    Probabilities();
  }

  public boolean _method_for_PathFinderCB_enabled() {
    // Path finder is offered only in photon mode outside Wheeler runs.
    return isPhoton && !isWheeler;
  }

  public void _method_for_PathFinderCB_actionon() {
    setPathFinderOn();
  }

  public void _method_for_PathFinderCB_actionoff() {
    // Turning path finder off runs _initialize and _reset.
    _initialize();
   _reset();
   
  }

  public void _method_for_WheelerCB_actionon() {
          // Switches to photon mode after the reset. The Wheeler setup follows only when no
          // particle is shown.
          _reset();
          isPhoton    = true;
          isClassical = false;
          isLaser     = false;

          // ParticlesGo runs before isWheeler becomes true, so this launch starts superposed;
          // prepareWheeler then resets and sets the Wheeler state.
          if (!showParticle1 && !showParticle2) {
                ParticlesGo();
                isWheeler = true;
                prepareWheeler();
                _view.alert("Alert","To run a Wheeler's Experiment:","Press the Photon's Play button");
        }

  }

  public void _method_for_WheelerCB_actionoff() {
    _initialize();
    _reset();
  }

  public boolean _method_for_EntangledCB_variable() {
    // The checkbox reads as checked only for superposed photons.
    return isSuperposed && isPhoton;
  }

  public void _method_for_EntangledCB_actionon() {
    isSuperposedOn();
  }

  public void _method_for_EntangledCB_actionoff() {
    isSuperposedOff();
  }

  public double _method_for_Prob1Fld3_variable() {
    // Percent readouts: Prob1 0.25 shows 25 for detector 1 and 75 for detector 2.
    return 100d*Prob1;
  }

  public double _method_for_Prob1Fld22_variable() {
    return 100d*(1.0-Prob1);
  }

  public void _method_for_ExtracBtn_action() {
    // Copies the bundled PDF and sound next to the working directory so that ReadPDF and sound can
    // find them.
    ExtractPDFandSound();
  }

  public void _method_for_PDFBtn_action() {
     // Works only after the PDF has been extracted.
     ReadPDF();   
  }

}
