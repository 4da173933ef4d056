// Stand-in for the simulation runtime: a Swing panel that draws elements in world coordinates, y upwards.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  /** Keeps one unit the same length on both axes. */
  public boolean square;
  /** Written in the bottom-left corner. */
  public String message;
  private final List<Element> elements = new ArrayList<Element>();
  private double scaleX = 1;
  private double scaleY = 1;
  private double left;
  private double bottom;

  public void addElement(Element element) { elements.add(element); }

  public double toPixelX(double x) { return left + (x - minimumX) * scaleX; }

  public double toPixelY(double y) { return bottom - (y - minimumY) * scaleY; }

  public double getScaleX() { return scaleX; }

  public double getScaleY() { return scaleY; }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth() - scaleX * (maximumX - minimumX)) / 2;
    bottom = getHeight() - (getHeight() - scaleY * (maximumY - minimumY)) / 2;
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.visible) element.draw(g, this);
    }
    if (message != null && !message.isEmpty()) {
      FontMetrics metrics = g.getFontMetrics();
      g.setColor(Color.YELLOW);
      g.fillRect(2, getHeight() - metrics.getHeight() - 6, metrics.stringWidth(message) + 8, metrics.getHeight() + 4);
      g.setColor(Color.BLACK);
      g.drawString(message, 6, getHeight() - 4 - metrics.getDescent());
    }
    g.dispose();
  }
}
