/*
 * Builds a Swing panel that loads a paper of problems and steps through it one problem at a time.
 * At build time it lists the files in the url directory into a combo box. Start loads the chosen
 * paper through CellPracModel into pList and gives each problem an empty answer slot. In test mode
 * Start also runs a one-second timer. Previous, Next and the view-answer box save the typed text
 * into userAnswers at index - 1 and then call setProblem, which shows the question with either the
 * typed answer or the correct one and sets which navigation buttons are enabled.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdom.Element;

public class GradeSimu
    extends JPanel {
  /**
   * Start cancels any earlier timer but makes a new one only in test mode, so in practice mode
   * this can still hold a cancelled timer.
   */
  Timer timer = null; //timer for timeing the exercise
  private final int PROBLEMCOUNT = 5;
  private String[] answers = new String[PROBLEMCOUNT];
  private CellPracModel gM;
  /**
   * Problem elements of the loaded paper; null until the first Start, which the view-answer
   * handler checks.
   */
  private List pList;
  /**
   * One typed answer per problem, read and written at index - 1; Start sets each slot to a single
   * space.
   */
  private String[] userAnswers;
  JPanel selectPanel;
  JLabel label1 = new JLabel();
  /**
   * 文件名
   */
  String fileN;
  /**
   * 模式
   */
  String mode;
  /**
   * 1-based position of the shown problem; setProblem reads list element index - 1.
   */
  private int index = 1;
  private String[] papers;
  JTextArea questionArea = new JTextArea();
  JTextArea answerArea = new JTextArea();
  JButton startButton = new JButton("开始");
  JButton previousButton = new JButton("上一题");
  JButton nextButton = new JButton("下一题");
  JButton addButton = new JButton("将当前题添加到题库");
  JLabel label3;
  JLabel timeLabel = new JLabel("你已用时: 0:0:0");
  JCheckBox viewAnswer = new JCheckBox();
  JRadioButton testRadioButton = new JRadioButton("测试");
  JRadioButton practiceRadioButton = new JRadioButton("练习");
  ButtonGroup group = new ButtonGroup();
  /**
   * True while the answer area shows the correct answer, so the navigation handlers must not save
   * its text as the user's.
   */
  private boolean ifViewAnswer = false;
  String url = "paper/";
  String fileName = "paper1.xml";
  JComboBox paperComboBox;
  //constructor
  public GradeSimu() throws HeadlessException {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Clears both areas and disables navigation, so problems are shown again only after the next
   * Start. The new url is used only when Start builds the file path, because the combo box names
   * were read in jbInit.
   */
  public void setCondition(String url,String fileN,String mode){
	  this.url = url;
	  this.fileN = fileN;
	  this.mode = mode;
	  questionArea.setText("");
	  answerArea.setText("");
	  previousButton.setEnabled(false);
	  nextButton.setEnabled(false);
  }
  public void setJLabel(){
	  label1.setText("          当前选择模式: "+mode);
	  label1.setHorizontalAlignment(JLabel.CENTER);
	  selectPanel.add(label1);
  }
  /**
   * Taking paperComboBox off the panel leaves it with no parent, and Start checks for that to load
   * fileN instead of the combo selection.
   */
  public void removeJLabel(){

	  selectPanel.remove(label3);
	  selectPanel.remove(paperComboBox);
  }
  private void jbInit() throws Exception {
	  
    String[] ss = new File(url).list();
    //the spirit is because the name of a paper is like paper1.xml, paper2.xml...
    //it's extral ".xml" character will annoy the user
    for(int i=0;i<ss.length;i++){
      // Cutting the last four characters turns paper1.xml into paper1, and Start appends .xml
      // again when it loads the file.
      ss[i] = ss[i].substring(0,ss[i].length() -4 );
    }
    paperComboBox = new JComboBox(ss);
    JLabel label = new JLabel("     请选择测试或练习:");
    selectPanel= new JPanel();
    label3 = new JLabel("请选择试卷:");
    selectPanel.add(label3);
    selectPanel.add(paperComboBox);
    selectPanel.add(label);
    selectPanel.add(testRadioButton);
    selectPanel.add(practiceRadioButton);
    // Test is preselected, so Start runs the timer unless practice is chosen first.
    testRadioButton.setSelected(true);
    group.add(testRadioButton);
    group.add(practiceRadioButton);
    RadioListener listener = new RadioListener();
    testRadioButton.addActionListener(listener);
    practiceRadioButton.addActionListener(listener);
    JScrollPane qScrollPane = new JScrollPane(questionArea);
    qScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    qScrollPane.setBorder(BorderFactory.createTitledBorder("问题区"));
    questionArea.setFont(new java.awt.Font("Serif", Font.ITALIC, 16));
    questionArea.setLineWrap(true);
    answerArea.setMargin(new Insets(10, 10, 10, 10));
    answerArea.setWrapStyleWord(true);
    answerArea.setMargin(new Insets(10, 10, 10, 10));
    answerArea.setBackground(Color.white);
    answerArea.setForeground(SystemColor.textInactiveText);
    JScrollPane aScrollPane = new JScrollPane(answerArea);
    aScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    viewAnswer.setSelectedIcon(null);
    viewAnswer.setText("看正确答案");
    viewAnswer.addActionListener(new
                                 GradeSimu_viewAnswer_actionAdapter(this));
    JPanel answerPanel = new JPanel();
    answerPanel.setBorder(BorderFactory.createTitledBorder("答案区"));
    answerPanel.setLayout(new BoxLayout(answerPanel, BoxLayout.Y_AXIS));
    answerPanel.add(aScrollPane);
    JPanel vTime = new JPanel();
    vTime.setMaximumSize(new Dimension(1280, 30));
    vTime.add(viewAnswer);
    vTime.add(timeLabel);
    answerPanel.add(vTime);
    JPanel buttonPanel = new JPanel();
    buttonPanel.setBorder(BorderFactory.createRaisedBevelBorder());
    previousButton.setEnabled(false);
    previousButton.addActionListener(new
                                     GradeSimu_previousButton_actionAdapter(this));
    nextButton.setEnabled(false);
    nextButton.addActionListener(new GradeSimu_nextButton_actionAdapter(this));
    addButton.addActionListener(new GradeSimu_addButton_actionAdapter(this));
    startButton.addActionListener(new GradeSimu_startButton_actionAdapter(this));
    buttonPanel.add(startButton);
    buttonPanel.add(previousButton);
    buttonPanel.add(nextButton);
    buttonPanel.add(addButton);
    this.setLayout(new BorderLayout());
    add(selectPanel, BorderLayout.NORTH);
    JPanel tempPanel = new JPanel();
    tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.Y_AXIS));
    tempPanel.add(qScrollPane);
    tempPanel.add(answerPanel);
    add(tempPanel, BorderLayout.CENTER);
    JPanel temp2Panel = new JPanel();
    temp2Panel.add(buttonPanel);
    add(temp2Panel, BorderLayout.SOUTH);
  }
  /**
   * Changing mode disables navigation until Start reloads the paper.
   */
  class RadioListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      previousButton.setEnabled(false);
      nextButton.setEnabled(false);
    }
  }
  //previuos
  void previousButton_actionPerformed(ActionEvent e) {
    if (index == pList.size()) { //如果当前是最后一题,则把nextButton激活
      nextButton.setEnabled(true);
    }
    // Save before moving so the text lands in the slot of the problem being left. While the
    // correct answer is shown, the typed one is already saved.
    if (!ifViewAnswer)
      this.userAnswers[index - 1] = answerArea.getText();
    // Stepping from problem 2 to 1 makes setProblem disable Previous.
    index--;
    this.setProblem(pList, index);
  }
  //next
  void nextButton_actionPerformed(ActionEvent e) {
    previousButton.setEnabled(true);
    // Next is enabled only below the last problem, because setProblem disables it there, so index
    // + 1 stays in range.
    if (!ifViewAnswer)
      this.userAnswers[index - 1] = answerArea.getText();
    index++;
    this.setProblem(pList, index);
  }

  void addButton_actionPerformed(ActionEvent e) {

    // Copies whatever the areas hold now, so while the correct answer is shown that text is sent
    // instead of the user's.
    String title = "选择题";
    String question = questionArea.getText();
    String answer = answerArea.getText();
    String currentStudent = "无";
    AddDialog ad = new AddDialog(this, title, question, answer,
                                 currentStudent);
    ad.setSize(400, 400);
    ad.setLocationRelativeTo(this);
    ad.setVisible(true);

  }
  //start
  void startButton_actionPerformed(ActionEvent e) {
    userAnswers= null;
    // For example, "paper/" + "paper1" + ".xml" loads paper/paper1.xml. The random test has taken
    // the paper combo box off the panel, so it loads the file named by setCondition instead.
    fileName = url + (paperComboBox.getParent() == null ? fileN : (String) paperComboBox.getSelectedItem());
    gM = new CellPracModel(fileName
                          + ".xml");
    pList = gM.getChildren();
    // Resizing to the new paper drops answers typed for an earlier paper.
    userAnswers = new String[pList.size()];
    for (int i = 0; i < pList.size(); i++) {
      userAnswers[i] = " ";
    }
    index = 1;
    this.setProblem(pList, index);
    // setProblem has just put the single-space slot into the area; this empties it so problem 1
    // starts blank.
    answerArea.setText("");
    // 只有一题的试卷没有下一题
    nextButton.setEnabled(pList.size() > 1);
    // The old timer must be cancelled or its task would keep ticking on the label.
    if (timer != null) {
      timer.cancel();
      timeLabel.setText("你已用时: 0:0:0");
    }
    if (this.testRadioButton.isSelected()) {
      timer = new Timer();
      // First tick comes after one second, then every second.
      timer.scheduleAtFixedRate(new RepeatTask(), 1000, 1000);
    }
  }
  /**
   * Counters live in each task, so every new Start counts from 0:0:0. run executes on the Timer's
   * background thread.
   */
  class RepeatTask
      extends TimerTask { //the meaning of this class is extended from TimerTask

    int hour = 0;
    int minute = 0;
    int second = 0;
    public void run() {
      second++;
      if (second == 60) {
        second = 0;
        minute++;
      }
      // At 0:59:59 the next tick makes second 60, which becomes 0 with minute 60, which becomes 0
      // with hour 1, giving 1:0:0.
      if (minute == 60) {
        minute = 0;
        hour++;
      }
      timeLabel.setText("你已用时: " + hour + ":" + minute + ":" + second);
    }
  }
  void viewAnswer_actionPerformed(ActionEvent e) {
    // Checking the box keeps the typed answer and shows the correct one; unchecking shows the
    // typed answer again. Before Start there is no problem, so only the flag changes.
    if (viewAnswer.isSelected()) {
      ifViewAnswer = true;
      if (pList != null && index <= pList.size()) {
        this.userAnswers[index - 1] = answerArea.getText();
        this.setProblem(pList, index);
      }
    }
    else {
      ifViewAnswer = false;
      if (pList != null && index <= pList.size())
        this.setProblem(pList, index);
    }
  }
  /**
   * Shows problem i of list and sets navigation. userAnswers must already hold a slot for each
   * element.
   */
  private void setProblem(List list, int i) {
    // An out-of-range request only shows a message; the shown problem and the buttons stay
    // unchanged.
    if ( (i < 1) || (i > list.size())) {
      JOptionPane.showMessageDialog(this,
                                    "对不起，你不能跳到第 " + i + " 个问题, 超出范围!");
      return;
    }
    // With 3 problems, i = 3 enables Previous and disables Next, and i = 1 does the reverse. A
    // middle problem leaves the buttons as the caller set them.
    if (i == list.size()) { //如果当前是最后一题,则把nextButton去掉
      this.previousButton.setEnabled(i > 1);
      this.nextButton.setEnabled(false);
    }
    else {
      if (i == 1) {
        this.previousButton.setEnabled(false);
        this.nextButton.setEnabled(true);
      }
    }
    Element e = (Element) list.get(i - 1);
    this.questionArea.setText(e.getChild("question").getText());
    if (ifViewAnswer) {
      this.answerArea.setText(e.getChild("answer").getText());
    }
    else {
      this.answerArea.setText(userAnswers[i - 1]);
    }
    answerArea.grabFocus();
  }
}
