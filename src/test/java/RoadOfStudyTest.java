/*
 * Opens the study road Foundation and checks what selecting a topic leaf in its tree does. It
 * should fill the unit exercises in CellPrac, the code walkthrough in CodeAnalysis, the theory tab
 * and foundation.chapter. select() finds a leaf by its title with a depth-first walk and sets the
 * selection path on the event thread, as a click would. Walkthrough steps are checked against
 * CodeSetPath, whose line orders and notes give where the "$" marker must stand and which note
 * must show at each step.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Enumeration;

import javax.swing.JEditorPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RoadOfStudyTest {
  JavaStudy js;
  Foundation foundation;

  @BeforeEach
  void start() throws Exception {
    Fixture.copyData();
    Fixture.onEdt(() -> {
      js = new JavaStudy();
      js.roadOfStudy_actionPerformed(null);
    });
    foundation = Fixture.find(js.getContentPane(), Foundation.class);
  }

  /** Selects the topic leaf with this title in the tree, as a click does. */
  void select(String title) throws Exception {
    // Leaves are matched by the string of their user object, and the first match wins; the test
    // fails if no leaf has that title.
    Enumeration<?> nodes = ((DefaultMutableTreeNode) foundation.tree.getModel().getRoot()).depthFirstEnumeration();
    while (nodes.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
      if (node.isLeaf() && node.getUserObject().toString().equals(title)) {
        Fixture.onEdt(() -> foundation.tree.setSelectionPath(new TreePath(node.getPath())));
        return;
      }
    }
    fail("no topic " + title);
  }

  @Test
  void selectingATopicFillsItsPages() throws Exception {
    select("循环结构");
    CellPrac cell = Fixture.find(foundation, CellPrac.class);
    // 循环结构 maps to chapter 2_10, and the exercises open on the first problem element of
    // cell2_10.xml.
    assertEquals(new CellPracModel("practice/cell2_10.xml").getRootElement().getChild("problem").getChildText("question"),
        cell.questionArea.getText());
    CodeAnalysis code = Fixture.find(foundation, CodeAnalysis.class);
    // The topic has six demos; the first is selected, and its text starts with the "$" marker
    // before its first line.
    assertEquals(6, code.codeComboBox.getItemCount());
    assertEquals(code.codeComboBox.getItemAt(0), code.fileName);
    assertTrue(code.codeText.getText().startsWith("$public class " + code.fileName));
    assertEquals("2_10", foundation.chapter);
    // The theory page is the view inside the scroll pane of the first knowledge tab.
    JEditorPane theory = (JEditorPane) ((javax.swing.JScrollPane) foundation.knowledgePane.getComponentAt(0)).getViewport().getView();
    Fixture.waitForPage(theory, "html/t2-10.htm", "循环结构");

    // every topic has its own pages, exercises, demos and explanation
    Enumeration<?> nodes = ((DefaultMutableTreeNode) foundation.tree.getModel().getRoot()).depthFirstEnumeration();
    int topics = 0;
    while (nodes.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
      if (!node.isLeaf())
        continue;
      topics++;
      Fixture.onEdt(() -> foundation.tree.setSelectionPath(new TreePath(node.getPath())));
      FoundationInfo info = (FoundationInfo) node.getUserObject();
      // For every leaf, the chapter's explanation audio and the files behind pracURL and
      // foundationURL must exist, the code text must carry a marker, and a question must show; the
      // tree holds 52 leaves in all.
      assertTrue(new java.io.File("explanation/" + foundation.chapter + ".wav").isFile(), info.foundationName);
      assertTrue(new java.io.File(info.pracURL.getPath()).isFile(), info.foundationName);
      assertTrue(new java.io.File(info.foundationURL.getPath()).isFile(), info.foundationName);
      assertTrue(code.codeText.getText().contains("$"), info.foundationName);
      assertFalse(cell.questionArea.getText().isEmpty(), info.foundationName);
    }
    assertEquals(52, topics);
  }

  @Test
  void unitExercisesFilterStepAndShowAnswerAndNoteOnlyWhenChecked() throws Exception {
    select("循环结构"); // three problems: 选择题, 程序设计题, 填空题
    CellPrac cell = Fixture.find(foundation, CellPrac.class);
    assertFalse(cell.previousButton.isEnabled());
    assertTrue(cell.nextButton.isEnabled());
    // The answer box stays empty until viewAnswer is checked, which shows "C" for the first
    // problem.
    assertEquals("", cell.answerArea.getText());
    Fixture.onEdt(() -> cell.viewAnswer.doClick());
    assertEquals("C", cell.answerArea.getText());
    Fixture.onEdt(() -> cell.nextButton.doClick());
    Fixture.onEdt(() -> cell.nextButton.doClick());
    assertFalse(cell.nextButton.isEnabled());
    assertTrue(cell.previousButton.isEnabled());
    // The box is still checked, so reaching the third problem shows its answer at once.
    assertEquals("continue", cell.answerArea.getText());
    assertEquals("", cell.noteArea.getText());
    Fixture.onEdt(() -> cell.viewNote.doClick());
    assertEquals("break则是跳出整个循环。", cell.noteArea.getText());
    Fixture.onEdt(() -> cell.viewAnswer.doClick());
    Fixture.onEdt(() -> cell.previousButton.doClick());
    // With the box unchecked again, stepping back leaves the answer empty.
    assertEquals("", cell.answerArea.getText());
    Fixture.onEdt(() -> cell.previousButton.doClick());
    assertFalse(cell.previousButton.isEnabled());

    // The type filter leaves only the topic's single program-design problem, so both arrows are
    // off.
    Fixture.onEdt(() -> cell.typeComboBox.setSelectedItem("程序设计题"));
    assertTrue(cell.questionArea.getText().startsWith("用for循环计算"));
    assertFalse(cell.previousButton.isEnabled());
    assertFalse(cell.nextButton.isEnabled());
    // a type with no problem in this topic shows the "no question" message
    assertEquals(java.util.List.of("对不起，没有问题可以显示！"),
        Fixture.answering(() -> cell.typeComboBox.setSelectedItem("判断题"), 0));
  }

  @Test
  void codeAnalysisStepsTheMarkerLineByLineWithItsNote() throws Exception {
    select("循环结构");
    CodeAnalysis code = Fixture.find(foundation, CodeAnalysis.class);
    Fixture.onEdt(() -> code.codeComboBox.setSelectedItem("ForDemo"));
    assertEquals("ForDemo", code.fileName);
    Fixture.onEdt(() -> code.codeComboBox.setSelectedItem("WhileDemo"));
    assertEquals("WhileDemo", code.fileName);
    String source = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("code/chapter2/WhileDemo.java")), "UTF-8");
    String[] lines = source.split("\n", -1);
    CodeSetPath path = new CodeSetPath();
    path.setFileName("WhileDemo");
    // Step 0 is shown without a click; each later click must move the marker to the line in that
    // step's order entry and show that step's note.
    for (int step = 0; step < path.getOrders().length; step++) {
      if (step > 0)
        Fixture.onEdt(() -> code.nextButton.doClick());
      assertMarkerAt(code, lines, path.getOrders()[step]);
      assertEquals(path.getNotes()[step], code.noteText.getText());
    }
    assertFalse(code.nextButton.isEnabled());
    Fixture.onEdt(() -> code.previousButton.doClick());
    // Previous returns the marker to the second-last step.
    assertMarkerAt(code, lines, path.getOrders()[path.getOrders().length - 2]);
    Fixture.onEdt(() -> code.restartButton.doClick());
    assertMarkerAt(code, lines, 0);
    assertEquals(path.getNotes()[0], code.noteText.getText());
    assertFalse(code.previousButton.isEnabled());
    assertTrue(code.nextButton.isEnabled());
    // a demo of one step has no next step, after a restart too
    Fixture.onEdt(() -> code.codeComboBox.setSelectedItem("ContinueDemo"));
    // ContinueDemo has only one step, so next is off both when it is chosen and after a restart.
    assertFalse(code.nextButton.isEnabled());
    Fixture.onEdt(() -> code.restartButton.doClick());
    assertFalse(code.nextButton.isEnabled());
  }

  /**
   * Requires exactly one "$" in the text (first and last index equal) and that the given line
   * reads "$" plus the same source line; split with -1 keeps trailing empty lines, so the indexes
   * match.
   */
  static void assertMarkerAt(CodeAnalysis code, String[] lines, int line) {
    String text = code.codeText.getText();
    assertEquals(text.indexOf('$'), text.lastIndexOf('$'));
    assertEquals("$" + lines[line], text.split("\n", -1)[line]);
  }

  @Test
  void shippedStepsOfTheEightDemosEqualCodeSetPath() {
    // Pairs of chapter and demo name, one pair for each of the eight demos.
    String[][] demos = {{"2", "ContinueDemo"}, {"2", "BreakWithLabelDemo"}, {"2", "BreakDemo"}, {"2", "DoWhileDemo"},
        {"2", "ForDemo"}, {"2", "WhileDemo"}, {"3", "PenStoreTest"}, {"10", "Reminder"}};
    CodeAnalysis code = new CodeAnalysis();
    for (String[] demo : demos) {
      CodeSetPath path = new CodeSetPath();
      path.setFileName(demo[1]);
      // The chapter is set before setOrdersAndNotes, which is given only the demo name.
      code.chapter = demo[0];
      code.setOrdersAndNotes(demo[1]);
      assertArrayEquals(path.getOrders(), code.orders, demo[1]);
      assertArrayEquals(path.getNotes(), code.notes, demo[1]);
    }
  }
}
