/*
 * Starts the simulation as a browser applet. Loading the class switches off four optional OSP
 * tools. init registers resource search paths and a description page, then builds the model, whose
 * simulation and view are fetched from it. Reset, initialize and stop are handed on to that model.
 */
package Ralnolix.Wheeler.WheelersDelayedChoice_pkg;

import org.opensourcephysics.display.OSPRuntime;

public class WheelersDelayedChoiceApplet extends org.colos.ejs.library.LauncherApplet {

   static {
      OSPRuntime.loadTranslatorTool = false;
      OSPRuntime.loadVideoTool = false;
      OSPRuntime.loadDataTool = false;
      OSPRuntime.loadExportTool = false;
   }

   public WheelersDelayedChoiceApplet () { }

   @Override
   public void init()
   {
      super.init();
      org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/Ralnolix/Wheeler/");
      org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"Ralnolix/Wheeler/");
      org.opensourcephysics.tools.ResourceLoader.addSearchPath("Ralnolix/Wheeler/");
      // Registered before the model is built, because the simulation constructor adds a
      // description page under this same name, DescriptionPage.
      WheelersDelayedChoice._addHtmlPageInfo("DescriptionPage","_default_","DescriptionPage","/Ralnolix/Wheeler/WheelersDelayedChoice/Interferometer.html");
      // With a parent frame the model gets the window name drawingFrame and that frame; otherwise
      // both are passed as null.
      if (getParentFrame()!=null) {
         _model = new WheelersDelayedChoice("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
        _simulation = ((WheelersDelayedChoice)_model)._getSimulation();
        _view = ((WheelersDelayedChoice)_model)._getView();
      }
      else {
         _model = new WheelersDelayedChoice(null,null,getCodeBase(),this,null,true);
         _simulation = ((WheelersDelayedChoice)_model)._getSimulation();
         _view = ((WheelersDelayedChoice)_model)._getView();
      }
      // Runs only after _simulation is set on either branch.
      _simulation.initMoodle();
   }

   @Override
   public void _reset() {
      _model._reset();
   }

   @Override
   public void _initialize() {
      _model._initialize();
   }

   @Override
   public void stop()
   {
      _model.getSimulation().onExit();
   }
}
