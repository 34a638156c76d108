/*
 * Manages a question library held in a QuestionLibraryModel through a split Swing panel: the left
 * half lists every stored question and answer read-only, and the right half edits one entry at a
 * time with a type selector and previous/next navigation. setButton picks a mode ("add", "del",
 * "modify", or any other string for browsing only), adds that mode's button, resets the cursor and
 * redraws the list. removeButton takes out the other modes' buttons. Navigation, delete and modify
 * all share the 1-based index field and address model entry index - 1.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class QuestionPanel extends JPanel {
  /**
   * Backing store for every handler; its entries are 0-based, unlike the panel's cursor.
   */
  private QuestionLibraryModel QLM = new QuestionLibraryModel();
  /**
   * 1-based position of the entry shown in the edit areas, kept between clicks.
   */
  private int index = 1;

  JPanel questionPane = new JPanel();
  JButton addButton = new JButton("增加");
  JButton delButton = new JButton("删除");
  JButton modifyButton = new JButton("修改");
  JButton nextButton = new JButton("下一题");
  JButton preButton = new JButton("上一题");
  JScrollPane jsp = new JScrollPane();
  JEditorPane jep = new JEditorPane();

  JPanel buttonPane = new JPanel();
  String s[] =
      {"选择题", "填空题", "简答题或程序分析题", "程序设计题", "判断题"};
  JComboBox typeComboBox = new JComboBox(s);
  JPanel areaPane = new JPanel();
  JTextArea questionArea = new JTextArea();
  JTextArea answerArea = new JTextArea();

  public QuestionPanel() {
    // Left cell holds the scrolling list, right cell the editor.
    this.setLayout(new GridLayout(1, 2));
    jep.setMargin(new Insets(10,10,10,10));
    jep.setEditable(false);
    jep.setBorder(BorderFactory.createTitledBorder("已有问题显示区"));
    jsp.setViewportView(jep);
    this.add(jsp);
    this.add(questionPane);
    questionPane.setLayout(new BorderLayout());
    questionPane.add(areaPane, BorderLayout.CENTER);
    questionPane.add(buttonPane, BorderLayout.SOUTH);
    areaPane.setLayout(new GridLayout(2, 1));
    questionArea.setMargin(new Insets(10, 10, 10, 10));
    answerArea.setMargin(new Insets(10, 10, 10, 10));
    questionArea.setBorder(BorderFactory.createTitledBorder("问题区"));
    answerArea.setBorder(BorderFactory.createTitledBorder("答案区"));
    areaPane.add(questionArea);
    areaPane.add(answerArea);
    // Only the selector and the navigation buttons are placed permanently; setButton adds the mode
    // buttons.
    buttonPane.add(typeComboBox);
    buttonPane.add(preButton);
    buttonPane.add(nextButton);
    preButton.addActionListener(new QuestionPanel_preButton_actionAdapter(this));
    nextButton.addActionListener(new QuestionPanel_nextButton_actionAdapter(this));
    // Listeners are wired here even for buttons not yet on the pane, so setButton only has to add
    // them.
    addButton.addActionListener(new QuestionPanel_addButton_actionAdapter(this));
    delButton.addActionListener(new QuestionPanel_delButton_actionAdapter(this));
    modifyButton.addActionListener(new QuestionPanel_modifyButton_actionAdapter(this));
  }

  /**
   * Adds a mode button but never removes one, so callers pair it with removeButton; re-adding a
   * button already on the pane just moves it, since Container.add never holds a component twice.
   * It does not fill the edit areas; viewProblem does that.
   */
  public void setButton(String str){
    // A new entry starts from empty areas, and navigation is off because the areas are not tied to
    // a stored entry.
    if (str.equals("add")){
      buttonPane.add(addButton);
      questionArea.setText("");
      answerArea.setText("");
      typeComboBox.setEnabled(true);
      preButton.setEnabled(false);
      nextButton.setEnabled(false);
    }
    else if (str.equals("del")){
      buttonPane.add(delButton);
      typeComboBox.setEnabled(false);
      preButton.setEnabled(true);
      nextButton.setEnabled(true);
    }
    else if (str.equals("modify")){
      buttonPane.add(modifyButton);
      typeComboBox.setEnabled(true);
      preButton.setEnabled(true);
      nextButton.setEnabled(true);
    }
    else{
      typeComboBox.setEnabled(false);
      preButton.setEnabled(true);
      nextButton.setEnabled(true);
    }
    // ProblemView appends to the pane's current text, so the pane is cleared first or the list
    // would repeat.
    jep.setText("");
    // This runs after the mode branches, so every mode starts at the first question with the
    // previous button disabled.
    index = 1;
    preButton.setEnabled(false);
    ProblemView();
  }

  /**
   * Removes the buttons of the modes other than str; any unrecognised string removes all three.
   */
  public void removeButton(String str) {
    if (str.equals("add")){
      buttonPane.remove(delButton);
      buttonPane.remove(modifyButton);
    }
    else if (str.equals("del")) {
      buttonPane.remove(addButton);
      buttonPane.remove(modifyButton);
    }
    else if (str.equals("modify")) {
      buttonPane.remove(addButton);
      buttonPane.remove(delButton);
    }
    else {
      buttonPane.remove(delButton);
      buttonPane.remove(modifyButton);
      buttonPane.remove(addButton);
    }
  }


  /**
   * Moving back always leaves a later entry, so next is re-enabled; this relies on previous being
   * disabled at index 1, or entry -1 would be read.
   */
  void preButton_actionPerformed(ActionEvent e) {
    nextButton.setEnabled(true);
    index--;
    setProblem(index);
  }

  /**
   * Relies on next being disabled at the last entry, which setProblem ensures.
   */
  void nextButton_actionPerformed(ActionEvent e) {
    preButton.setEnabled(true);
    index++;
    setProblem(index);
  }

  /**
   * Appends each entry as a block of a blank line, "n、question" and an indented answer; two
   * entries give "\n\n1、q1\n   a1\n\n2、q2\n   a2". The counter i always equals j, so numbering is
   * j + 1.
   */
  private void ProblemView() {
    int i = 0;
    for (int j = 0; j < QLM.getLength(); j++) {
      jep.setText(jep.getText() + "\n\n" + (i + 1) + "、" +
                  QLM.get(j, "question"));
      jep.setText(jep.getText() + "\n" + "   " + QLM.get(j, "answer"));
      i++;
    }
  }

  /**
   * An empty library shows only the notice, with next off.
   */
  public void viewProblem(){
    // Once setButton has reset the index to 1, the non-empty path loads the first question.
    if(QLM.getLength() == 0) {
      JOptionPane.showMessageDialog(this,"没有问题可以显示！");
      nextButton.setEnabled(false);
    }
    else
      setProblem(index);
  }

  /**
   * The last-entry check runs first, so with three entries index 3 disables next and index 1
   * disables previous. Index 2 matches neither branch and keeps the states the navigation handlers
   * set. A one-entry library meets both tests, and the check below then disables both buttons.
   */
  private void setProblem(int index) {

    if (index == QLM.getLength()) {
      nextButton.setEnabled(false);
      preButton.setEnabled(true);
    }
    else if (index == 1) {
      preButton.setEnabled(false);
      nextButton.setEnabled(true);
    }
    if (QLM.getLength() == 1) {
      preButton.setEnabled(false);
      nextButton.setEnabled(false);
    }
    // The parameter shadows the field; index - 1 converts it to the model's 0-based position.
    typeComboBox.setSelectedItem(QLM.get(index - 1, "type"));
    questionArea.setText(QLM.get(index - 1, "question"));
    answerArea.setText(QLM.get(index - 1, "answer"));
  }

  /**
   * The question is checked before the answer, so a missing question is reported even when both
   * are empty. Clearing the area discards whitespace-only input. The cursor index is left
   * unchanged on success.
   */
  void addButton_actionPerformed(ActionEvent e) {
    String type = typeComboBox.getSelectedItem().toString();
    String question = questionArea.getText().trim();
    String answer = answerArea.getText().trim();
    if (question.equals("")) {
      JOptionPane.showMessageDialog(this,"对不起，没有输入问题！");
      questionArea.setText("");
    }
    else if (answer.equals("")) {
      JOptionPane.showMessageDialog(this,"对不起，没有输入答案！");
      answerArea.setText("");
    }
    else {
      QLM.add(type, question, answer);
      JOptionPane.showMessageDialog(this,"已成功添加到题库中");
      questionArea.setText("");
      answerArea.setText("");
      jep.setText("");
      ProblemView();
    }
  }

  void delButton_actionPerformed(ActionEvent e) {
    int option = JOptionPane.showConfirmDialog(this,
        "你真的想删除当前题目吗?",
        "确认删除!",
        JOptionPane.YES_NO_OPTION);
    if (option == JOptionPane.YES_OPTION) {
      // The pre-decrement turns the 1-based cursor into the 0-based entry and leaves the cursor on
      // the previous question. Deleting question 3 of 5 removes entry 2 and shows question 2.
      // Deleting question 1 leaves index 0, which is bumped to 1 to show the new first question.
      QLM.remove(--index);
      // With nothing left there is no entry to load, so a notice goes into the question area and
      // the method stops before the list redraw.
      if(QLM.getLength() == 0){
        questionArea.setText("没有问题可以显示!");
        return;
      }
      if(index == 0)
        index++;
      setProblem(index);
    }
    // Also runs when the user answers no, which only redraws the list.
    jep.setText("");
    ProblemView();
  }

  /**
   * On empty input the model is untouched and the areas get the trimmed text back. On success the
   * three fields of entry index - 1 are overwritten, and setProblem reloads the areas from the
   * model.
   */
  void modifyButton_actionPerformed(ActionEvent e) {
    String type = typeComboBox.getSelectedItem().toString();
    String question = questionArea.getText().trim();
    String answer = answerArea.getText().trim();
    if (question.equals("")) {
      JOptionPane.showMessageDialog(this, "问题不能为空,修改失败！");
      questionArea.setText(question);
      answerArea.setText(answer);
    }
    else if (answer.equals("")) {
      JOptionPane.showMessageDialog(this, "答案不能为空,修改失败！");
      questionArea.setText(question);
      answerArea.setText(answer);
    }
    else {
      QLM.set(index - 1, "type", type);
      QLM.set(index - 1, "question", question);
      QLM.set(index - 1, "answer", answer);
      JOptionPane.showMessageDialog(this,"修改问题成功!");
      setProblem(index);
      jep.setText("");
      ProblemView();
    }
  }
}
