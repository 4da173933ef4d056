// Stand-in for the simulation runtime: a window of a view; windows can be held back while a simulation is built.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden;
  private static final List<Window> waiting = new ArrayList<Window>();
  private boolean captured;

  protected abstract Window getWindow();

  /** While true, windows that ask to be shown wait; false shows them. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (Window window : waiting) window.setVisible(true);
    waiting.clear();
  }

  public static void showWindow(Window window) {
    if (!keepHidden) window.setVisible(true);
    else if (!waiting.contains(window)) waiting.add(window);
  }

  /** Another window shows this one's content, so this one never opens by itself. */
  public void capture() {
    captured = true;
    waiting.remove(getWindow());
    getWindow().setVisible(false);
  }

  protected void setWindowVisible(boolean visible) {
    if (visible && !captured) showWindow(getWindow());
    else {
      waiting.remove(getWindow());
      getWindow().setVisible(false);
    }
  }

  public void dispose() {
    waiting.remove(getWindow());
    getWindow().dispose();
  }
}
