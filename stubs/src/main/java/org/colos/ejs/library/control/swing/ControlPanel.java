// Stand-in for the simulation runtime: a panel of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { addTo(panel, child); }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(text(value))); break;
      case "borderType":
        panel.setBorder(BorderFactory.createEtchedBorder(text(value).startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
        break;
      default: super.setValue(property, value);
    }
  }
}
