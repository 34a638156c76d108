import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helpers: a fresh copy of the data folders in the working directory, and modal dialogs answered. */
class Fixture {
  static final String[] FOLDERS = {"toolbar", "library", "paper", "note", "html", "practice", "code",
      "explanation", "music", "helper", "pictures"};

  /** Copies the tracked data folders over the working directory (target/test-data), never the reverse. */
  static void copyData() throws IOException {
    Path root = Paths.get(System.getProperty("project.root"));
    Path here = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
    if (here.equals(root.toAbsolutePath()))
      throw new IllegalStateException("tests must not run in the repository root");
    for (String folder : FOLDERS) {
      Path from = root.resolve(folder);
      try (Stream<Path> files = Files.walk(from)) {
        for (Path f : (Iterable<Path>) files::iterator) {
          Path to = here.resolve(root.relativize(f).toString());
          if (Files.isDirectory(f))
            Files.createDirectories(to);
          else
            Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Runs the action on the event thread and waits for it to end. */
  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * Runs the action on the event thread; each JOptionPane dialog that it opens is read and answered
   * with reply (JOptionPane.YES_OPTION, NO_OPTION, ...). Returns the messages in order.
   */
  static List<String> answering(Runnable action, int reply) throws Exception {
    return answering(action, pane -> pane.setValue(reply));
  }

  /** As above; reply answers each dialog's option pane. */
  static List<String> answering(Runnable action, Consumer<JOptionPane> reply) throws Exception {
    List<String> messages = new ArrayList<>();
    boolean[] done = {false};
    SwingUtilities.invokeLater(() -> {
      try {
        action.run();
      } finally {
        done[0] = true;
      }
    });
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      JOptionPane[] pane = new JOptionPane[1];
      SwingUtilities.invokeAndWait(() -> pane[0] = openOptionPane());
      if (pane[0] != null) {
        // the unregistered notice of every main window built so far is closed but not counted
        if (!"this software is not registered".equals(pane[0].getMessage()))
          messages.add(String.valueOf(pane[0].getMessage()));
        // a reply may open another modal dialog; the empty task runs once it has ended or opened one
        SwingUtilities.invokeLater(() -> reply.accept(pane[0]));
        SwingUtilities.invokeAndWait(() -> {});
      } else if (done[0]) {
        return messages;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("action did not end; messages: " + messages);
  }

  static JOptionPane openOptionPane() {
    // the newest dialog first
    Window[] windows = Window.getWindows();
    for (int i = windows.length - 1; i >= 0; i--) {
      Window w = windows[i];
      if (w instanceof JDialog && w.isShowing()) {
        JOptionPane p = find(((JDialog) w).getContentPane(), JOptionPane.class);
        if (p != null && p.getValue() == JOptionPane.UNINITIALIZED_VALUE)
          return p;
      }
    }
    return null;
  }

  /** The showing window of the given class, waited for a while. */
  static <T extends Window> T showing(Class<T> type) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing())
          return type.cast(w);
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getName());
  }

  /** Waits for the editor pane's HTML page, which loads in the background, to be the one at end and to show word. */
  static void waitForPage(javax.swing.JEditorPane pane, String end, String word) throws Exception {
    for (int i = 0; i < 100 && !(String.valueOf(pane.getPage()).endsWith(end) && text(pane).contains(word)); i++)
      Thread.sleep(50);
    if (!String.valueOf(pane.getPage()).endsWith(end) || !text(pane).contains(word))
      throw new AssertionError("page " + pane.getPage() + " without " + word);
  }

  /** The text that an editor pane shows. */
  static String text(javax.swing.JEditorPane pane) throws Exception {
    return pane.getDocument().getText(0, pane.getDocument().getLength());
  }

  /** A field of the object, private ones too. */
  static Object field(Object o, String name) throws Exception {
    java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  /** The first component of the given class in the tree under c. */
  static <T> T find(Component c, Class<T> type) {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents()) {
        T found = find(child, type);
        if (found != null)
          return found;
      }
    return null;
  }
}
