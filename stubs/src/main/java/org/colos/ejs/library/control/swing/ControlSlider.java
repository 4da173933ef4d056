// Stand-in for the simulation runtime: a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean pushing;
  private double last = Double.NaN;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (pushing) return;
      double value = slider.getDoubleValue();
      boolean dragging = slider.getValueIsAdjusting();
      if (dragging && value == last) return;
      last = value;
      slider.showValue();
      changed("variable", value);
      userAction(dragging ? "dragaction" : "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  public void setValue(String property, Object value) {
    pushing = true;
    switch (property) {
      case "variable":
        last = toDouble(value);
        slider.setDoubleValue(last);
        break;
      case "minimum":
        slider.setMinimumValue(toDouble(value));
        if (!Double.isNaN(last)) slider.setDoubleValue(last);
        break;
      case "maximum":
        slider.setMaximumValue(toDouble(value));
        if (!Double.isNaN(last)) slider.setDoubleValue(last);
        break;
      case "ticks": slider.setTicks(toInt(value)); break;
      case "closest": slider.setClosest(toBoolean(value)); break;
      case "format": slider.setFormat(text(value)); break;
      default: super.setValue(property, value);
    }
    pushing = false;
  }
}
