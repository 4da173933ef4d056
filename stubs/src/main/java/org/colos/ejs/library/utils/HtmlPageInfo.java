// Stand-in for the simulation runtime: one HTML page of the model in one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String name;
  private final String path;

  public HtmlPageInfo(LocaleItem localeItem, String name, String path) {
    this.localeItem = localeItem;
    this.name = name;
    this.path = path;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getName() { return name; }

  public String getPath() { return path; }
}
