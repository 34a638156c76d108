/*
 * Drives the editor window through its menus on the Swing event thread and checks the files
 * written on disk. Each test starts from a fresh copy of the data folders and a new main window.
 * Actions that open a modal chooser or message box are started with invokeLater, so the test
 * thread stays free to find the dialog, answer it and check the outcome.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** File and edit menus, note, settings and toolbar setup. */
class EditorTest {
  JavaStudy js;

  @BeforeEach
  void start() throws Exception {
    Fixture.copyData();
    Fixture.onEdt(() -> js = new JavaStudy());
  }

  /** Runs the action and picks the file in the file chooser that it opens. */
  static void choosing(Runnable action, File file) throws Exception {
    // invokeLater, not invokeAndWait, because the modal chooser would block that call until it
    // closed.
    SwingUtilities.invokeLater(action);
    // Polls up to 200 times at 50 ms, about ten seconds, for a showing dialog that holds a file
    // chooser.
    for (int i = 0; i < 200; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing()) {
          JFileChooser chooser = Fixture.find(w, JFileChooser.class);
          if (chooser != null) {
            Fixture.onEdt(() -> {
              chooser.setSelectedFile(file);
              chooser.approveSelection();
            });
            // An empty task queued after the approval lets the action finish with the chosen file
            // before the test checks it.
            Fixture.onEdt(() -> {});
            return;
          }
        }
      Thread.sleep(50);
    }
    fail("no file chooser");
  }

  static String read(String file) throws Exception {
    return new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
  }

  @Test
  void newOpenSaveAndSaveAs() throws Exception {
    Files.createDirectories(new File("box").toPath());
    Files.write(new File("box/study.txt").toPath(), "第一行\nsecond line".getBytes(StandardCharsets.UTF_8));
    choosing(() -> js.openFile_actionPerformed(null), new File("box/study.txt").getAbsoluteFile());
    assertTrue(js.mainPane.isVisible());
    assertEquals("第一行\nsecond line", js.editPane.getText());
    Fixture.onEdt(() -> {
      js.editPane.setText("改过的文字");
      js.saveFile_actionPerformed(null);
    });
    assertEquals("改过的文字", read("box/study.txt"));
    // a save that fails says so
    Files.delete(new File("box/study.txt").toPath());
    Files.delete(new File("box").toPath());
    // Every message box the save opens is answered with 0 and its text returned; exactly one is
    // expected.
    List<String> said = Fixture.answering(() -> js.saveFile_actionPerformed(null), 0);
    assertTrue(said.size() == 1 && said.get(0).startsWith("保存文件失败"), said.toString());

    // A new file starts empty and has no path yet, so its first save goes through the file
    // chooser.
    Fixture.onEdt(() -> js.newFile_actionPerformed(null));
    assertEquals("", js.editPane.getText());
    Fixture.onEdt(() -> js.editPane.setText("新文件"));
    choosing(() -> js.saveFile_actionPerformed(null), new File("new.txt").getAbsoluteFile());
    assertEquals("新文件", read("new.txt"));
  }

  @Test
  void editItemsActOnTheEditorOnlyWhileItShows() throws Exception {
    assertFalse(js.cut.isEnabled());
    Fixture.onEdt(() -> js.newFile_actionPerformed(null));
    assertTrue(js.cut.isEnabled() && js.copy.isEnabled() && js.paste.isEnabled() && js.selectAll.isEnabled());
    Fixture.onEdt(() -> {
      js.editPane.setText("abc");
      js.selectAll.doClick();
    });
    assertEquals("abc", js.editPane.getSelectedText());
    Fixture.onEdt(() -> {
      js.copy.doClick();
      // The caret is put at 3, the end of abc, so paste appends the copied text.
      js.editPane.setCaretPosition(3);
      js.paste.doClick();
    });
    assertEquals("abcabc", js.editPane.getText());
    Fixture.onEdt(() -> {
      js.editPane.select(0, 3);
      js.cut.doClick();
    });
    assertEquals("abc", js.editPane.getText());
    // Switching away from the editor turns all four items off again.
    Fixture.onEdt(() -> js.roadOfStudy_actionPerformed(null));
    assertFalse(js.cut.isEnabled() || js.copy.isEnabled() || js.paste.isEnabled() || js.selectAll.isEnabled());
  }

  @Test
  void noteLoadsAndSavesNoteTxt() throws Exception {
    Files.write(new File("note/note.txt").toPath(), "旧笔记".getBytes(StandardCharsets.UTF_8));
    Fixture.onEdt(() -> js.note_actionPerformed(null));
    Note shown = Fixture.showing(Note.class);
    assertEquals("旧笔记", shown.noteArea.getText());
    Fixture.onEdt(() -> {
      shown.noteArea.append("，新笔记");
      // A successful save writes the appended text and turns the save button off.
      shown.saveButton.doClick();
    });
    assertEquals("旧笔记，新笔记", read("note/note.txt"));
    assertFalse(shown.saveButton.isEnabled());
    // a save that fails says so and stays on
    Files.delete(new File("note/note.txt").toPath());
    Files.delete(new File("note").toPath());
    // Appending gives the failing save a change to write.
    Fixture.onEdt(() -> shown.noteArea.append("！"));
    List<String> said = Fixture.answering(() -> shown.saveButton.doClick(), 0);
    assertTrue(said.size() == 1 && said.get(0).startsWith("笔记保存失败"), said.toString());
    // After the failure the button stays on, so the note can be saved again.
    assertTrue(shown.saveButton.isEnabled());
    shown.dispose();
  }

  @Test
  void settingsHideTheToolbarAndSwitchTheExplanation() throws Exception {
    JavaStudy_ToolBar bar = Fixture.find(js.getContentPane(), JavaStudy_ToolBar.class);
    Fixture.onEdt(() -> js.roadOfStudy_actionPerformed(null));
    // Foundation is the view that roadOfStudy puts in the content pane; its ifExplain flag follows
    // the expl item.
    Foundation foundation = Fixture.find(js.getContentPane(), Foundation.class);
    Fixture.onEdt(() -> js.toolbar.doClick());
    assertFalse(bar.isVisible());
    Fixture.onEdt(() -> js.toolbar.doClick());
    assertTrue(bar.isVisible());
    Fixture.onEdt(() -> js.expl.doClick());
    assertFalse(foundation.ifExplain);
    Fixture.onEdt(() -> js.expl.doClick());
    assertTrue(foundation.ifExplain);
  }

  /**
   * Lists each configured button as its text joined to its state, for example 打印可用 after 打印 is
   * removed from the toolbar.
   */
  static List<String> types() {
    List<String> out = new ArrayList<>();
    for (Object e : new ToolBarConfigModel("toolbar/ToolBarConfig.xml").getChildren())
      out.add(((org.jdom.Element) e).getChildText("button") + ((org.jdom.Element) e).getChildText("type"));
    return out;
  }

  @Test
  void toolbarSetupMovesButtonsAndTheNextToolbarFollows() throws Exception {
    Fixture.onEdt(() -> js.toolBarConfig_actionPerformed(null));
    ToolBarConfig dialog = Fixture.showing(ToolBarConfig.class);
    // At first the available list is empty and all seven buttons are in use.
    assertEquals(0, dialog.jList1.getModel().getSize());
    assertEquals(7, dialog.jList2.getModel().getSize());
    Fixture.onEdt(() -> {
      dialog.jList2.setSelectedValue("打印", false);
      dialog.delButton.doClick();
      dialog.jList2.setSelectedValue("剪切", false);
      dialog.delButton.doClick();
    });
    // Removing a button only changes its type in the XML, so all seven entries remain in order.
    assertEquals(List.of("新建已用", "打开已用", "保存已用", "打印可用", "剪切可用", "复制已用", "粘贴已用"), types());
    // A one-element array, so the lambda run on the event thread can hand the toolbar back.
    JavaStudy_ToolBar[] bar = new JavaStudy_ToolBar[1];
    Fixture.onEdt(() -> bar[0] = new JavaStudy_ToolBar());
    // A toolbar built after the change shows only the five buttons in use, in file order.
    assertEquals(List.of(bar[0].newButton, bar[0].openButton, bar[0].saveButton, bar[0].copyButton, bar[0].pasteButton),
        List.of(bar[0].getComponents()));
    // The removed print button is still built, with its name set to false.
    assertEquals("false", bar[0].getPrintButton().getName());

    Fixture.onEdt(() -> {
      dialog.jList1.setSelectedValue("打印", false);
      dialog.addButton.doClick();
    });
    // Adding 打印 back sets its entry, fourth in the file, to 已用 again.
    assertEquals("打印已用", types().get(3));
    Fixture.onEdt(() -> bar[0] = new JavaStudy_ToolBar());
    assertEquals(6, bar[0].getComponentCount());
    // In the dialog the re-added button goes to the end of the used list: index 5, after the five
    // that stayed.
    assertEquals("打印", dialog.jList2.getModel().getElementAt(5));
    dialog.dispose();
  }
}
