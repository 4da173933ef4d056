// Stand-in for the simulation runtime: the base class of a model, driven by its Simulation.
package org.colos.ejs.library;

import java.text.DecimalFormat;

import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  static {
    // Set before any look and feel is chosen: plain fonts keep each row of controls within the window.
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem locale);

  public Simulation getSimulation() { return _getSimulation(); }

  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _step() { getSimulation().step(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public String _format(double value, String pattern) {
    return new DecimalFormat(pattern).format(value);
  }
}
