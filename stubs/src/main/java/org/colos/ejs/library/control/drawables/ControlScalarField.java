// Stand-in for the simulation runtime: a scalar field in a drawing panel.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;

public class ControlScalarField extends ControlElement2D {
  private boolean showGrid;
  private Color gridColor = Color.LIGHT_GRAY;

  public ControlScalarField() { super(new Plot2DWrapper()); }

  @Override
  public void setValue(String property, Object value) {
    Plot2DWrapper field = (Plot2DWrapper) element;
    switch (property) {
      case "z": field.z = (double[][]) value; break;
      case "minimumX": field.minimumX = toDouble(value); break;
      case "maximumX": field.maximumX = toDouble(value); break;
      case "minimumY": field.minimumY = toDouble(value); break;
      case "maximumY": field.maximumY = toDouble(value); break;
      case "colormode": field.color = toColor(value); break;
      case "showgrid": showGrid = toBoolean(value); break;
      case "gridcolor": gridColor = toColor(value); break;
      default: super.setValue(property, value);
    }
    field.gridColor = showGrid ? gridColor : null;
  }
}
