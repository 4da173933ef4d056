/*
 * Links an EJS model to its view and fixes the setup order. The constructor links the model,
 * builds the view, sets the timing, resets, adds the description page and applies a locale. The
 * model and this simulation point at each other, and mMainView is a typed handle on the same view
 * stored in _model._view. setViewLocale pushes fixed English texts, images, tooltips, formats and
 * sizes onto view elements looked up by name, then defers to the superclass. initMoodle adds a
 * Moodle connection when the launching applet supplies six required parameters.
 */
package Ralnolix.Wheeler.WheelersDelayedChoice_pkg;

import org.colos.ejs.library.LauncherApplet;

class WheelersDelayedChoiceSimulation extends org.colos.ejs.library.Simulation {
	
	/**
	 * Typed reference that setViewLocale uses to look up elements by name; it is assigned in the
	 * same statement that sets _model._view, so both refer to one view object.
	 */
	private WheelersDelayedChoiceView mMainView;
	
	public WheelersDelayedChoiceSimulation (
		WheelersDelayedChoice _model, String _name,
		java.awt.Frame _frame, java.net.URL _codebase, boolean _isStandAlone) {
		super();
   		
   		videoUtil = new org.colos.ejs.library.utils.VideoUtil();  

					// Only the exact string true in the osp_ejs system property turns EJS mode on.
					// Any exception while reading it, such as a SecurityException inside an
					// applet, falls back to false.
					try {
						setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
					}
					catch(Exception exc) { setUnderEjs(false); }

		setCodebase(_codebase);

		// Link to model
		
		setModel (_model);
		
		// Set before the view is built and before setView, so the model and the simulation stay
		// linked both ways.
		_model._simulation = this; // Backwards pointer (for direct access)
      _model._view = mMainView = new WheelersDelayedChoiceView(this, _name, _frame);

		setView (_model._view);

		// Only in applet mode is the drawingFrame window handed to the applet to capture.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame"); 
		// Twenty frames per second targets one display update about every 50 ms.
		// setStepsPerDisplay below sets how many model steps may run before each repaint.
		setFPS (20); // Frames per second

		setStepsPerDisplay (_model._getPreferredStepsPerDisplay()); // The maximum number of steps before repainting

		// Both branches make the same two calls in opposite order: autoplay is switched off before
		// reset for a standalone run, and after reset when showing values already configured.
		if (_isStandAlone) {// Reset to the default values
			setAutoplay (false); reset();
		}
		else { // Updates the view to show the already configured values
			reset(); setAutoplay (false);
		}
		
		// The page name matches the one the applet registered with _addHtmlPageInfo. The
		// description panel is rebuilt right after, once the page has been added.
		addDescriptionPage("DescriptionPage",1190,626,true);
		recreateDescriptionPanel ();
		
		// An applet locale parameter takes priority. Without an applet, or without that parameter,
		// the current locale item is applied again. The false argument means the change is not
		// from the user and does not update the view.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
			setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); // NOT from user, NOT updateView
		}
		else
			setLocaleItem(getLocaleItem(),false);

	}
	
	/**
	 * Builds a new list on each call. It holds only drawingFrame, the same name that getMainWindow
	 * returns and that is captured in applet mode.
	 */
	public java.util.List<String> getWindowsList () {
		java.util.List<String> windowsList = new java.util.ArrayList<String>();
			windowsList.add("drawingFrame");
		return windowsList;
	}
	
	public String getMainWindow() {
		return "drawingFrame";
	}

   /**
    * Sets fixed English texts, tooltips, images, number formats and sizes on elements looked up by
    * name, and calls the superclass version last, after every element is configured.
    */
   protected void setViewLocale() {
		// setProperty returns the element, so several calls chain on one lookup. Sizes are given
		// as width,height strings, here 950,660.
		mMainView.getConfigurableElement("drawingFrame").setProperty("title","Wheeler's Delayed Choice Experiment").setProperty("size","950,660");
		mMainView.getConfigurableElement("panelDibujo");
		mMainView.getConfigurableElement("Beam1");
		mMainView.getConfigurableElement("Beam2");
		mMainView.getConfigurableElement("Beam3");
		mMainView.getConfigurableElement("Beam4");
		mMainView.getConfigurableElement("Mirror2");
		mMainView.getConfigurableElement("Mirror1");
		mMainView.getConfigurableElement("Spring");
		mMainView.getConfigurableElement("PhaseShifter");
		mMainView.getConfigurableElement("Track1");
		mMainView.getConfigurableElement("segment11");
		mMainView.getConfigurableElement("segment12");
		mMainView.getConfigurableElement("Track2");
		mMainView.getConfigurableElement("segment22");
		mMainView.getConfigurableElement("segment21");
		mMainView.getConfigurableElement("Particle1");
		mMainView.getConfigurableElement("Particle2");
		mMainView.getConfigurableElement("Particle1Lbl");
		mMainView.getConfigurableElement("Particle2Lbl");
		mMainView.getConfigurableElement("BeamSplitter1");
		mMainView.getConfigurableElement("BeamSplitter12");
		mMainView.getConfigurableElement("BeamSplitter2");
		mMainView.getConfigurableElement("BeamSplitter22");
		mMainView.getConfigurableElement("Coincidences");
		mMainView.getConfigurableElement("D1toCoin");
		mMainView.getConfigurableElement("Detector1");
		mMainView.getConfigurableElement("D2toCoin1");
		mMainView.getConfigurableElement("D2toCoin2");
		mMainView.getConfigurableElement("Detector2");
		mMainView.getConfigurableElement("Bulb1");
		mMainView.getConfigurableElement("Bulb2");
		mMainView.getConfigurableElement("Source");
		mMainView.getConfigurableElement("SourceLbl").setProperty("text","Source");
		mMainView.getConfigurableElement("Detector1Lbl").setProperty("text","Detector1");
		mMainView.getConfigurableElement("Detector2Lbl").setProperty("text","Detector2");
		mMainView.getConfigurableElement("BulbCoin1");
		mMainView.getConfigurableElement("BulbCoin2");
		mMainView.getConfigurableElement("CoincidencesLbl").setProperty("text","Coincidences");
		mMainView.getConfigurableElement("Mirror2Lbl").setProperty("text","Mirror 2");
		mMainView.getConfigurableElement("Mirror1Lbl").setProperty("text","Mirror 1");
		mMainView.getConfigurableElement("BeamSplitter1Lbl").setProperty("text","50% Beam Splitter 1");
		mMainView.getConfigurableElement("BeamSplitter2Lbl").setProperty("text","Beam Splitter 2");
		mMainView.getConfigurableElement("PhaseShifterLbl").setProperty("text","PhaseShifter");
		mMainView.getConfigurableElement("TextPhotonisParticleLbl").setProperty("text","The Photon behaves now as a particle. Which one? The Detectors will say.");
		mMainView.getConfigurableElement("TextPhotoisaWaveLbl").setProperty("text","The Photon behaves now as a wave (superposition of two Quantum states)");
		mMainView.getConfigurableElement("PathFindergroup");
		mMainView.getConfigurableElement("pathline1");
		mMainView.getConfigurableElement("PathFinderLbl").setProperty("text","PathFinder Detector");
		mMainView.getConfigurableElement("PathFinder1");
		mMainView.getConfigurableElement("PathFinder2");
		mMainView.getConfigurableElement("panelGeneral");
		mMainView.getConfigurableElement("subPanel1");
		// PlayPause and LaunchParticles are two-state buttons with separate imageOn and imageOff
		// icons. All icons are classpath paths inside the OSP control resources.
		mMainView.getConfigurableElement("PlayPause").setProperty("tooltip"," Laser/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/hilite.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement("Step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Step forward");
		mMainView.getConfigurableElement("LaunchParticles").setProperty("tooltip","Classical  Particles or Photons/Pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		mMainView.getConfigurableElement("Launch100").setProperty("image","/org/opensourcephysics/resources/controls/images/cycle.gif").setProperty("tooltip","Launch 100 particles, Classical or Photons");
		mMainView.getConfigurableElement("Reset").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset");
		mMainView.getConfigurableElement("ClasRbtn").setProperty("text","Classical");
		mMainView.getConfigurableElement("LaserRbtn").setProperty("text","Laser");
		mMainView.getConfigurableElement("PhotonRbtn").setProperty("text","Photons");
		mMainView.getConfigurableElement("showBeamSplitter2CB").setProperty("text","BeamSplitter2");
		// The 000 digit pattern pads the phase to three digits, so a value of 45 shows as 045
		// between the phi symbol and the degree sign.
		mMainView.getConfigurableElement("PhaseSlid").setProperty("format","$\\phi$ = 000º");
		mMainView.getConfigurableElement("PathFinderCB").setProperty("text","PathFinder");
		mMainView.getConfigurableElement("PanelSepar");
		mMainView.getConfigurableElement("Interferometer_Config");
		mMainView.getConfigurableElement("WheelerCB").setProperty("text","set a Wheeler's Delayed Choice Experiment ");
		mMainView.getConfigurableElement("showGadgets").setProperty("text","show Labels");
		mMainView.getConfigurableElement("EntangledCB").setProperty("text","The Photon now IS or NOT shown as a superposition of Quantum states");
		mMainView.getConfigurableElement("Classical_Particles");
		// Counter fields use the pattern 0000, so a count of 7 shows as 0007. The same set of
		// total, detector and coincidence fields is repeated without suffix under
		// Classical_Particles, with suffix 22 under Laser and with suffix 2 under Photons.
		mMainView.getConfigurableElement("CountTotalLbl").setProperty("text","Total Particles = ");
		mMainView.getConfigurableElement("totalParticlesFld").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountDetec1Lbl").setProperty("text","  Counts Detector1 = ");
		mMainView.getConfigurableElement("CounterDetector1Fld").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountDetec2Lbl").setProperty("text","  Counts Detector2 = ");
		mMainView.getConfigurableElement("CounterDetector2Fld").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountCoincLbl").setProperty("text","  Coincidences = ");
		mMainView.getConfigurableElement("CoincidencesFld").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("Laser");
		mMainView.getConfigurableElement("CountTotalLbl22").setProperty("text","Total Particles = ");
		mMainView.getConfigurableElement("totalParticlesFld22").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountDetec1Lbl22").setProperty("text","  Counts Det1 = ");
		mMainView.getConfigurableElement("CounterDetector1Fld22").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountDetec2Lbl22").setProperty("text","  Counts Det2 = ");
		mMainView.getConfigurableElement("CounterDetector2Fld22").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountCoincLbl22").setProperty("text","  Coincidences = ");
		mMainView.getConfigurableElement("CoincidencesFld22").setProperty("format","0000").setProperty("size","50,30");
		// The Laser group shows intensity percentages with the 0.00 pattern, so 50 shows as 50.00.
		// These fields are 60 wide, while the Photons probability fields below are 50 wide.
		mMainView.getConfigurableElement("Prob1Lbl2").setProperty("text"," Int1 % =");
		mMainView.getConfigurableElement("Prob1Fld3").setProperty("format","0.00").setProperty("size","60,30");
		mMainView.getConfigurableElement("Prob2Lbl2").setProperty("text"," Int2 %=");
		mMainView.getConfigurableElement("Prob1Fld22").setProperty("format","0.00").setProperty("size","60,30");
		mMainView.getConfigurableElement("Photons");
		mMainView.getConfigurableElement("CountTotalLbl2").setProperty("text","Total Particles = ");
		mMainView.getConfigurableElement("totalParticlesFld2").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountDetec1Lbl2").setProperty("text","  Counts Det1 = ");
		mMainView.getConfigurableElement("CounterDetector1Fld2").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountDetec2Lbl2").setProperty("text","  Counts Det2 = ");
		mMainView.getConfigurableElement("CounterDetector2Fld2").setProperty("format","0000").setProperty("size","50,30");
		mMainView.getConfigurableElement("CountCoincLbl2").setProperty("text","  Coincidences = ");
		mMainView.getConfigurableElement("CoincidencesFld2").setProperty("format","0000").setProperty("size","50,30");
		// Probabilities also use 0.00, so 0.5 shows as 0.50.
		mMainView.getConfigurableElement("Prob1Lbl").setProperty("text"," Prob1 =");
		mMainView.getConfigurableElement("Prob1Fld").setProperty("format","0.00").setProperty("size","50,30");
		mMainView.getConfigurableElement("Prob2Lbl").setProperty("text"," Prob2 =");
		mMainView.getConfigurableElement("Prob1Fld2").setProperty("format","0.00").setProperty("size","50,30");
		mMainView.getConfigurableElement("Resources");
		// The Resources group holds the manual and sound controls; the PDF button takes both a
		// text and an icon.
		mMainView.getConfigurableElement("ExtracBtn").setProperty("text","Prepare Manual and Sound");
		mMainView.getConfigurableElement("SoundCB").setProperty("text","Detectors Sound");
		mMainView.getConfigurableElement("PDFBtn").setProperty("text","Manual").setProperty("image","/org/opensourcephysics/resources/controls/images/pdf.gif");
	super.setViewLocale();}

	/**
	 * Always returns the launcher obtained from the superclass, even when no connection is made. A
	 * MoodleConnection is created only if that launcher is non-null and all six parameters are
	 * present: moodle_upload_file, ejsapp_id, user_id, context_id, language and username. If any
	 * one is missing, moodle is left as it was.
	 */
	public LauncherApplet initMoodle()
	{
		LauncherApplet mLaunch = super.initMoodle();
		if (mLaunch!=null && mLaunch.getParameter("moodle_upload_file") != null && mLaunch.getParameter("ejsapp_id") != null && mLaunch.getParameter("user_id") != null
				&& mLaunch.getParameter("context_id") != null && mLaunch.getParameter("language") != null && mLaunch.getParameter("username") != null)
			moodle = new org.colos.ejs.library.MoodleConnection(mLaunch, this);

		//Return the LauncherApplet created and used for the Moodle connection, if it is created
		return mLaunch;
	}

} // end of class
