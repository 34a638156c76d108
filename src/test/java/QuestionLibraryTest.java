/*
 * Exercises the question-library actions of the main frame: adding, browsing, modifying and
 * deleting questions in QuestionPanel; appending chosen question types to the editor through the
 * output window textOutput; and the help window. The field model reads the same copied library the
 * panel writes, so each step checks the stored effect right after the click. Fixture.answering
 * runs an action, answers the dialogs it raises with the given option, and returns their messages
 * for comparison. openOutput, request and commit drive one output window at a time: open it on an
 * editor holding "试卷", tick types with counts, then pick a library and commit.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTree;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Question library menu, output to the editor, and help. */
class QuestionLibraryTest {
  JavaStudy js;
  QuestionLibraryModel model = new QuestionLibraryModel();

  @BeforeEach
  void start() throws Exception {
    Fixture.copyData();
    Fixture.onEdt(() -> js = new JavaStudy());
  }

  QuestionPanel panel() {
    // The same QuestionPanel serves every mode, so the tests keep using qp after switching from
    // browse to modify to delete.
    return Fixture.find(js.getContentPane(), QuestionPanel.class);
  }

  @Test
  void inputRefusesEmptyFieldsAndAddsAQuestion() throws Exception {
    Fixture.onEdt(() -> js.input_actionPerformed(null));
    QuestionPanel qp = panel();
    // Input mode attaches the add button to buttonPane and leaves the delete button detached.
    assertEquals(qp.buttonPane, qp.addButton.getParent());
    assertNull(qp.delButton.getParent());
    Fixture.onEdt(() -> qp.answerArea.setText("答案"));
    // With an answer but no question, the missing question is reported.
    assertEquals(List.of("对不起，没有输入问题！"), Fixture.answering(() -> qp.addButton.doClick(), 0));
    Fixture.onEdt(() -> {
      qp.questionArea.setText("新的问题");
      // An answer made only of spaces counts as missing.
      qp.answerArea.setText("  ");
    });
    assertEquals(List.of("对不起，没有输入答案！"), Fixture.answering(() -> qp.addButton.doClick(), 0));
    // The two refused adds stored nothing, and the library keeps its four copied questions.
    assertEquals(4, model.getLength());
    Fixture.onEdt(() -> {
      qp.typeComboBox.setSelectedItem("判断题");
      qp.answerArea.setText("正确");
    });
    assertEquals(List.of("已成功添加到题库中"), Fixture.answering(() -> qp.addButton.doClick(), 0));
    // The new question goes to the end at index 4, and the listing in jep numbers it 5.
    assertEquals(5, model.getLength());
    assertEquals("判断题", model.get(4, "type"));
    assertEquals("新的问题", model.get(4, "question"));
    assertTrue(qp.jep.getText().contains("5、新的问题"));
  }

