/*
 * Shows practice questions read from an XML file through CellPracModel, one at a time, with the
 * question on the left of a split pane and the answer and note areas on the right. pList holds the
 * questions of the type chosen in the combo box, and index is the 1-based position shown. The type
 * box, the navigation buttons and the two checkboxes each change that state and call setProblem,
 * which redraws the text and the previous/next button states. The add button copies what is on
 * screen into a prefilled AddDialog. A file must be loaded, through the String constructor or
 * setFileName, before the controls are used, since their handlers read cM and pList.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import org.jdom.Element;

/**
 * <p>Description: 单机练习模块</p>
 */
public class CellPrac extends JPanel {
	private CellPracModel cM;
	/**
	 * The list holds elements of the current type in file order. It is reloaded from the model
	 * whenever the type or the file changes.
	 */
	private List pList;
	//初始类别设置
	String pType = "所有题";
	
	//初始索引值，记录当前显示题目的序号
	private int index = 1;
	
	//存放题目的类型
	private String[] problemType = new String[]{ "所有题", "填空题", "选择题", "判断题", "程序分析题", "程序设计题"};
	
	//显示问题
	JTextArea questionArea = new JTextArea();
	
	//显示答案
	JTextArea answerArea = new JTextArea();
	
	//显示注释
	JTextArea noteArea = new JTextArea();
	
	//显示上一题
	JButton previousButton = new JButton("上一题");
	
	//显示下一题
	JButton nextButton = new JButton("下一题");
	
	//显示”添加“按钮
	JButton addButton = new JButton("将当前题添加到题库");

	//题目类型选择框
	JComboBox typeComboBox = new JComboBox(problemType);
	
	//查看正确答案
	JCheckBox viewAnswer = new JCheckBox();

	//查看注释
	JCheckBox viewNote = new JCheckBox();
	
	//判断是否由“查看答案”按钮激发显示答案
	private boolean ifViewAnswer = false;

	//判断是否由“查看注释”按钮激发显示注释
	private boolean ifViewNote = false;

	/**
	 * This constructor builds only the widgets; cM and pList stay null until setFileName is
	 * called.
	 */
	public CellPrac() {
		try {
				jbInit();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	public CellPrac(String filename) throws HeadlessException {
		try {
				jbInit();
				//创建CellPracModel类的对象cM
				cM = new CellPracModel(filename);
				//得到文件的子节点列表
				pList = cM.getChildren();
				// jbInit has already run, so the buttons and areas that setProblem touches exist.
				setProblem(pList, index);
		} 
		catch (Exception e) 
		{
				e.printStackTrace();
		}
	}
	
	/**
	 * Switching file re-parses it, takes every question regardless of the type box, and shows the
	 * first one, since the old index may lie past the end of the new list.
	 */
	public void setFileName(String filename)
	{
		//创建CellPracModel类的对象cM
		cM = new CellPracModel(filename);
		//得到文件的子节点列表
		pList = cM.getChildren();
		//使index从1开始，第一题
		index = 1;
		setProblem(pList, index);
	}

	private void jbInit() throws Exception 
	{
		JLabel jLabel1 = new JLabel("请选择题目类型");
		
		//设置题目类型选择框的初始选项
		typeComboBox.setSelectedIndex(0);
		// The listener is registered after setSelectedIndex(0), so that call, which happens before
		// any file is loaded, reaches no listener.
		typeComboBox.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				//得到所选类别的子节点列表
				pType = (String) typeComboBox.getSelectedItem();
				// The first entry maps to the unfiltered child list. Every other entry keeps only
				// questions whose type text equals it exactly.
				if(pType.equals("所有题"))
					pList = cM.getChildren();
				else
					pList = cM.getChildren(pType);
								
				//使index从1开始，第一题
				//由于此时index值已改变故恢复初始值
				index = 1;
				// Re-selecting the same type also lands here and returns to question 1.
				setProblem(pList, index);
			}
		});
		
		//显示题目的文本区
		JScrollPane scrollPane2 = new JScrollPane(questionArea);
		scrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane2.setBorder(BorderFactory.createTitledBorder("问题区"));
		questionArea.setFont(new Font("Serif", Font.ITALIC, 16)); 
		questionArea.setLineWrap(true);
		questionArea.setMargin(new Insets(10, 10, 10, 10));
		
		answerArea.setMargin(new Insets(10, 10, 10, 10));
		answerArea.setWrapStyleWord(true);
		answerArea.setBackground(Color.white);
		answerArea.setForeground(SystemColor.textInactiveText);
		JScrollPane scrollPane0 = new JScrollPane(answerArea);
		scrollPane0.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		//判断用户按’查看正确答案‘是激活跟踪事件
		viewAnswer.setSelectedIcon(null);
		viewAnswer.setText("正确答案");
		viewAnswer.addActionListener(new CellPrac_viewAnswer_actionAdapter(this));
		
		//存放viewAnswer和answerArea
		JPanel answerPanel = new JPanel();
		answerPanel.setBorder(BorderFactory.createTitledBorder("答案区"));
		answerPanel.setLayout(new BoxLayout(answerPanel, BoxLayout.Y_AXIS));
		answerPanel.add(scrollPane0);
		answerPanel.add(viewAnswer, null);

