// Stand-in for the simulation runtime: one element of a view, set up by named properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected String parentName;
  /** Property to the variable or the "target.method()" expression it is bound to. */
  final Map<String, String> bound = new HashMap<String, String>();
  /** Action property to the "target.method()" it calls. */
  final Map<String, String> actions = new HashMap<String, String>();

  public ControlElement setProperty(String property, String value) {
    control.setProperty(this, property, value);
    return this;
  }

  /** The object that this element shows: a Swing component or a drawable. */
  public abstract Object getObject();

  /** Applies a value, a literal string or one taken from a variable or an expression. */
  public abstract void setValue(String property, Object value);

  protected void addChild(ControlElement child) { }

  public String getName() { return name; }

  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /** The user changed the value of this property: it goes to the variable it is bound to. */
  protected void changed(String property, Object value) {
    control.userChanged(this, property, value);
  }

  /** The user acted: runs these actions, then the one that brings model and view up to date. */
  protected void userAction(String... keys) {
    for (String key : keys) control.call(actions.get(key));
    control.call(actions.get("_ejs_SecondAction_"));
  }

  public static String text(Object value) { return String.valueOf(value); }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(text(value).trim());
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value).trim());
  }

  public static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  private static int[] numbers(String value) {
    String[] parts = value.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A colour by name in any case (Red, LIGHTGRAY) or as r,g,b[,a]. */
  public static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String name = text(value).trim();
    if (name.contains(",")) {
      int[] c = numbers(name);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(name)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          break;
        }
      }
    }
    return Color.BLACK;
  }

  /** A font as name,STYLE,size. */
  public static Font toFont(Object value) {
    String[] parts = text(value).split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  public static Dimension toDimension(Object value) {
    int[] d = numbers(text(value));
    return new Dimension(d[0], d[1]);
  }

  /** BORDER:hgap,vgap, GRID:rows,cols,hgap,vgap or FLOW:align,hgap,vgap. */
  public static LayoutManager toLayout(String value) {
    String[] parts = value.split(":");
    String[] args = parts.length > 1 ? parts[1].split(",") : new String[0];
    switch (parts[0].trim().toUpperCase()) {
      case "BORDER":
        return args.length < 2 ? new BorderLayout() : new BorderLayout(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
      case "GRID":
        int[] g = numbers(parts[1]);
        return new GridLayout(g[0], g[1], g.length > 2 ? g[2] : 0, g.length > 3 ? g[3] : 0);
      default:
        int align = FlowLayout.CENTER;
        if (args.length > 0 && args[0].equalsIgnoreCase("left")) align = FlowLayout.LEFT;
        if (args.length > 0 && args[0].equalsIgnoreCase("right")) align = FlowLayout.RIGHT;
        return args.length < 3 ? new FlowLayout(align) : new FlowLayout(align, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    }
  }
}
