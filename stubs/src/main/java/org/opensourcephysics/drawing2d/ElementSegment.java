// Stand-in for the simulation runtime: a line from (x, y) by (sizeX, sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Graphics2D placed = placed(g, panel);
    placed.draw(new Line2D.Double(0, 0, sizeX * panel.getScaleX(), -sizeY * panel.getScaleY()));
    placed.dispose();
  }
}
