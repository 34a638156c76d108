/*
 * Drives the question library view of the main window and checks the results both on screen and
 * through a LibraryModel of its own. Each test starts from a fresh copy of the data folders, whose
 * library holds three questions, with the view on the first. Buttons that open modal dialogs are
 * run through Fixture.answering. Its reply callback fills in or answers each dialog as it appears,
 * and it returns the messages shown.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MemoLibraryTest {
  JavaStudy js;
  LibraryView view;
  LibraryModel model = new LibraryModel();

  @BeforeEach
  void start() throws Exception {
    Fixture.copyData();
    Fixture.onEdt(() -> {
      js = new JavaStudy();
      js.library_actionPerformed(null);
    });
    view = Fixture.find(js.getContentPane(), LibraryView.class);
  }

  /** Clicks 跳到指定题 and types each number in turn into the input dialog; returns the messages. */
  List<String> go(String... numbers) throws Exception {
    // Counts the numbers typed so far; it is an array because the lambda changes it.
    int[] typed = {0};
    return Fixture.answering(() -> view.goButton.doClick(), pane -> {
      // An input dialog pane gets the next number and 确认, or 退出 once every number is used. Any
      // other pane is a message box and is answered OK.
      if (pane.getTopLevelAncestor() instanceof InputDialog && typed[0] == numbers.length)
        pane.setValue("退出");
      else if (pane.getTopLevelAncestor() instanceof InputDialog) {
        ((InputDialog) pane.getTopLevelAncestor()).textField.setText(numbers[typed[0]++]);
        pane.setValue("确认");
      } else
        pane.setValue(JOptionPane.OK_OPTION);
    });
  }

  @Test
  void stepsToTheEndsAndGoesToAnyNumberUpToTheLast() throws Exception {
    assertTrue(view.typeLabel.getText().startsWith("第 1 个问题"));
    assertFalse(view.previousButton.isEnabled());
    assertTrue(view.nextButton.isEnabled());
    // Two steps from the first of three questions reach the last, where next goes off.
    Fixture.onEdt(() -> view.nextButton.doClick());
    Fixture.onEdt(() -> view.nextButton.doClick());
    assertEquals(model.get(2, "question"), view.questionArea.getText());
    assertFalse(view.nextButton.isEnabled());
    Fixture.onEdt(() -> view.previousButton.doClick());
    assertTrue(view.nextButton.isEnabled());

    // go takes 1-based numbers, so 1 shows model index 0.
    go("1");
    assertEquals(model.get(0, "question"), view.questionArea.getText());
    // from the first to the middle: previous comes on
    go("2");
    assertTrue(view.previousButton.isEnabled());
    go("3");
    assertEquals(model.get(2, "question"), view.questionArea.getText());
    assertFalse(view.nextButton.isEnabled());
    // 4 is refused by the dialog, which stays open for another number; from the last to the middle, next comes on
    assertTrue(go("4", "2").contains("Sorry, 4 isn't a valid value."));
    // Non-numeric input is refused the same way; the 2 typed after it lands on index 1, the
    // middle.
    assertTrue(go("abc", "2").contains("Sorry, abc isn't a valid value."));
    assertEquals(model.get(1, "question"), view.questionArea.getText());
    assertTrue(view.nextButton.isEnabled());
  }

  @Test
  void showsAnswerAndNoteOnlyWhileChecked() throws Exception {
    // The answer area stays empty until its box is checked.
    assertEquals("", view.answerArea.getText());
    Fixture.onEdt(() -> view.viewAnswer.doClick());
    Fixture.onEdt(() -> view.viewNote.doClick());
    assertEquals(model.get(0, "answer"), view.answerArea.getText());
    assertEquals(model.get(0, "note"), view.noteArea.getText());
    // The checked boxes stay on across navigation, so the next question's answer and note show at
    // once.
    Fixture.onEdt(() -> view.nextButton.doClick());
    assertEquals(model.get(1, "answer"), view.answerArea.getText());
    assertEquals(model.get(1, "note"), view.noteArea.getText());
    Fixture.onEdt(() -> view.viewAnswer.doClick());
    assertEquals("", view.answerArea.getText());
  }

  /** Clicks 增加题目 and fills and confirms the modal dialog while it waits; returns the messages. */
  List<String> add() throws Exception {
    // The add dialog is modal, so the click holds the event thread in the dialog's own event loop.
    // The fill-in task is queued before the click and runs inside that loop.
    return Fixture.answering(() -> {
      SwingUtilities.invokeLater(() -> {
        try {
          // Waits until the dialog is up before filling its fields.
          AddDialog add = Fixture.showing(AddDialog.class);
          add.typeComboBox.setSelectedItem("程序设计题");
          add.questionArea.setText("新问题");
          add.answerArea.setText("新答案");
          add.noteArea.setText("新注释");
          add.confirmButton.doClick();
        } catch (Exception e) {
          // Runnable cannot throw checked exceptions, so failures are rewrapped.
          throw new RuntimeException(e);
        }
      });
      view.addButton.doClick();
    }, 0);
  }

  @Test
  void addsThroughTheDialogOnceAndShowsTheNewProblem() throws Exception {
    // After one confirmation the library grows from three to four, with the new question last at
    // index 3.
    assertEquals(List.of("已成功添加到题库中"), add());
    assertEquals(4, model.getLength());
    assertEquals("程序设计题", model.get(3, "type"));
    assertEquals("新注释", model.get(3, "note"));
    assertTrue(view.typeLabel.getText().startsWith("第 4 个问题"));
    assertEquals("新问题", view.questionArea.getText());
    // Next goes off because the view moved to the new, last question.
    assertFalse(view.nextButton.isEnabled());
  }

  @Test
  void aMissingLibraryIsEmptyAndTheFirstAddWritesIt() throws Exception {
    // Without library.xml, a rebuilt window finds no questions and shows two messages: nothing to
    // show, then question 1 out of range.
    java.nio.file.Files.delete(java.nio.file.Paths.get("library/library.xml"));
    assertEquals(List.of("没有问题可以显示！", "对不起，你不能跳到第 1 题，题号超出范围!"), Fixture.answering(() -> {
      // The first window is disposed so that only the new one remains.
      js.dispose();
      js = new JavaStudy();
      js.library_actionPerformed(null);
    }, 0));
    view = Fixture.find(js.getContentPane(), LibraryView.class);
    // The add then writes the library anew, holding this single question.
    assertEquals(List.of("已成功添加到题库中"), add());
    assertEquals(1, model.getLength());
    assertEquals("新问题", view.questionArea.getText());
  }

  @Test
  void confirmWritesTheQuestionAndOnlyWhatIsShown() throws Exception {
    // The note of question 2 before the edit, used to show it is left alone.
    String note = model.get(1, "note");
    Fixture.onEdt(() -> {
      // Only the answer box is checked, so the edited note is never shown.
      view.nextButton.doClick();
      view.viewAnswer.doClick();
      view.questionArea.setText("改过的问题");
      view.answerArea.setText("改过的答案");
      view.noteArea.setText("没有显示的注释");
    });
    assertEquals(List.of("修改问题成功!"), Fixture.answering(() -> view.confirmButton.doClick(), 0));
    assertEquals("改过的问题", model.get(1, "question"));
    assertEquals("改过的答案", model.get(1, "answer"));
    // Confirm writes the question and the shown answer but keeps the hidden note as stored.
    assertEquals(note, model.get(1, "note"));
  }

  @Test
  void deletesFirstMiddleLastAndOnly() throws Exception {
    String first = model.get(0, "question"), second = model.get(1, "question"), third = model.get(2, "question");
    // A fourth question is added through the model so that first, middle and last cases all exist.
    model.add("判断题", "第四题", "正确", "");
    // middle (2 of 4): shows the one before it
    Fixture.onEdt(() -> view.nextButton.doClick());
    Fixture.answering(() -> view.delButton.doClick(), JOptionPane.YES_OPTION);
    assertEquals(List.of(first, third, "第四题"), questions());
    assertEquals(first, view.questionArea.getText());
    // first: shows the new first
    Fixture.answering(() -> view.delButton.doClick(), JOptionPane.YES_OPTION);
    assertEquals(List.of(third, "第四题"), questions());
    assertEquals(third, view.questionArea.getText());
    // "no" keeps it
    Fixture.answering(() -> view.delButton.doClick(), JOptionPane.NO_OPTION);
    assertEquals(2, model.getLength());
    // last: shows the one before it, now the only one, with both arrows off
    Fixture.onEdt(() -> view.nextButton.doClick());
    Fixture.answering(() -> view.delButton.doClick(), JOptionPane.YES_OPTION);
    assertEquals(List.of(third), questions());
    assertEquals(third, view.questionArea.getText());
    assertFalse(view.previousButton.isEnabled());
    assertFalse(view.nextButton.isEnabled());
    // only
    Fixture.answering(() -> view.delButton.doClick(), JOptionPane.YES_OPTION);
    assertEquals(0, model.getLength());
    assertEquals("没有问题可以显示!", view.questionArea.getText());
    assertNotNull(second);
  }

  /**
   * The stored question texts, in order.
   */
  List<String> questions() {
    List<String> out = new java.util.ArrayList<>();
    for (int i = 0; i < model.getLength(); i++)
      out.add(model.get(i, "question"));
    return out;
  }
}
