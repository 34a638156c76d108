/*
 * Swing panel that shows one problem at a time from the XML library through LibraryModel, with a
 * type label, an editable question area, and answer and note areas filled only while their check
 * boxes are ticked. Clicks arrive through the LibraryView_*_actionAdapter listeners, change the
 * 1-based index and call setProblem, which checks the range, sets the navigation buttons and
 * reloads the text. Every model call reads the library file again, so additions, edits and
 * deletions show on the next setProblem. The view turns its 1-based index into the model's 0-based
 * one with index-1.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class LibraryView extends JPanel{
	private LibraryModel LM ;
	/**
	 * The model is 0-based, so every LM call passes index-1: problem 3 is child 2.
	 */
	private int index = 1;//当前显示的是第几道问题
	/**
	 * These two mirror the check boxes; while one is true, setProblem refills that area on each
	 * move and confirm writes that field back.
	 */
	private boolean ifViewNote = false;
	private boolean ifViewAnswer = false;
	JLabel typeLabel = new JLabel();
	JTextArea questionArea = new JTextArea();
	JTextArea answerArea = new JTextArea();
	JTextArea noteArea = new JTextArea();
	JButton previousButton = new JButton();
	JButton nextButton = new JButton();
	JButton goButton = new JButton();
	JButton confirmButton = new JButton();
	JButton addButton = new JButton();
	JButton delButton = new JButton();
	JCheckBox viewNote = new JCheckBox();
	JCheckBox viewAnswer = new JCheckBox();
	JFrame jFrame;
	/**
	 * jbInit builds the layout first and the model is created before the first setProblem, which
	 * needs it; any exception is only printed, leaving a partly built panel.
	 */
	public LibraryView(JFrame jFrame) throws HeadlessException {
			try{
				this.jFrame = jFrame;
				jbInit();
				LM = new LibraryModel();
				// With an empty library this message is followed by setProblem's out-of-range
				// message, because 1 is greater than a length of 0.
				if(LM.getLength() == 0){
					JOptionPane.showMessageDialog(this,"没有问题可以显示！");
				}
				setProblem(index);//开始显示题库第一题
			}
			catch(Exception e){
				e.printStackTrace();
			}
	}
	/* 定义GUI界面 */
	private void jbInit() throws Exception {
		typeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		JScrollPane questionView = new JScrollPane(questionArea);//问题区
		questionView.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		questionView.setBorder(BorderFactory.createTitledBorder("问题区"));
		questionView.setFont(new java.awt.Font("Serif",Font.ITALIC,16));
		questionArea.setLineWrap(true);
		questionArea.setMargin(new Insets(10, 10, 10, 10));
		answerArea.setMargin(new Insets(10, 10, 10, 10));
		answerArea.setBackground(Color.white);
		answerArea.setForeground(SystemColor.textInactiveText);
		JScrollPane answerView = new JScrollPane(answerArea);//答案区
		answerView.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		viewAnswer.setSelectedIcon(null);
		viewAnswer.setText("查看答案");
		viewAnswer.addActionListener(new LibraryView_viewAnswer_actionAdapter(this));
		JPanel jPanel1 = new JPanel();
		jPanel1.setBorder(BorderFactory.createTitledBorder("答案区"));
		jPanel1.setLayout(new BoxLayout(jPanel1,BoxLayout.Y_AXIS));
		jPanel1.add(answerView);
		jPanel1.add(viewAnswer,null);
		noteArea.setMargin(new Insets(10, 10, 10, 10));
		noteArea.setBackground(Color.white);
		JScrollPane noteView = new JScrollPane(noteArea);//评注区
		noteView.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		viewNote.setText("查看注释");
		viewNote.addActionListener(new LibraryView_viewNote_actionAdapter(this));
		JPanel jPanel2 = new JPanel();
		jPanel2.setPreferredSize(new Dimension(350, 150));
	    jPanel2.setBorder(BorderFactory.createTitledBorder("注释区"));
	    jPanel2.setLayout(new BoxLayout(jPanel2,BoxLayout.Y_AXIS));
		jPanel2.add(noteView);
		jPanel2.add(viewNote,null);
		JPanel jPanel3 = new JPanel();
		jPanel3.setBorder(BorderFactory.createRaisedBevelBorder());
		previousButton.setText("上一题");
		previousButton.addActionListener(new LibraryView_previousButton_actionAdapter(this));
		nextButton.setText("下一题");
		nextButton.addActionListener(new LibraryView_nextButton_actionAdapter(this));
		goButton.setText("跳到指定题");
		goButton.addActionListener(new LibraryView_goButton_actionAdapter(this));
		jPanel3.add(previousButton);
		jPanel3.add(nextButton);
		jPanel3.add(goButton);
		JPanel jPanel4 = new JPanel();
		jPanel4.setBorder(BorderFactory.createRaisedBevelBorder());
		confirmButton.setText("确认修改");
		confirmButton.addActionListener(new LibraryView_confirmButton_actionAdapter(this));
		addButton.setText("增加题目");
		addButton.addActionListener(new LibraryView_addButton_actionAdapter(this));
		delButton.setText("删除当前题目");
		delButton.addActionListener(new LibraryView_delButton_actionAdapter(this));
		jPanel4.add(addButton);
		jPanel4.add(delButton);
		jPanel4.add(confirmButton);
		JSplitPane splitPane = new JSplitPane();
		// Puts the divider 500 pixels from the left, giving the question area the wider side.
		splitPane.setDividerLocation(500);
		splitPane.setOneTouchExpandable(true);
		setLayout(new BorderLayout());
		add(splitPane,BorderLayout.CENTER);
		add(typeLabel,BorderLayout.NORTH);
		JPanel jPanel5 = new JPanel();
		// Stacks the answer and note panels in two equal rows on the right of the split.
		jPanel5.setLayout(new GridLayout(2,1));
		jPanel5.add(jPanel1);
		jPanel5.add(jPanel2);
		splitPane.setRightComponent(jPanel5);
		splitPane.setLeftComponent(questionView);
		JPanel jPanel6 = new JPanel();
		add(jPanel6,BorderLayout.SOUTH);
		jPanel6.add(jPanel3,null);
		jPanel6.add(jPanel4,null);
	}
   void previousButton_actionPerformed(ActionEvent e) {//点击上一题按钮
	   // setProblem then sets both buttons again for the new number.
	   nextButton.setEnabled(true);
	   index--;
	   setProblem(index);
	}
   void nextButton_actionPerformed(ActionEvent e) {//点击下一题按钮
	   // setProblem then sets both buttons again for the new number.
	   previousButton.setEnabled(true);
	   index++;
	   setProblem(index);
	}
   void addButton_actionPerformed(ActionEvent e) {//点击增加题目按钮
	   	AddDialog addDialog = new AddDialog(this);
	   	addDialog.setSize(400, 400);
	   	addDialog.setLocationRelativeTo(this);//相对this居中对齐
	   	// Modal, so confirm is read after the dialog has closed; its 确认 has already added the problem.
	   	addDialog.setModal(true);
	 	addDialog.setVisible(true);
	 	if(addDialog.confirm == true){
	 		// add appends the new problem at the end, so the count is its 1-based number: with 4
	 		// problems before, the new one is 5.
	 		index = LM.getLength();
	 		setProblem(index);
	 	}
	}
   void goButton_actionPerformed(ActionEvent e) {//显示当中某一题
	   // The dialog gets the problem count and the current number; whatever getNumber returns
	   // becomes index, and setProblem displays only numbers from 1 to the count.
	   InputDialog a=new InputDialog(jFrame,LM.getLength(),index);
	   a.setVisible(true);
	   index = a.getNumber();
	   setProblem(index);
	}
   void confirmButton_actionPerformed(ActionEvent e) {//修改当前显示的题目
	   // The file is reread and rewritten once per field; answer and note are written only while shown.
	   LM.set(index -1,"question" ,questionArea.getText());
	   if(ifViewAnswer){
		   LM.set(index -1,"answer" ,answerArea.getText());
	   }
	   if(ifViewNote){
		   LM.set(index -1,"note" ,noteArea.getText());
	   }
	   JOptionPane.showMessageDialog(this,"修改问题成功!");
	}
   void delButton_actionPerformed(ActionEvent e) {//删除问题
	   if(JOptionPane.showConfirmDialog(this,"你真的想删除当前题目吗?","确认删除!",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
	   // The predecrement gives the 0-based model index and leaves index on the problem before the
	   // deleted one: deleting 3 of 5 removes child 2 and then shows problem 2.
	   LM.remove(--index);
	   if(LM.getLength() == 0){//如果删除了最后一个问题
			// With nothing left, setProblem is skipped; the type label and the answer and note
			// areas keep their old text.
			questionArea.setText("没有问题可以显示!");
			return;
	   }
	   // Deleting the first problem leaves index 0, so it moves to 1, which is now the former
	   // second problem.
	   if(index == 0){
		   index++;
	   }
	   setProblem(index);
	 }
   }
   void viewNote_actionPerformed(ActionEvent e) {//查看注释按钮或取消查看注释按钮
		if(viewNote.isSelected()){//查看注释
			ifViewNote = true;
			// Ticking fetches the current note at once; later moves refill it through setProblem
			// while ifViewNote stays true.
			noteArea.setText(LM.get(index-1,"note"));
		}
		else{//取消查看注释
			ifViewNote = false;
			// Clearing the area here does not reach the file, because confirm skips the note while
			// it is hidden.
			noteArea.setText("");
		}
	}
    void viewAnswer_actionPerformed(ActionEvent e) {//查看答案按钮或取消查看答案按钮
		if(viewAnswer.isSelected()){//查看答案
			ifViewAnswer = true;
			// Ticking fetches the current answer at once; setProblem refills it on later moves
			// while ifViewAnswer stays true.
			answerArea.setText(LM.get(index-1,"answer"));
		}
		else{//取消查看答案
			ifViewAnswer = false;
			// Clearing the area here does not reach the file, because confirm skips the answer
			// while it is hidden.
			answerArea.setText("");
		}
	}
	private void setProblem(int num){
		// A number outside 1 to the current count gets a message and an early return, so the shown
		// problem and the buttons stay as they were.
		if((num<1)||(num>LM.getLength())){
			JOptionPane.showMessageDialog(this,"对不起，你不能跳到第 "+num+" 题，题号超出范围!");
			return;
		}
		// The last problem disables next, the first disables previous, and between them both are on.
		if(num == LM.getLength()){
			nextButton.setEnabled(false);
			previousButton.setEnabled(true);
		}
		else if(num == 1){
			previousButton.setEnabled(false);
			nextButton.setEnabled(true);
		}
		else{
			previousButton.setEnabled(true);
			nextButton.setEnabled(true);
		}
		// This check comes last and overrides the ones above, disabling both buttons when there is
		// a single problem.
		if(LM.getLength() == 1){
			previousButton.setEnabled(false);
			nextButton.setEnabled(false);
		}
		// Type and question are reloaded on every call, answer and note only while their boxes are
		// ticked; e.g. num 2 reads child 1.
		typeLabel.setText("第 "+num+" 个问题:  " + LM.get(num-1,"type"));
		questionArea.setText(LM.get(num-1,"question"));
		if(ifViewAnswer){
			answerArea.setText(LM.get(num-1,"answer"));
		}
		if(ifViewNote){
			 noteArea.setText(LM.get(num-1,"note"));
		 }
	}
}
