// Stand-in for the simulation runtime: a coil from (x, y) by (sizeX, sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSpring extends Element {
  public double radius = 0.1;
  public int loops = 8;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double length = Math.hypot(sizeX, sizeY);
    if (length == 0) return;
    // Each point goes along the axis and out to the side by the coil's radius.
    double sideX = -sizeY / length * radius;
    double sideY = sizeX / length * radius;
    int points = 16 * Math.max(loops, 1);
    Path2D.Double coil = new Path2D.Double();
    coil.moveTo(0, 0);
    for (int i = 1; i <= points; i++) {
      double along = (double) i / points;
      double side = Math.sin(2 * Math.PI * loops * along);
      coil.lineTo((sizeX * along + sideX * side) * panel.getScaleX(), -(sizeY * along + sideY * side) * panel.getScaleY());
    }
    Graphics2D placed = placed(g, panel);
    placed.draw(coil);
    placed.dispose();
  }
}
