/*
 * Builds the course browser panel: a lesson outline tree on the left and four tabs on the right,
 * split by a movable divider. When a lesson leaf is selected, tree_ValueChanged sends that
 * lesson's theory and practice HTML to two read-only editor panes. It also passes the practice XML
 * name to CellPrac and the code chapter to CodeAnalysis, and may play a spoken WAV explanation.
 * The fields chapter and ifExplain link selection to audio: chapter names the lesson last loaded,
 * and ifExplain decides whether audio is stopped and started. Selection events come from a
 * JavaStudy_tree_TreeSelectionAdapter built with this panel.
 */
import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

public class Foundation   extends JPanel
{
	JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	JTabbedPane knowledgePane = new JTabbedPane() ;
	private JEditorPane htmlPane;//创建一个用户显示理论知识的JEditorPane
	private JEditorPane pracPane;//创建一个用于显示实践知识的JEditorPane
	private CodeAnalysis codePane = new CodeAnalysis();
	//创建一个用于单元体系的JPanel
	private CellPrac cellPracticePane = new CellPrac();
	private String htmlPaneName = "理论知识";
	private String cellPracticePaneName = "单元练习";
	private String codePaneName = "代码分析";
	private String pracName = "实践知识";
	/**
	 * The Angled value is a JTree client property, but the constructor applies it only when
	 * playWithLineStyle is true, and that flag starts false.
	 */
	private String lineStyle = "Angled";
	private boolean playWithLineStyle = false;
	private URL helpURL;
	/**
	 * Final, so it is assigned once in the constructor, after createNodes has filled the root.
	 */
	final JTree tree;
	SoundLoader sound=new SoundLoader();//定义SoundLoader的引用
	/**
	 * Holds the audio key of the current lesson, for example 2_10. The starting value "0" marks
	 * that no lesson has been chosen yet, so there is no playback to stop.
	 */
	String chapter="0";
	/**
	 * When false, tree_ValueChanged neither stops the old explanation nor starts a new one, and
	 * reExplain does nothing.
	 */
	boolean ifExplain=true;//解释标志