  @Test
  void browseModifyAndDelete() throws Exception {
    Fixture.onEdt(() -> js.preView_actionPerformed(null));
    QuestionPanel qp = panel();
    // Browse mode has no add button, and jep lists every question numbered from 1.
    assertNull(qp.addButton.getParent());
    assertTrue(qp.jep.getText().contains("4、" + model.get(3, "question")));
    // each mode opens on the first question, filled, with previous off
    assertEquals(model.get(0, "question"), qp.questionArea.getText());
    assertFalse(qp.preButton.isEnabled());
    Fixture.onEdt(() -> qp.nextButton.doClick());
    // Two clicks from index 0 reach index 2.
    Fixture.onEdt(() -> qp.nextButton.doClick());
    assertEquals(model.get(2, "question"), qp.questionArea.getText());

    // Switching to modify resets the panel to the first question, with previous off.
    Fixture.onEdt(() -> js.modify_actionPerformed(null));
    assertEquals(model.get(0, "question"), qp.questionArea.getText());
    assertFalse(qp.preButton.isEnabled());
    Fixture.onEdt(() -> qp.nextButton.doClick());
    // A question of a single space is refused like an empty one.
    Fixture.onEdt(() -> qp.questionArea.setText(" "));
    assertEquals(List.of("问题不能为空,修改失败！"), Fixture.answering(() -> qp.modifyButton.doClick(), 0));
    Fixture.onEdt(() -> {
      qp.questionArea.setText("改过的问题");
      qp.answerArea.setText("");
    });
    assertEquals(List.of("答案不能为空,修改失败！"), Fixture.answering(() -> qp.modifyButton.doClick(), 0));
    Fixture.onEdt(() -> {
      qp.answerArea.setText("改过的答案");
      qp.typeComboBox.setSelectedItem("简答题或程序分析题");
    });
    // The change is saved at index 1, where the single next click left the panel.
    assertEquals(List.of("修改问题成功!"), Fixture.answering(() -> qp.modifyButton.doClick(), 0));
    assertEquals("改过的问题", model.get(1, "question"));
    assertEquals("改过的答案", model.get(1, "answer"));
    assertEquals("简答题或程序分析题", model.get(1, "type"));

    String first = model.get(0, "question");
    Fixture.onEdt(() -> js.del_actionPerformed(null));
    assertEquals(first, qp.questionArea.getText());
    // Confirming the delete removes the first question, so four become three and the modified
    // question, now at index 0, is shown.
    Fixture.answering(() -> qp.delButton.doClick(), JOptionPane.YES_OPTION);
    assertEquals(3, model.getLength());
    assertEquals("改过的问题", qp.questionArea.getText());
    assertFalse(qp.jep.getText().contains(first));
  }

  @Test
  void browsingAnEmptyLibrarySaysSoWithNeitherArrow() throws Exception {
    // Emptying the library makes browsing report that there is nothing to show and disables both
    // arrows.
    while (model.getLength() > 0)
      model.remove(0);
    assertEquals(List.of("没有问题可以显示！"), Fixture.answering(() -> js.preView_actionPerformed(null), 0));
    assertFalse(panel().preButton.isEnabled());
    assertFalse(panel().nextButton.isEnabled());
  }

  /**
   * Each call opens a new output window over a new editor text of exactly "试卷", so every commit is
   * checked against the same starting text.
   */
  textOutput openOutput() throws Exception {
    Fixture.onEdt(() -> {
      js.newFile_actionPerformed(null);
      js.editPane.setText("试卷");
      js.output_actionPerformed(null);
    });
    textOutput out = Fixture.showing(textOutput.class);
    // the unregistered notices of earlier windows are shown from their timer threads; out of their
    // reach, the window hidden at 输出 cannot race with one of them being shown
    Fixture.onEdt(() -> {
      out.setVisible(false);
      out.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
      out.setVisible(true);
    });
    return out;
  }

  /**
   * Ticks a check box and types its count, both found by field name in the output window.
   */
  void request(textOutput out, String box, String field, String count) throws Exception {
    ((javax.swing.JCheckBox) Fixture.field(out, box)).setSelected(true);
    ((javax.swing.JTextField) Fixture.field(out, field)).setText(count);
  }

