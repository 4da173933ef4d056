// Stand-in for the simulation runtime: runs a model on a Swing timer and keeps its view up to date.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
  private static String pathToLibrary;

  public MoodleConnection moodle;
  public VideoUtil videoUtil;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private boolean autoplay;
  private boolean ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(50, e -> step());
  private final Map<String, Dimension> descriptionPages = new LinkedHashMap<String, Dimension>();
  private boolean showDescription;
  private JFrame descriptionWindow;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void processArguments(String[] args) { }

  public void play() { if (!ended) timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void setEnded() {
    ended = true;
    pause();
  }

  /** One tick of the run: the model's steps for one display, then the view. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    update();
  }

  public void update() { view.update(); }

  /** Runs after each action of the user, so model and view show its effect. */
  public void updateAfterModelAction() {
    model._updateModel();
    update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    update();
  }

  /** Ends the run: stops it, frees the model and closes the windows. */
  public void onExit() {
    pause();
    model._freeMemory();
    view.dispose();
    if (descriptionWindow != null) descriptionWindow.dispose();
  }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    descriptionPages.put(name, new Dimension(width, height));
    showDescription |= visible;
  }

  /** A window with the model's page for the current locale, shown at start in a run of its own. */
  public void recreateDescriptionPanel() {
    JTabbedPane pages = new JTabbedPane();
    Dimension size = null;
    for (Map.Entry<String, Dimension> page : descriptionPages.entrySet()) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.getKey(), getLocaleItem());
      URL url = info == null ? null : ResourceLoader.getResource(info.getPath());
      if (url == null) continue;
      try {
        // Read here, not in the background as setPage would, so that showing the window never lays out a half-read page
        JEditorPane pane = new JEditorPane();
        pane.setContentType("text/html");
        HTMLDocument document = (HTMLDocument) pane.getDocument();
        document.setBase(url);
        document.putProperty(Document.StreamDescriptionProperty, url);
        try (InputStream in = url.openStream()) { pane.read(in, document); }
        pane.setEditable(false);
        pages.addTab(info.getName(), new JScrollPane(pane));
        size = page.getValue();
      } catch (IOException exc) {
        exc.printStackTrace();
      }
    }
    if (size == null) return;
    if (descriptionWindow == null) descriptionWindow = new JFrame("Description");
    descriptionWindow.setContentPane(pages);
    descriptionWindow.setSize(size);
    if (showDescription && view.isStandalone()) ControlWindow.showWindow(descriptionWindow);
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }
}
