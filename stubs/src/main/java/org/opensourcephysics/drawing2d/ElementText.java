// Stand-in for the simulation runtime: a text centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  public String text = "";
  public Font font;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Graphics2D placed = placed(g, panel);
    if (font != null) placed.setFont(font);
    FontMetrics metrics = placed.getFontMetrics();
    placed.drawString(text, -metrics.stringWidth(text) / 2f, (metrics.getAscent() - metrics.getDescent()) / 2f);
    placed.dispose();
  }
}
