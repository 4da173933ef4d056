// Stand-in for the simulation runtime: what the simulation and the applet ask of a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();
  void update();
  ControlElement getElement(String name);
  Component getComponent(String name);
  boolean isStandalone();
  void alert(String title, String header, String message);
  void dispose();
}
