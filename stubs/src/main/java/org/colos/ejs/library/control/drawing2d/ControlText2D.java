// Stand-in for the simulation runtime: a text in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  @Override
  public void setValue(String property, Object value) {
    if ("text".equals(property)) ((ElementText) element).text = text(value);
    else if ("font".equals(property)) ((ElementText) element).font = toFont(value);
    else super.setValue(property, value);
  }
}
