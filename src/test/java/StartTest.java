/*
 * Checks the main frame as it starts. This covers its six menus, the file menu items and the
 * seven-button toolbar, and that editing items stay disabled on the welcome page until a new file
 * is made. It also covers the About dialog and its close button, and print preview splitting a
 * long text into pages. The last part drives DocumentRenderer directly to check which page indexes
 * exist, including text that fills two pages exactly.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StartTest {
  JavaStudy js;

  @BeforeEach
  void start() throws Exception {
    Fixture.copyData();
    Fixture.onEdt(() -> js = new JavaStudy());
  }

  /**
   * Only JMenuItem entries are collected, so separators are skipped.
   */
  static List<String> labels(javax.swing.JMenu menu) {
    List<String> out = new ArrayList<>();
    for (Component c : menu.getMenuComponents())
      if (c instanceof JMenuItem)
        out.add(((JMenuItem) c).getText());
    return out;
  }

  @Test
  void mainWindowHasItsMenusAndConfiguredToolbar() throws Exception {
    JMenuBar bar = js.getJMenuBar();
    List<String> menus = new ArrayList<>();
    for (int i = 0; i < bar.getMenuCount(); i++)
      menus.add(bar.getMenu(i).getText());
    assertEquals(List.of("文件", "编辑", "学习", "题库管理", "设置", "帮助"), menus);
    assertEquals(List.of("新建", "打开", "保存", "打印", "打印设置", "打印预览", "做笔记", "退出"), labels(js.fileMenu));
    // the welcome page shows first, so the editing items start disabled
    assertTrue(js.welcomePanel.isVisible());
    assertFalse(js.printSetup.isEnabled());
    assertFalse(js.printView.isEnabled());
    Component[] buttons = Fixture.find(js.getContentPane(), JavaStudy_ToolBar.class).getComponents();
    // The toolbar holds seven components, and each one is a JButton.
    assertEquals(7, buttons.length);
    for (Component b : buttons)
      assertTrue(b instanceof JButton);
    Fixture.onEdt(() -> js.newFile_actionPerformed(null));
    assertTrue(js.printView.isEnabled());
    js.dispose();
  }

  @Test
  void aboutShowsItsImageAndClosesWithItsButton() throws Exception {
    // The action is queued with invokeLater, so this thread does not wait on it, and
    // Fixture.showing then waits for the dialog to appear.
    javax.swing.SwingUtilities.invokeLater(() -> js.aboutApocalyptic_actionPerformed(null));
    AboutJavaStudy shown = Fixture.showing(AboutJavaStudy.class);
    ImagePanel image = Fixture.find(shown.getContentPane(), ImagePanel.class);
    assertEquals(1, image.getPreferredSize().width); // the shipped placeholder is one pixel
    Fixture.onEdt(() -> shown.enterButton.doClick());
    // Not displayable means the button disposed the dialog rather than only hiding it.
    assertFalse(shown.isDisplayable());
    js.dispose();
  }

  @Test
  void printPreviewLaysALongDocumentOutOnSeveralPages() throws Exception {
    StringBuilder text = new StringBuilder();
    // Two hundred short lines are more than one page holds.
    for (int i = 1; i <= 200; i++)
      text.append("第").append(i).append("行\n");
    Fixture.onEdt(() -> {
      js.newFile_actionPerformed(null);
      js.editPane.setText(text.toString());
      js.printView_actionPerformed(null);
    });
    JFrame preview = null;
    // The preview frame is found by its title among the frames currently showing.
    for (Frame f : Frame.getFrames())
      if (f.isShowing() && "打印预览".equals(f.getTitle()))
        preview = (JFrame) f;
    assertNotNull(preview);
    int pages = 0;
    // Each JLabel in the preview's Box stands for one page.
    for (Component c : ((javax.swing.JComponent) Fixture.find(preview.getContentPane(), javax.swing.Box.class)).getComponents())
      if (c instanceof JLabel)
        pages++;
    assertTrue(pages > 1, "pages: " + pages);
    preview.dispose();
    js.dispose();

    DocumentRenderer renderer = new DocumentRenderer();
    JEditorPane pane = new JEditorPane();
    pane.setText(text.toString());
    renderer.setDocument(pane);
    PageFormat pf = DocumentRenderer.pageFormat;
    BufferedImage image = new BufferedImage(1000, 1200, BufferedImage.TYPE_INT_RGB);
    // The renderer gets a fresh pane with the same text and the shared pageFormat, so the last
    // index the preview showed must exist and any index from pages on must not.
    assertEquals(Printable.PAGE_EXISTS, renderer.print(image.getGraphics(), pf, pages - 1));
    assertEquals(Printable.NO_SUCH_PAGE, renderer.print(image.getGraphics(), pf, pages));
    assertEquals(Printable.NO_SUCH_PAGE, renderer.print(image.getGraphics(), pf, pages + 5));
    // lines that fill two pages exactly and end with a newline have no page past them
    pane.setText("行\n".repeat(2 * ((int) pf.getImageableHeight() / pane.getFontMetrics(pane.getFont()).getHeight())));
    assertEquals(Printable.PAGE_EXISTS, renderer.print(image.getGraphics(), pf, 1));
    assertEquals(Printable.NO_SUCH_PAGE, renderer.print(image.getGraphics(), pf, 2));
  }
}
