// Stand-in for the simulation runtime: a check box of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      changed("variable", box.isSelected());
      userAction(box.isSelected() ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() { return box; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(text(value)); break;
      default: super.setValue(property, value);
    }
  }
}
