// Stand-in for the simulation runtime: a rectangle, round rectangle or ellipse centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape extends Element {
  public String style = "ELLIPSE";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double width = Math.abs(sizeX * panel.getScaleX());
    double height = Math.abs(sizeY * panel.getScaleY());
    Shape shape;
    if ("RECTANGLE".equals(style)) shape = new Rectangle2D.Double(-width / 2, -height / 2, width, height);
    else if ("ROUND_RECTANGLE".equals(style)) {
      double arc = Math.min(width, height) / 2;
      shape = new RoundRectangle2D.Double(-width / 2, -height / 2, width, height, arc, arc);
    }
    else shape = new Ellipse2D.Double(-width / 2, -height / 2, width, height);
    Graphics2D placed = placed(g, panel);
    placed.setColor(fillColor);
    placed.fill(shape);
    placed.setColor(lineColor);
    placed.draw(shape);
    placed.dispose();
  }
}
