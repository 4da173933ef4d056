// Stand-in for the simulation runtime: a shape in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  @Override
  public void setValue(String property, Object value) {
    if ("style".equals(property)) ((ElementShape) element).style = text(value);
    else super.setValue(property, value);
  }
}
