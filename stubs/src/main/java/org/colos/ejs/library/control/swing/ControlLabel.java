// Stand-in for the simulation runtime: a label of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  public void setValue(String property, Object value) {
    if ("text".equals(property)) label.setText(text(value));
    else super.setValue(property, value);
  }
}
