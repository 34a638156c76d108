import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutJavaStudy extends JDialog
{
	private ImagePanel imagePanel;

	//CENTER
	JLabel centerText = new JLabel("学习如向上推球，不进则退");

	//SOUTH
	JLabel southText = new JLabel("示例软件有限公司版权所有");
	JButton enterButton = new JButton("确定");

	//Images
	ImageIcon image = new ImageIcon("pictures/climb.gif");
	ImageIcon symbolImage = new ImageIcon("pictures/index.gif");

	public AboutJavaStudy(JFrame parent)
	{
		// Passing true makes the dialog modal, so showing it blocks input to the parent frame
		// until the dialog is disposed.
		super(parent, true);
		setTitle("JAVA启示录");
		setLocationRelativeTo(parent);
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		//设置对话框窗口大小
		this.setSize(new Dimension(600,400));

		//创建ImagePanel类的对象imagePanel
		imagePanel = new ImagePanel(QuestionPanel.class.getResource("pictures/java.jpg"));

		//创建JPanel类的对象centerPanel，设置其布局管理器为FlowLayout
		JLabel imageLabel = new JLabel();
		imageLabel.setIcon(image);
		JPanel centerPanel = new JPanel();
		centerPanel.add(imageLabel);
		centerPanel.add(centerText);

		//创建JPanel类的对象southPanel，设置其布局管理器为FlowLayout
		JLabel imageSymbolLabel = new JLabel();
		imageSymbolLabel.setIcon(symbolImage);
		JPanel southPanel = new JPanel();
		southPanel.add(imageSymbolLabel);
		southPanel.add(southText);
		// The adapter holds this dialog and forwards each click to enterButton_actionPerformed.
		enterButton.addActionListener(new AboutJavaStudy_enterButton_actionAdapter(this));
		southPanel.add(enterButton);

		getContentPane().add(imagePanel, BorderLayout.NORTH);
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		//设置对话框关闭时释放窗口
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	};

	//点击确认按钮时关闭对话框
	void enterButton_actionPerformed(ActionEvent e)
	{
		this.dispose();
	}
}
