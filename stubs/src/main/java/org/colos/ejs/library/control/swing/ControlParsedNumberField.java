// Stand-in for the simulation runtime: a field that shows a number variable in a decimal pattern.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  @Override
  public Object getObject() { return field; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = new DecimalFormat(text(value)); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      default: super.setValue(property, value); return;
    }
    field.setText(format.format(this.value));
  }
}
