// Stand-in for the simulation runtime: something drawn in a DrawingPanel2D, placed in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x;
  public double y;
  public double sizeX = 1;
  public double sizeY = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK;
  public Color fillColor = Color.BLUE;
  public float lineWidth = 1;
  /** Rotation in degrees, counterclockwise. */
  public double transformation;

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** A copy of g with its origin at (x, y) and turned by the transformation. */
  protected Graphics2D placed(Graphics2D g, DrawingPanel2D panel) {
    Graphics2D placed = (Graphics2D) g.create();
    placed.translate(panel.toPixelX(x), panel.toPixelY(y));
    placed.rotate(-Math.toRadians(transformation));
    placed.setColor(lineColor);
    placed.setStroke(new BasicStroke(lineWidth));
    return placed;
  }
}