		//显示注释
		noteArea.setMargin(new Insets(10, 10, 10, 10));
		noteArea.setWrapStyleWord(true);
		noteArea.setBackground(Color.white);
		noteArea.setForeground(SystemColor.textInactiveText);
		JScrollPane scrollPane1 = new JScrollPane(noteArea);
		scrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		//判断用户按’查看注释‘是激活跟踪事件
		viewNote.setSelectedIcon(null);
		viewNote.setText("查看注释");
		viewNote.addActionListener(new CellPrac_viewNote_actionAdapter(this));
		
		//存放viewNote和noteArea
		JPanel notePanel = new JPanel();
		notePanel.setBorder(BorderFactory.createTitledBorder("注释区"));
		notePanel.setLayout(new BoxLayout(notePanel, BoxLayout.Y_AXIS));
		notePanel.add(scrollPane1);
		notePanel.add(viewNote, null);

		JPanel southPanel = new JPanel();
		southPanel.setBorder(BorderFactory.createRaisedBevelBorder());

		//得到“上一题”、“下一题”激活事件
		previousButton.addActionListener(new CellPrac_previousButton_actionAdapter(this));
		nextButton.addActionListener(new CellPrac_nextButton_actionAdapter(this));
		addButton.addActionListener(new CellPrac_addButton_actionAdapter(this));

		//存放pre, next和addButton
		southPanel.add(jLabel1);
		southPanel.add(typeComboBox);
		southPanel.add(previousButton);
		southPanel.add(nextButton);
		southPanel.add(addButton);

		JSplitPane splitPane = new JSplitPane();
		this.setLayout(new BorderLayout());
		JPanel eastPanel = new JPanel();
		eastPanel.setLayout(new GridLayout(2,1));
		eastPanel.add(answerPanel);
		eastPanel.add(notePanel);
		splitPane.setLeftComponent(scrollPane2);
		splitPane.setRightComponent(eastPanel);
		// The divider sits 500 pixels from the left, which gives the question area most of the
		// width.
		splitPane.setDividerLocation(500);
		splitPane.setOneTouchExpandable(true);
		this.add(splitPane, BorderLayout.CENTER);
		this.add(southPanel, BorderLayout.SOUTH);
	}

	/**
	 * 显示当前题目
	 * @param list 当前类别的所有题目
	 * @param i 当前题目的序号
	 */
	private void setProblem(List list, int i)
	{
		//根据index值，得到显示上一题、下一题按钮的状态（激活与否）
		if(i>=1&&i<=list.size())
		{
			//如果为第一题
			if(i==1)
			{
				// When i is in range, the first, last and single branches set the buttons, and a
				// middle index leaves them as the navigation handler set them. For example, with 3
				// questions, going next from 1 to 2 enables previous in the handler and skips
				// every branch here, so next stays enabled. An out-of-range i, such as 1 on an
				// empty list, only shows a message.
				previousButton.setEnabled(false);
				nextButton.setEnabled(true);
			}
			//如果为最后一题
			else if(i==list.size())
			{
				previousButton.setEnabled(true);
				nextButton.setEnabled(false);
			}
			//如果只有一道题
			if(list.size()==1)
			{
				// This check comes after the first/last branch because a single question is both
				// first and last, and both buttons must be off.
				previousButton.setEnabled(false);
				nextButton.setEnabled(false);
			}

			//得到当前类别的第index个子节点
			Element item = (Element)list.get(i-1);
			//显示当前题目的内容
			questionArea.setText(item.getChild("question").getText());
			// The answer and note refresh only while their checkbox is ticked. Each question
			// element needs question, answer and note children, because getText is called on what
			// getChild returns.
			if(ifViewAnswer)
				answerArea.setText(item.getChild("answer").getText());
			if(ifViewNote)
				noteArea.setText(item.getChild("note").getText());
		}
		else
			JOptionPane.showMessageDialog(this, "对不起，没有问题可以显示！");
	}

	void previousButton_actionPerformed(ActionEvent e) {
		// Moving back always leaves a question after the current one, so next is re-enabled before
		// setProblem decides on previous.
		nextButton.setEnabled(true);
		//索引减1
		index--;
		setProblem(pList, index);
	}

	void nextButton_actionPerformed(ActionEvent e) {
		// Moving forward always leaves a question before the current one, so previous is
		// re-enabled first.
		previousButton.setEnabled(true);
		//索引加1
		index++;
		setProblem(pList, index);
	}
	
	void addButton_actionPerformed(ActionEvent e) {
		// The answer and note areas are empty unless their checkboxes are ticked, so empty strings
		// are passed in that case.
		String type = (String)this.typeComboBox.getSelectedItem();
		String question = this.questionArea.getText();
		String answer =this.answerArea.getText();
		String note = this.noteArea.getText();
		AddDialog dialog = new AddDialog(CellPrac.this, type, question, answer, note);
		dialog.setSize(400,400);
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);

	}
	
	void viewAnswer_actionPerformed(ActionEvent e) {
		if(viewAnswer.isSelected())
		{
			ifViewAnswer = true;
			// The current question is re-rendered so the answer appears at once, not only after
			// the next navigation.
			setProblem(pList, index);
		}
		else
		{
			ifViewAnswer = false;
			// Unticking clears the area, so a hidden answer never lingers from an earlier
			// question.
			answerArea.setText("");
		}
	}

	void viewNote_actionPerformed(ActionEvent e) {
		if(viewNote.isSelected())
		{
			ifViewNote = true;
			setProblem(pList, index);
		}
		else
		{
			ifViewNote = false;
			noteArea.setText("");
		}
	}	
}
