// Stand-in for the simulation runtime: elements drawn together; its visibility applies to them all.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
  private final List<Element> elements = new ArrayList<Element>();

  public void addElement(Element element) { elements.add(element); }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    for (Element element : elements) {
      if (element.visible) element.draw(g, panel);
    }
  }
}
