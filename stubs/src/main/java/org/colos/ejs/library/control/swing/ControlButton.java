// Stand-in for the simulation runtime: a push button of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userAction("action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "image": button.setIcon(icon(value)); break;
      case "text": button.setText(text(value)); break;
      default: super.setValue(property, value);
    }
  }
}