	public Foundation()
	{
		DefaultMutableTreeNode top;
		top=new DefaultMutableTreeNode("Java语言导学");
		// The whole outline is built before the JTree wraps the root, so the tree shows every node
		// from the start.
		createNodes(top);
		tree=new JTree(top);
		// With single selection, getLastSelectedPathComponent in tree_ValueChanged returns the one
		// chosen node.
		tree.getSelectionModel().setSelectionMode
				(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener
				(new JavaStudy_tree_TreeSelectionAdapter(this));
		if(playWithLineStyle)
			tree.putClientProperty("JTree.lineStyle",lineStyle);
		JScrollPane treeView = new JScrollPane(tree);
		splitPane.add(treeView,JSplitPane.LEFT);
		// Both editor panes must exist before initHelp runs, because displayURL calls setPage on
		// each of them.
		htmlPane = new JEditorPane();//创建显示理论知识的JEditorPane
		htmlPane.setEditable(false);//设置为不可编辑
		pracPane = new JEditorPane();
		pracPane.setEditable(false);
		initHelp();//显示介绍性网页
		JScrollPane pane = new JScrollPane(htmlPane);
		JScrollPane pracSp = new JScrollPane(pracPane);
		pane.setVisible(true);
		pracSp.setVisible(true);
		cellPracticePane.setVisible(false);//不显示单元体系相关窗口
		codePane.setVisible(false);//不显示代码分析相关窗口
		// Tabs are added in order: theory, unit practice, code analysis, practice knowledge; the
		// constants above give their titles.
		knowledgePane.add(pane,htmlPaneName);//加载显示理论知识的窗格
		knowledgePane.add(cellPracticePane,cellPracticePaneName);//加载显示单元体系的窗格
		knowledgePane.add(codePane,codePaneName);//加载显示代码分析的窗格
		knowledgePane.add(pracSp,pracName);//加载显示实践知识的窗格

		splitPane.add(knowledgePane,JSplitPane.RIGHT);

		setLayout(new BorderLayout());
		add(splitPane);
		// 120 pixels from the left gives the outline tree a narrow column; the one-touch buttons
		// let the user collapse either side.
		splitPane.setDividerLocation(120);//设置分隔线的初始位置
		splitPane.setOneTouchExpandable(true);//在分隔线上添加两个快速伸缩按钮
	}

	private void initHelp()
	{
		String s = null;
		try
		{
			// The page is found relative to the working directory. For example, user.dir /app on a
			// slash-separator system gives file:/app/html/initPage.htm.
			String dir = System.getProperty("user.dir") + System.getProperty("file.separator");
			String fileName = dir + "html/initPage.htm";
			s = "file:" + fileName;
			helpURL=new URL(s);
			// The same start page fills both the theory pane and the practice pane until a lesson
			// is chosen.
			displayURL(helpURL,helpURL);
		}
		catch (Exception e)
		{
			// Catches the URL constructor's error; a failed page load is already handled inside
			// displayURL.
			System.err.println("Couldn't create initPage URL: " + s);
		}
	}

	private void displayURL(URL url,URL pracURL)//显示URL页
	{
		try
		{
			// If this setPage throws, the practice pane is not updated, so it keeps its previous
			// page.
			htmlPane.setPage(url);
			pracPane.setPage(pracURL);
		}
		catch (IOException ioe)
		{
			System.err.println("Attempted to read a bad URL: " + url);
		}
	}


	/**
	 * Builds a two-level outline: the root holds twelve section nodes with String labels, and each
	 * section holds FoundationInfo leaves. Each leaf's arguments are: title, theory page, practice
	 * XML, code chapter, practice page. The code chapter matches the section number, from "1" to
	 * "12" for the appendix. Every section gets at least one leaf, so each leaf in the tree
	 * carries a FoundationInfo.
	 */
	private void createNodes(DefaultMutableTreeNode top)
	{
		FoundationInfo fInfo = null;
		DefaultMutableTreeNode step1 = null;
		// Only section two uses step2; every other section reuses step1, and the variable is
		// reassigned before each use.
		DefaultMutableTreeNode step2 = null;

		// 第一节
		step1 = new DefaultMutableTreeNode("一、起步");
		top.add(step1);
		fInfo = new FoundationInfo("Java技术如何改变我们的生活","html/t1-1.htm","practice/cell1_1.xml","1","html/p1-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("创建Java运行环境","html/t1-2.htm","practice/cell1_2.xml","1","html/p1-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("创建、编译和运行第一个Java应用程序","html/t1-3.htm","practice/cell1_3.xml","1","html/p1-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第二节
		step2 = new DefaultMutableTreeNode("二、Java语言基础");
		top.add(step2);
		fInfo = new FoundationInfo("Java数据类型","html/t2-1.htm","practice/cell2_1.xml","2","html/p2-1.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("常量与变量","html/t2-2.htm","practice/cell2_2.xml","2","html/p2-2.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("操作符","html/t2-3.htm","practice/cell2_3.xml","2","html/p2-3.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("算术操作符","html/t2-4.htm","practice/cell2_4.xml","2","html/p2-4.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("条件操作符","html/t2-5.htm","practice/cell2_5.xml","2","html/p2-5.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("赋值操作符","html/t2-6.htm","practice/cell2_6.xml","2","html/p2-6.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("表达式、语句和代码块","html/t2-7.htm","practice/cell2_7.xml","2","html/p2-7.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("结构化程序设计","html/t2-8.htm","practice/cell2_8.xml","2","html/p2-8.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("选择结构","html/t2-9.htm","practice/cell2_9.xml","2","html/p2-9.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("循环结构","html/t2-10.htm","practice/cell2_10.xml","2","html/p2-10.htm");
		step2.add(new DefaultMutableTreeNode(fInfo));
		// 第三节
		step1 = new DefaultMutableTreeNode("三、面向对象的编程");
		top.add(step1);
		fInfo = new FoundationInfo("从面向过程的编程到面向对象的编程","html/t3-1.htm","practice/cell3_1.xml","3","html/p3-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("面向对象的软件","html/t3-2.htm","practice/cell3_2.xml","3","html/p3-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第四节
		step1 = new DefaultMutableTreeNode("四、使用Java类库的常用对象");
		top.add(step1);
		fInfo = new FoundationInfo("Java的类结构","html/t4-1.htm","practice/cell4_1.xml","4","html/p4-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("对象的生存周期","html/t4-2.htm","practice/cell4_2.xml","4","html/p4-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("字符类","html/t4-3.htm","practice/cell4_3.xml","4","html/p4-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("字符串类","html/t4-4.htm","practice/cell4_4.xml","4","html/p4-4.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("数组","html/t4-5.htm","practice/cell4_5.xml","4","html/p4-5.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("数字类","html/t4-6.htm","practice/cell4_6.xml","4","html/p4-6.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("日期类","html/t4-7.htm","practice/cell4_7.xml","4","html/p4-7.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第五节
		step1 = new DefaultMutableTreeNode("五、创建自己的类");
		top.add(step1);
		fInfo = new FoundationInfo("创建自己的类","html/t5-1.htm","practice/cell5_1.xml","5","html/p5-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("类的继承","html/t5-2.htm","practice/cell5_2.xml","5","html/p5-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("接口","html/t5-3.htm","practice/cell5_3.xml","5","html/p5-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第六节
		step1 = new DefaultMutableTreeNode("六、包");
		top.add(step1);
		fInfo = new FoundationInfo("包","html/t6-1.htm","practice/cell6_1.xml","6","html/p6-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第七节
		step1 = new DefaultMutableTreeNode("七、异常");
		top.add(step1);
		fInfo = new FoundationInfo("使用异常处理错误","html/t7-1.htm","practice/cell7_1.xml","7","html/p7-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("异常的类结构","html/t7-2.htm","practice/cell7_2.xml","7","html/p7-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第八节
		step1 = new DefaultMutableTreeNode("八、用户界面程序设计");
		top.add(step1);
		fInfo = new FoundationInfo("Swing概述","html/t8-1.htm","practice/cell8_1.xml","8","html/p8-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("程序示例一","html/t8-2.htm","practice/cell8_2.xml","8","html/p8-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("程序示例二","html/t8-3.htm","practice/cell8_3.xml","8","html/p8-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("程序示例三","html/t8-4.htm","practice/cell8_4.xml","8","html/p8-4.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("程序示例四","html/t8-5.htm","practice/cell8_5.xml","8","html/p8-5.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("程序示例五","html/t8-6.htm","practice/cell8_6.xml","8","html/p8-6.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("布局管理器","html/t8-7.htm","practice/cell8_7.xml","8","html/p8-7.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("用户界面设计的最佳实践","html/t8-8.htm","practice/cell8_8.xml","8","html/p8-8.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第九节
		step1 = new DefaultMutableTreeNode("九、输入输出及文件操作");
		top.add(step1);
		fInfo = new FoundationInfo("I/O流概述","html/t9-1.htm","practice/cell9_1.xml","9","html/p9-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("文件流","html/t9-2.htm","practice/cell9_2.xml","9","html/p9-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("管道流","html/t9-3.htm","practice/cell9_3.xml","9","html/p9-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("封装流","html/t9-4.htm","practice/cell9_4.xml","9","html/p9-4.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("过滤器流","html/t9-5.htm","practice/cell9_5.xml","9","html/p9-5.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("对象的串行化","html/t9-6.htm","practice/cell9_6.xml","9","html/p9-6.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("随机文件流","html/t9-7.htm","practice/cell9_7.xml","9","html/p9-7.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第十节
		step1 = new DefaultMutableTreeNode("十、线程");
		top.add(step1);
		fInfo = new FoundationInfo("线程：同时执行多个任务","html/t10-1.htm","practice/cell10_1.xml","10","html/p10-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("线程的生存周期","html/t10-2.htm","practice/cell10_2.xml","10","html/p10-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("线程优先级","html/t10-3.htm","practice/cell10_3.xml","10","html/p10-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("线程的同步","html/t10-4.htm","practice/cell10_4.xml","10","html/p10-4.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 第十一节
		step1 = new DefaultMutableTreeNode("十一、applet程序设计");
		top.add(step1);
		fInfo = new FoundationInfo("第一个applet","html/t11-1.htm","practice/cell11_1.xml","11","html/p11-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("applet的方法","html/t11-2.htm","practice/cell11_2.xml","11","html/p11-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("applet图形界面程序设计","html/t11-3.htm","practice/cell11_3.xml","11","html/p11-3.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		// 附录
		step1 = new DefaultMutableTreeNode("附录");
		top.add(step1);
		fInfo = new FoundationInfo("Java操作符及其优先级","html/t12-1.htm","practice/cell12_1.xml","12","html/p12-1.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
		fInfo = new FoundationInfo("Java语言中的转义字符","html/t12-2.htm","practice/cell12_2.xml","12","html/p12-2.htm");
		step1.add(new DefaultMutableTreeNode(fInfo));
	}

	void tree_ValueChanged(TreeSelectionEvent e)
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		// Deselection gives null, and nothing changes.
		if (node == null)
			return;
		Object nodeInfo = node.getUserObject();
		// Only leaves carry FoundationInfo; root and section nodes hold plain Strings, so the cast
		// below is made only for leaves.
		if (node.isLeaf())
		{
			// The old chapter must be stopped before chapter is overwritten. Otherwise its audio
			// would keep playing under the new lesson.
			if(!chapter.equals("0")&&ifExplain)
				explain(chapter,false);//停止原来的解释演奏
			FoundationInfo fInfo = (FoundationInfo) nodeInfo;
			// The unit practice and code analysis tabs are given the new lesson before the pages
			// load, so all tabs refer to the same lesson.
			cellPracticePane.setFileName(fInfo.cellPracURL);//设置单元练习对象文件名
			codePane.setChapter(fInfo.codeChapter);//设置页面信息
			String cellPracURL = fInfo.cellPracURL;
			// 取"practice/cell"之后、扩展名之前的部分作为章节编号
			chapter = cellPracURL.substring(13, cellPracURL.indexOf('.'));
			displayURL(fInfo.foundationURL, fInfo.pracURL);//显示理论知识
			if (ifExplain)
				explain(chapter, true);//解释当前页面知识点
		}
	}

	/**
	 * Only changes the flag; it neither starts nor stops audio.
	 */
	void setIfExplain(boolean isExplain)
	{
		ifExplain=isExplain;
	}
	void reExplain()
	{//重新演奏当前页面的解释
		// Replays the explanation of the lesson last selected, keyed by the chapter field.
		if(ifExplain)
			explain(chapter,true);
	}
	/**
	 * loop true plays the WAV for the current lesson, and false stops playback.
	 */
	void explain(String chapter,boolean loop)
	{
		if(loop)
		{//解释当前页面知识点
			URL audioPath=null;
			try
			{
				// Points to the explanation directory under the working directory; the trailing
				// slash lets the file name be resolved inside it.
				audioPath=new URL("file:"+System.getProperty("user.dir") + "/" + "explanation" + "/");
			}
			catch(Exception e1)
			{
				System.err.println(e1.getMessage());
			}
			// The file name comes from the field chapter, not the parameter, so lesson 2_10 plays
			// 2_10.wav.
			sound.play(audioPath,this.chapter+".wav");
		}
		else
		{//停止当前页面的解释演奏
			sound.stopAudio();
		}
	}
}
