// Stand-in for the simulation runtime: a slider over a range of doubles that shows its value.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0;
  private double maximum = 1;
  private int ticks;
  private boolean closest;
  private DecimalFormat format;
  private final TitledBorder title = new TitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  /** The value, on the nearest tick when values snap to the ticks. */
  public double getDoubleValue() {
    double value = minimum + (maximum - minimum) * getValue() / STEPS;
    if (!closest || ticks < 2) return value;
    double spacing = (maximum - minimum) / (ticks - 1);
    return minimum + Math.round((value - minimum) / spacing) * spacing;
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    showValue();
  }

  void setMinimumValue(double minimum) { this.minimum = minimum; }

  void setMaximumValue(double maximum) { this.maximum = maximum; }

  void setTicks(int ticks) {
    this.ticks = ticks;
    showTicks();
  }

  void setClosest(boolean closest) {
    this.closest = closest;
    showTicks();
  }

  private void showTicks() {
    setPaintTicks(ticks > 1);
    if (ticks > 1) setMajorTickSpacing(STEPS / (ticks - 1));
    setSnapToTicks(closest && ticks > 1);
  }

  /** A decimal pattern shown with the value; $\phi$ shows as φ. */
  void setFormat(String pattern) {
    format = new DecimalFormat(pattern.replace("$\\phi$", "\u03C6"));
    setBorder(title);
    showValue();
  }

  void showValue() {
    if (format == null) return;
    String shown = format.format(getDoubleValue());
    if (shown.equals(title.getTitle())) return;
    title.setTitle(shown);
    repaint();
  }
}
