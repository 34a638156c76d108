import static org.junit.jupiter.api.Assertions.*;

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

  GradeSimu shown() {
    for (java.awt.Component c : js.getContentPane().getComponents())
      if (c instanceof GradeSimu && c.isVisible())
        return (GradeSimu) c;
    return null;
  }

  static String text(String file, int i, String tag) {
    return ((Element) new CellPracModel(file).getChildren().get(i)).getChildText(tag);
  }

  @Test
  void systemPaperKeepsTypedAnswersAndShowsTheStoredOne() throws Exception {
    Fixture.onEdt(() -> js.systemTest_actionPerformed(null));
    GradeSimu gs = shown();
    Fixture.onEdt(() -> gs.startButton.doClick());
    assertEquals(text("paper/paper1.xml", 0, "question"), gs.questionArea.getText());
    assertFalse(gs.previousButton.isEnabled());
    Fixture.onEdt(() -> {
      gs.answerArea.setText("我的答案一");
      gs.nextButton.doClick();
    });
    assertEquals(text("paper/paper1.xml", 1, "question"), gs.questionArea.getText());
    assertEquals(" ", gs.answerArea.getText());
    Fixture.onEdt(() -> {
      gs.answerArea.setText("我的答案二");
      gs.previousButton.doClick();
    });
    assertEquals("我的答案一", gs.answerArea.getText());
    Fixture.onEdt(() -> gs.nextButton.doClick());
    assertEquals("我的答案二", gs.answerArea.getText());
    for (int i = 2; i < 5; i++)
      Fixture.onEdt(() -> gs.nextButton.doClick());
    assertFalse(gs.nextButton.isEnabled());
    Fixture.onEdt(() -> gs.viewAnswer.doClick());
    assertEquals(text("paper/paper1.xml", 4, "answer"), gs.answerArea.getText());
  }

  @Test
  void testModeIsTimedAndPracticeModeIsNot() throws Exception {
    Fixture.onEdt(() -> js.systemTest_actionPerformed(null));
    GradeSimu gs = shown();
    Fixture.onEdt(() -> gs.startButton.doClick());
    Thread.sleep(1300);
    assertNotEquals("你已用时: 0:0:0", gs.timeLabel.getText());
    Fixture.onEdt(() -> {
      gs.practiceRadioButton.doClick();
      gs.startButton.doClick();
    });
    Thread.sleep(1300);
    assertEquals("你已用时: 0:0:0", gs.timeLabel.getText());
  }

  @Test
  void randomPaperLoadsTheQuestionLibrary() throws Exception {
    Fixture.onEdt(() -> js.randomTest_actionPerformed(null));
    GradeSimu gs = shown();
    Fixture.onEdt(() -> gs.startButton.doClick());
    assertEquals(text("library/questionLibrary.xml", 0, "question"), gs.questionArea.getText());
    // the system paper still loads its paper afterwards
    Fixture.onEdt(() -> {
      js.systemTest_actionPerformed(null);
      gs.startButton.doClick();
    });
    assertEquals(text("paper/paper1.xml", 0, "question"), gs.questionArea.getText());
  }
}
