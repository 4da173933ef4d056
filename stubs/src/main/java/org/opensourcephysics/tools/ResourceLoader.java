// Stand-in for the simulation runtime: finds resources in the jar and in the places it is told.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();
  private static final List<String> appletSearchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { if (!appletSearchPaths.contains(path)) appletSearchPaths.add(path); }

  /** The resource on the class path, else under a search path, else null. */
  public static URL getResource(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for (int i = 0; url == null && i < appletSearchPaths.size(); i++) url = ResourceLoader.class.getResource(appletSearchPaths.get(i) + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      try {
        URL base = searchPaths.get(i).contains(":/") ? new URL(searchPaths.get(i)) : new File(searchPaths.get(i)).toURI().toURL();
        URL found = new URL(base, name.startsWith("/") ? name.substring(1) : name);
        if (!"file".equals(found.getProtocol()) || new File(found.getPath()).exists()) url = found;
      } catch (MalformedURLException exc) {
        // Not a place to look.
      }
    }
    return url;
  }

  public static ImageIcon getIcon(String name) {
    URL url = getResource(name);
    return url == null ? null : new ImageIcon(url);
  }
}