  /**
   * The field lookup throws checked exceptions, so inside the event-thread block they are rethrown
   * wrapped in RuntimeException.
   */
  void commit(textOutput out, String library) throws Exception {
    Fixture.onEdt(() -> {
      try {
        ((javax.swing.JRadioButton) Fixture.field(out, library)).setSelected(true);
        ((javax.swing.JButton) Fixture.field(out, "jbtnCommit")).doClick();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
  }

  @Test
  void outputAppendsChosenTypesFromEachLibrary() throws Exception {
    // memo library: one 选择题 and one 判断题 stored, more requested gives all that are stored
    textOutput out = openOutput();
    request(out, "jchkChoose", "jtfChoose", "5");
    request(out, "jchkJudge", "jtfJudge", "2");
    commit(out, "excLibrary");
    LibraryModel memo = new LibraryModel();
    // Each chosen type adds a blank line, a heading and its questions numbered from 1; asking for
    // five 选择题 yields only the one the memo library holds.
    assertEquals("试卷\n\n选择题（总　 分，每题　 分）\n1、" + memo.get(0, "question")
        + "\n\n判断题（总　 分，每题　 分）\n1、" + memo.get(2, "question"), js.editPane.getText());
    // A successful commit closes the output window.
    assertFalse(out.isVisible());

    // question library: 程序设计题
    out = openOutput();
    request(out, "jcbSheJi", "jtfSheJi", "1");
    commit(out, "testLibrary");
    // The 程序设计题 heading places its full-width space differently from the other headings, and the
    // expected text keeps that spacing.
    assertEquals("试卷\n\n程序设计题（总 　分，每题 　分）\n1、" + model.get(3, "question"), js.editPane.getText());

    // combined: two 选择题 stored, one requested gives one of them
    out = openOutput();
    request(out, "jchkChoose", "jtfChoose", "1");
    commit(out, "collLibrary");
    String text = js.editPane.getText();
    // The combined library holds one 选择题 from each library, so either may be the one drawn.
    assertTrue(text.equals("试卷\n\n选择题（总　 分，每题　 分）\n1、" + memo.get(0, "question"))
        || text.equals("试卷\n\n选择题（总　 分，每题　 分）\n1、" + model.get(0, "question")), text);

    // a count that is not a number: a message, nothing appended, the window stays
    textOutput failing = openOutput();
    request(failing, "jchkChoose", "jtfChoose", "1");
    // One count that is not a number refuses the whole commit, including the valid 选择题 request.
    request(failing, "jcbTianKong", "jtfTianKong", "两");
    javax.swing.JButton commit = (javax.swing.JButton) Fixture.field(failing, "jbtnCommit");
    assertEquals(List.of("对不起，题目数量必须是整数！"), Fixture.answering(commit::doClick, 0));
    assertEquals("试卷", js.editPane.getText());
    assertTrue(failing.isVisible());
    // The refused window stays open, so the test disposes it itself.
    failing.dispose();
  }

  @Test
  void outputTakesDistinctQuestionsFromEachLibrary() throws Exception {
    // five 选择题 in each library; one fewer than there are asked for gives different ones every time
    LibraryModel memo = new LibraryModel();
    // Four more 选择题 per library give five in each, and ten in the combined library.
    for (int i = 2; i <= 5; i++) {
      memo.add("选择题", "备忘选择题" + i, "A", "");
      model.add("选择题", "试题选择题" + i, "A");
    }
    // Each request is one fewer than the number stored: four of five, and nine of ten combined.
    String[][] asked = {{"excLibrary", "4"}, {"testLibrary", "4"}, {"collLibrary", "9"}};
    for (String[] library : asked)
      for (int i = 0; i < 5; i++) {
        textOutput out = openOutput();
        request(out, "jchkChoose", "jtfChoose", library[1]);
        commit(out, library[0]);
        java.util.Set<String> questions = new java.util.HashSet<>();
        // Splitting on runs of newlines yields "试卷", the heading and each question with its number
        // removed; the set reaches count + 2 only when no question repeats, so asking for 4 must
        // give 6 distinct lines.
        for (String line : js.editPane.getText().split("\\n+"))
          questions.add(line.replaceFirst("^\\d+、", ""));
        // The draw is repeated five times per library, since a single draw could miss a repeat by
        // chance.
        assertEquals(Integer.parseInt(library[1]) + 2, questions.size(), library[0]);
      }
  }

  @Test
  void helpTopicOpensItsPage() throws Exception {
    Fixture.onEdt(() -> js.help_actionPerformed(null));
    JavaStudy_Help help = Fixture.showing(JavaStudy_Help.class);
    JEditorPane page = Fixture.find(help.getContentPane(), JEditorPane.class);
    JTree tree = Fixture.find(help.getContentPane(), JTree.class);
    // Waits until the start page has loaded before the tree is read.
    Fixture.waitForPage(page, "helper/javaStudyHelp.htm", "六个菜单");
    // The tree opens with eight visible rows, and row 4 is the library help topic.
    assertEquals(8, tree.getRowCount());
    Fixture.onEdt(() -> tree.setSelectionRow(4)); // 题库管理帮助
    Fixture.waitForPage(page, "helper/libraryHelp.htm", "试题录入");
    help.dispose();
  }
}
