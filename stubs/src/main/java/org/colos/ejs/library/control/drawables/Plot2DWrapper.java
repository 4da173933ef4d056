// Stand-in for the simulation runtime: a scalar field z[ix][iy] over a rectangle, in shades of one colour.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class Plot2DWrapper extends Element {
  public double[][] z;
  public double minimumX;
  public double maximumX = 1;
  public double minimumY;
  public double maximumY = 1;
  /** The colour of the highest value; the lowest is black. */
  public Color color = Color.RED;
  /** Outlines the field when not null. */
  public Color gridColor;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (z == null || z.length == 0 || z[0].length == 0) return;
    double low = Double.POSITIVE_INFINITY;
    double high = Double.NEGATIVE_INFINITY;
    for (double[] column : z) {
      for (double value : column) {
        low = Math.min(low, value);
        high = Math.max(high, value);
      }
    }
    double cellX = (maximumX - minimumX) / z.length;
    double cellY = (maximumY - minimumY) / z[0].length;
    for (int i = 0; i < z.length; i++) {
      for (int j = 0; j < z[i].length; j++) {
        float shade = high > low ? (float) ((z[i][j] - low) / (high - low)) : 0;
        g.setColor(new Color(shade * color.getRed() / 255f, shade * color.getGreen() / 255f, shade * color.getBlue() / 255f));
        g.fill(cell(panel, minimumX + i * cellX, minimumY + j * cellY, cellX, cellY));
      }
    }
    if (gridColor == null) return;
    g.setColor(gridColor);
    g.draw(cell(panel, minimumX, minimumY, maximumX - minimumX, maximumY - minimumY));
  }

  private static Rectangle2D cell(DrawingPanel2D panel, double x, double y, double width, double height) {
    double left = panel.toPixelX(x);
    double top = panel.toPixelY(y + height);
    return new Rectangle2D.Double(left, top, panel.toPixelX(x + width) - left, panel.toPixelY(y) - top);
  }
}
