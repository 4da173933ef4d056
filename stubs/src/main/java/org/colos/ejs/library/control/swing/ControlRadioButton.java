// Stand-in for the simulation runtime: a radio button; those with one parent form a group.
package org.colos.ejs.library.control.swing;

import java.util.Objects;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlSwingElement {
  private final JRadioButton button = new JRadioButton();
  private boolean noUnselect;

  public ControlRadioButton() {
    button.addActionListener(e -> {
      boolean selected = button.isSelected();
      if (!selected && noUnselect) {
        button.setSelected(true);
        userAction("action");
        return;
      }
      changed("variable", selected);
      if (selected) {
        for (ControlElement other : control.getElements()) {
          if (other != this && other instanceof ControlRadioButton && Objects.equals(parentName, ((ControlRadioButton) other).parentName)) {
            ((ControlRadioButton) other).button.setSelected(false);
            ((ControlRadioButton) other).changed("variable", false);
          }
        }
        userAction("action", "actionon");
      }
      else userAction("action");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": button.setSelected(toBoolean(value)); break;
      case "text": button.setText(text(value)); break;
      case "noUnselect": noUnselect = toBoolean(value); break;
      default: super.setValue(property, value);
    }
  }
}
