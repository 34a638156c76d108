/*
 * Shows a form for entering one question: a type chosen from a fixed list, plus question, answer
 * and note text areas, laid out in equal rows above confirm and cancel buttons. One constructor
 * starts empty and the other prefills all four values, which jbInit copies into the widgets.
 * Confirm copies the widgets back into the fields, sets confirm, passes the four strings to
 * LibraryModel.add, closes the dialog and reports success. Cancel only closes it. Button clicks
 * arrive through two small adapter classes.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * <p>Description: 当用户想自己录题时，显示输入题目的对话框</p>
 */
public class AddDialog extends JDialog
{
  //判断用户是否确认添加
  boolean confirm = false;
  
  //暂时存储录入信息
  String type;
  /**
   * These fields hold the prefilled values until jbInit shows them, and hold the edited values
   * once confirm is pressed.
   */
  String question;
  String answer;
  String note;

  //用于显示提示信息
  JLabel jLabel2 = new JLabel("类型:");

  //用于显示题目类别
  String[] s = new String[]{"选择题", "填空题", "简答题或程序分析题", "程序设计题", "判断题"};
  JComboBox typeComboBox = new JComboBox(s);

  //用于显示题目
  JTextArea questionArea = new JTextArea();

  //用于显示答案
  JTextArea answerArea = new JTextArea();

  //用于显示注释
  JTextArea noteArea = new JTextArea();

  //“确认”和“取消”按钮
  JButton confirmButton = new JButton("确认");
  JButton cancelButton = new JButton("取消");

  /**
   * 当外部调用想添加题目时，显示该对话框，用户确认后confirm为true
   * @param panel 当前对话框的父面板
   * @throws HeadlessException
   */
  public AddDialog(JPanel panel) throws HeadlessException
  {
		try {
				// The fields are still null here, so jbInit leaves the text areas empty and the
				// combo box on its first entry.
				jbInit();
				this.setTitle("请输入问题");
		} 
		catch (Exception e) 
		{
				e.printStackTrace();
		}
  }
  
  /**
   * 当从库中取出题目进行修改时，调用该方法，传入类型、问题、答案和注释等
   * @param panel 当前对话框的父面板
   * @param type 题目类型
   * @param question 题目内容
   * @param answer 答案
   * @param note 注释
   * @throws HeadlessException
   */
  public AddDialog(JPanel panel, String type, String question, String answer, String note) throws HeadlessException
  {
		// The values are stored before jbInit runs, because jbInit reads these fields to preselect
		// the type and fill the text areas.
		this.type = type;
		this.question = question;
		this.answer = answer;
		this.note = note;
		
		try {
				jbInit();
				this.setTitle("请输入问题");
		} 
		catch (Exception e) 
		{
				e.printStackTrace();
		}
  }

  /**
   * 初始化面板组件
   * @throws Exception
   */
  private void jbInit() throws Exception
  {
		cancelButton.addActionListener(new AddDialog_cancelButton_actionAdapter(this));
		confirmButton.addActionListener(new AddDialog_confirmButton_actionAdapter(this));
		
		//存放”类型“与类别的组件
		JPanel topPanel = new JPanel(new FlowLayout());
		topPanel.add(jLabel2);
		topPanel.add(typeComboBox);
		//设置类别选项的初始值
		for (int i = 0; i < s.length; i++) 
		{
			// Only an exact match moves the selection. A null type, or a type missing from s such
			// as the 所有题 entry CellPrac can pass, leaves the default first entry selected.
			if (s[i].equals(type))
				typeComboBox.setSelectedIndex(i);
		}
		
		//将外界传递的问题、答案和注释加入到相应的组件中
		questionArea.setText(question);
		// The line above still reads the field question. From here on that name refers to this
		// scroll pane, which shadows the field for the rest of the method; answer and note work
		// the same way below.
		JScrollPane question = new JScrollPane(questionArea);
		question.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		question.setBorder(BorderFactory.createTitledBorder("问题"));
		
		answerArea.setText(answer);
		JScrollPane answer = new JScrollPane(answerArea);
		answer.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		answer.setBorder(BorderFactory.createTitledBorder("答案"));
		
		noteArea.setText(note);
		JScrollPane note = new JScrollPane(noteArea);
		note.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		note.setBorder(BorderFactory.createTitledBorder("注释"));
		
		//存放”确认“和”取消“按钮
		JPanel bottomPanel = new JPanel(new FlowLayout());	
		
		//用于显示录题的各部分，包括问题和答案等(4个)
		JPanel middlePanel = new JPanel(new GridLayout(4, 1));
		// GridLayout gives all four rows the same height, so the type row is as tall as each text
		// area.
		middlePanel.add(topPanel);
		middlePanel.add(question);
		middlePanel.add(answer);
		middlePanel.add(note);
		middlePanel.setBorder(BorderFactory.createLineBorder(Color.BLUE, 2));
		
		//添加“确认”和“取消按钮”
		bottomPanel.add(confirmButton);		
		bottomPanel.add(cancelButton);

		getContentPane().add(middlePanel, BorderLayout.CENTER);
		getContentPane().add(bottomPanel, BorderLayout.SOUTH);
  }
  
  /**
   * 当用户点击取消按钮时，直接关闭对话框
   * @param e 事件对象
   */
  void cancelButton_actionPerformed(ActionEvent e)
  {

  	this.dispose();
  }
  
  /**
   * 当用户点击确认按钮时，先记录用户所输入的信息，然后调用LibraryModel，
   * 把用户录入的题目信息添加到题库中，最后退出对话框
   * @param e 事件对象
   */
  void confirmButton_actionPerformed(ActionEvent e)
  {
	// The flag is set before anything else and is never reset, while cancel leaves it false.
	confirm = true;
	//更新类别
	type = typeComboBox.getSelectedItem().toString();
	
	//更新问题
	question = questionArea.getText();
	
	//更新答案
	answer = answerArea.getText();
	
	//更新注释
	note = noteArea.getText();
	
	//将题目写入题库
	LibraryModel xM = new LibraryModel();
	// A new LibraryModel is created on each confirm, and the four strings are passed as typed,
	// including empty ones.
	xM.add(type, question, answer, note);
	this.dispose();
	// The message is shown after dispose, with the disposed dialog as its parent component.
	JOptionPane.showMessageDialog(this, "已成功添加到题库中");
  }
}
