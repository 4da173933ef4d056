// Stand-in for the simulation runtime: a spring in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement2D {
  public ControlSpring2D() { super(new ElementSpring()); }

  @Override
  public void setValue(String property, Object value) {
    if ("radius".equals(property)) ((ElementSpring) element).radius = toDouble(value);
    else if ("loops".equals(property)) ((ElementSpring) element).loops = toInt(value);
    else super.setValue(property, value);
  }
}
