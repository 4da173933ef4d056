// Stand-in for the simulation runtime: a button that shows and runs one of two states, after a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private ImageIcon imageOn;
  private ImageIcon imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = state;
      setState(!wasOn);
      changed("variable", state);
      userAction(wasOn ? "actionOn" : "actionOff");
    });
  }

  private void setState(boolean on) {
    state = on;
    button.setIcon(on ? imageOn : imageOff);
  }

  @Override
  public Object getObject() { return button; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable": setState(toBoolean(value)); break;
      case "imageOn": imageOn = icon(value); setState(state); break;
      case "imageOff": imageOff = icon(value); setState(state); break;
      default: super.setValue(property, value);
    }
  }
}
