// Stand-in for the simulation runtime: an applet that shows a simulation inside its own panel.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  @Override
  public void init() { }

  /** The frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  public void captureWindow(Model model, String name) { }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
