/*
 * Drives the paper window GradeSimu through the main frame's system-paper and random-paper
 * actions, checking how it steps between problems, keeps typed answers, shows stored answers,
 * times a test and switches papers. Each test copies fresh data with Fixture.copyData and builds a
 * new JavaStudy on the event thread. shown() picks the visible GradeSimu out of the content pane,
 * and every click runs through Fixture.onEdt before the widgets are read. Expected texts come from
 * the same XML files, read back by text() through CellPracModel.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.jdom.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PaperTest {
  JavaStudy js;

  @BeforeEach
  void start() throws Exception {
    Fixture.copyData();
    Fixture.onEdt(() -> js = new JavaStudy());
  }

  /**
   * Looks only at the direct children of the content pane and returns the first visible GradeSimu,
   * or null when no paper has been opened yet, so each test opens one before calling it.
   */
  GradeSimu shown() {
    for (java.awt.Component c : js.getContentPane().getComponents())
      if (c instanceof GradeSimu && c.isVisible())
        return (GradeSimu) c;
    return null;
  }

  /**
   * Takes the i-th child element that CellPracModel lists for the file and returns the text of its
   * tag child; for example, text("paper/paper1.xml", 4, "answer") is the stored answer of the
   * fifth problem.
   */
  static String text(String file, int i, String tag) {
    return ((Element) new CellPracModel(file).getChildren().get(i)).getChildText(tag);
  }

  @Test
  void systemPaperKeepsTypedAnswersAndShowsTheStoredOne() throws Exception {
    // The action is called directly with a null event, the same way a menu click would reach it.
    Fixture.onEdt(() -> js.systemTest_actionPerformed(null));
    GradeSimu gs = shown();
    Fixture.onEdt(() -> gs.startButton.doClick());
    assertEquals(text("paper/paper1.xml", 0, "question"), gs.questionArea.getText());
    // On the first problem there is nothing before it, so previous starts disabled.
    assertFalse(gs.previousButton.isEnabled());
    Fixture.onEdt(() -> {
      gs.answerArea.setText("我的答案一");
      gs.nextButton.doClick();
    });
    assertEquals(text("paper/paper1.xml", 1, "question"), gs.questionArea.getText());
    // A problem not yet answered shows a single space in the answer box, not an empty string.
    assertEquals(" ", gs.answerArea.getText());
    Fixture.onEdt(() -> {
      gs.answerArea.setText("我的答案二");
      // The answer typed on problem two must survive the step back, which restores the answer
      // typed on problem one.
      gs.previousButton.doClick();
    });
    assertEquals("我的答案一", gs.answerArea.getText());
    Fixture.onEdt(() -> gs.nextButton.doClick());
    assertEquals("我的答案二", gs.answerArea.getText());
    for (int i = 2; i < 5; i++)
      Fixture.onEdt(() -> gs.nextButton.doClick());
    assertFalse(gs.nextButton.isEnabled());
    // On the last problem the stored answer replaces what is displayed in the answer box.
    Fixture.onEdt(() -> gs.viewAnswer.doClick());
    assertEquals(text("paper/paper1.xml", 4, "answer"), gs.answerArea.getText());
  }

  @Test
  void showingTheStoredAnswerKeepsTheTypedOne() throws Exception {
    Fixture.onEdt(() -> js.systemTest_actionPerformed(null));
    GradeSimu gs = shown();
    // before 开始 the box only sets its flag
    Fixture.onEdt(() -> {
      // The two clicks leave the box as it began, so the click after typing is the one that turns
      // it on and shows the stored answer.
      gs.viewAnswer.doClick();
      gs.viewAnswer.doClick();
      gs.startButton.doClick();
      gs.answerArea.setText("我的答案");
      gs.viewAnswer.doClick();
    });
    assertEquals(text("paper/paper1.xml", 0, "answer"), gs.answerArea.getText());
    Fixture.onEdt(() -> {
      gs.nextButton.doClick();
      gs.previousButton.doClick();
      // After stepping away and back, this click turns the box off again and the answer typed
      // earlier comes back, so showing the stored answer never overwrote it.
      gs.viewAnswer.doClick();
    });
    assertEquals("我的答案", gs.answerArea.getText());
  }

  @Test
  void aPaperOfOneProblemHasNeitherArrow() throws Exception {
    // the random paper reads the question library, here cut to one question
    QuestionLibraryModel library = new QuestionLibraryModel();
    // Removing index 1 until one entry remains keeps only the first question; with four questions
    // that is three removals.
    while (library.getLength() > 1)
      library.remove(1);
    Fixture.onEdt(() -> {
      js.randomTest_actionPerformed(null);
      shown().startButton.doClick();
    });
    assertFalse(shown().previousButton.isEnabled());
    assertFalse(shown().nextButton.isEnabled());
  }

  @Test
  void testModeIsTimedAndPracticeModeIsNot() throws Exception {
    Fixture.onEdt(() -> js.systemTest_actionPerformed(null));
    GradeSimu gs = shown();
    Fixture.onEdt(() -> gs.startButton.doClick());
    // Waiting more than a second gives a running clock time to move the label off zero.
    Thread.sleep(1300);
    assertNotEquals("你已用时: 0:0:0", gs.timeLabel.getText());
    Fixture.onEdt(() -> {
      // Switching to practice and pressing 开始 again restarts the paper untimed, so the label stays
      // at zero through the second wait.
      gs.practiceRadioButton.doClick();
      gs.startButton.doClick();
    });
    Thread.sleep(1300);
    assertEquals("你已用时: 0:0:0", gs.timeLabel.getText());
  }

  @Test
  void randomPaperLoadsTheQuestionLibraryAndSystemPaperGetsItsChoiceBack() throws Exception {
    // a second paper, listed when the window is built and read at 开始
    Path second = Paths.get("paper/paper2.xml");
    // A unit-practice file is copied in as a second paper, and REPLACE_EXISTING overwrites any
    // copy left behind by an earlier run; the finally block deletes it again.
    Files.copy(Paths.get("practice/cell1_1.xml"), second, StandardCopyOption.REPLACE_EXISTING);
    try {
      Fixture.onEdt(() -> {
        // The old frame is disposed before its replacement is stored in js.
        js.dispose();
        js = new JavaStudy();
        js.randomTest_actionPerformed(null);
      });
      GradeSimu gs = shown();
      Fixture.onEdt(() -> gs.startButton.doClick());
      // The random paper is expected to open on the first question of the question library.
      assertEquals(text("library/questionLibrary.xml", 0, "question"), gs.questionArea.getText());
      Fixture.onEdt(() -> js.systemTest_actionPerformed(null));
      // Going back to the system paper puts its label and paper combo box at the head of
      // selectPanel again.
      assertSame(gs.label3, gs.selectPanel.getComponent(0));
      assertSame(gs.paperComboBox, gs.selectPanel.getComponent(1));
      Fixture.onEdt(() -> {
        gs.paperComboBox.setSelectedItem("paper2");
        gs.startButton.doClick();
      });
      // Choosing paper2 and pressing 开始 loads the copied practice file as the paper.
      assertEquals(text("practice/cell1_1.xml", 0, "question"), gs.questionArea.getText());
    } finally {
      Files.delete(second);
    }
  }
}
