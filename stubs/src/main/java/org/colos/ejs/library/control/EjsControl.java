// Stand-in for the simulation runtime: the elements of a view, bound to model variables and methods by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class EjsControl {
  private static final Set<String> ACTIONS = new HashSet<String>(Arrays.asList("action", "actionon", "actionoff",
      "actionOn", "actionOff", "dragaction", "_ejs_SecondAction_"));
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String windowName;
  private final Frame ownerFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, Set<ControlElement>> bindings = new HashMap<String, Set<ControlElement>>();
  private final Set<ControlElement> withExpressions = new LinkedHashSet<ControlElement>();
  private final Map<String, Method> methods = new HashMap<String, Method>();
  private final Set<String> listened = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** A holder of one variable's value. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.ownerFrame = frame;
  }

  /** The screen on which windows open; an index past the last screen is ignored. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    // The window that the view's owner shows in a frame of its own never opens by itself.
    if (element instanceof ControlWindow && ownerFrame != null && name.equals(windowName)) {
      ((ControlWindow) element).capture();
    }
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Collection<ControlElement> getElements() { return elements.values(); }

  /** A run of its own: neither inside an applet nor in another program's frame. */
  public boolean isStandalone() { return ownerFrame == null && !simulation.getModel()._isApplet(); }

  /** The user's changes of this variable are copied into the model through read(name). */
  public void addListener(String name) { listened.add(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void addElementsMenuEntries() { }

  public void initialize() { update(); }

  public void reset() { }

  public void read(String name) { }

  public void propagateValues() { }

  /** Model to view: the view's values, then every %target.method()% property, then a repaint. */
  public void update() {
    propagateValues();
    for (ControlElement element : withExpressions) {
      for (Map.Entry<String, String> entry : element.bound.entrySet()) {
        if (entry.getValue().endsWith(")")) element.setValue(entry.getKey(), call(entry.getValue()));
      }
    }
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
    }
  }

  /** Sets a variable's value and shows it in each element bound to it; no action runs. */
  public void setValue(String name, Object value) {
    values.put(name, value);
    Set<ControlElement> bound = bindings.get(name);
    if (bound == null) return;
    for (ControlElement element : bound) {
      for (Map.Entry<String, String> entry : element.bound.entrySet()) {
        if (entry.getValue().equals(name)) element.setValue(entry.getKey(), value);
      }
    }
  }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public Object getObject(String name) { return values.get(name); }

  public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }

  public int getInt(String name) { return ControlElement.toInt(values.get(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

  public String getString(String name) { return ControlElement.text(values.get(name)); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element == null) return null;
    if (element.getObject() instanceof RootPaneContainer) return ((RootPaneContainer) element.getObject()).getContentPane();
    return element.getComponent();
  }

  public void alert(String title, String header, String message) {
    Component parent = getComponent(windowName != null ? windowName : "");
    JOptionPane.showMessageDialog(parent != null && parent.isShowing() ? parent : null, header + "\n" + message, title,
        JOptionPane.INFORMATION_MESSAGE);
  }

  /** Closes the view's windows. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlWindow) ((ControlWindow) element).dispose();
    }
  }

  void setProperty(ControlElement element, String property, String value) {
    String old = element.bound.remove(property);
    if (old != null && !element.bound.containsValue(old) && bindings.containsKey(old)) bindings.get(old).remove(element);
    if (ACTIONS.contains(property)) {
      element.actions.put(property, value);
      return;
    }
    if ("parent".equals(property)) {
      element.parentName = value;
      ControlElement parent = elements.get(value);
      if (parent != null) parent.addChild(element);
      return;
    }
    String source = null;
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) source = value.substring(1, value.length() - 1);
    else if ("variable".equals(property) || values.containsKey(value)) source = value;
    if (source == null) {
      element.setValue(property, value);
      return;
    }
    element.bound.put(property, source);
    if (source.endsWith(")")) {
      withExpressions.add(element);
      element.setValue(property, call(source));
    }
    else {
      bindings.computeIfAbsent(source, key -> new LinkedHashSet<ControlElement>()).add(element);
      if (values.containsKey(source)) element.setValue(property, values.get(source));
    }
  }

  /** View to model: the control stores the user's value and the view copies it into the model. */
  void userChanged(ControlElement element, String property, Object value) {
    String variable = element.bound.get(property);
    if (variable == null || variable.endsWith(")")) return;
    setValue(variable, value);
    if (updateSimulation && listened.contains(variable)) read(variable);
  }

  /** Calls "target.method()", or "method()" on the simulation, and gives its result. */
  Object call(String expression) {
    if (expression == null) return null;
    int dot = expression.lastIndexOf('.', expression.indexOf('('));
    Object target = dot < 0 ? simulation : targets.get(expression.substring(0, dot));
    String methodName = expression.substring(dot + 1, expression.indexOf('('));
    try {
      Method method = methods.get(expression);
      if (method == null) {
        method = target.getClass().getMethod(methodName);
        method.setAccessible(true);
        methods.put(expression, method);
      }
      return method.invoke(target);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (ReflectiveOperationException exc) {
      exc.printStackTrace();
    }
    return null;
  }
}
