// Stand-in for the simulation runtime: a tabbed panel of a view; each child is a tab titled by its name.
package org.colos.ejs.library.control.swing;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlSwingElement {
  private final JTabbedPane tabs = new JTabbedPane();
  private int selected;

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void addChild(ControlElement child) {
    tabs.addTab(child.getName(), child.getComponent());
    if (selected == tabs.getTabCount() - 1) tabs.setSelectedIndex(selected);
  }

  @Override
  public void setValue(String property, Object value) {
    if (!"selected".equals(property)) {
      super.setValue(property, value);
      return;
    }
    // The tab to show may not exist yet: it is selected when it is added.
    selected = toInt(value);
    if (selected < tabs.getTabCount()) tabs.setSelectedIndex(selected);
  }
}
