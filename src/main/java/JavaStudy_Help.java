/*
 * Builds a help window with a topic tree on the left of a split pane and a read-only HTML viewer
 * on the right. The constructor fills the tree through createNodes, registers a single-selection
 * listener and loads a start page before packing the frame. Picking a topic leaf later reaches
 * tree_ValueChanged, which sends that topic's URL to displayURL, the one method that loads pages
 * into the viewer. Load errors are only printed to standard error.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>Description: This class provides the help function, which is used to </p>
 * <p>instruct the functions of the whole system and provide the help case.</p>
 */

public class JavaStudy_Help extends JFrame
{
    private JPanel centerPane;
    private JScrollPane jScrollPane1;
    private JScrollPane jspEditorPane;
    private JEditorPane jepHelp;
    private JSplitPane listJSP;
    private JTree treeHelp;

    public JavaStudy_Help()
    {
        initComponents();
    }

    private void initComponents()
    {
        centerPane = new JPanel();
        listJSP = new JSplitPane();
        jScrollPane1 = new JScrollPane();
        jspEditorPane = new JScrollPane();
        treeHelp = new JTree();
        jepHelp = new JEditorPane();

		// Children are added to top before the JTree is built from it, because nodes added
		// afterwards without notifying the tree model would not appear.
		DefaultMutableTreeNode top = new DefaultMutableTreeNode("Java启示录帮助");
		createNodes(top);
		treeHelp = new JTree(top);

		// Single selection keeps getLastSelectedPathComponent in tree_ValueChanged pointing at the
		// one chosen topic.
		treeHelp.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        treeHelp.addTreeSelectionListener(new JavaStudy_treeHelp_TreeSelectionAdapter(this));
        jepHelp.setEditable(false);
        initHelp();

        // Closing disposes only this frame and does not end the JVM.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("JAVA启示录帮助");
        centerPane.setLayout(new BorderLayout());
        listJSP.setDividerLocation(120);
        jScrollPane1.setPreferredSize(new Dimension(500, 600));
        jScrollPane1.setViewportView(treeHelp);
        jspEditorPane.setViewportView(jepHelp);
        listJSP.setLeftComponent(jScrollPane1);
        listJSP.setRightComponent(jspEditorPane);

        centerPane.add(listJSP, BorderLayout.CENTER);
        getContentPane().add(centerPane, BorderLayout.CENTER);
        pack();
    }

    private void initHelp()
    {
        String initUrl = null;

        try
        {
            // With a working directory of /opt/study and separator / this gives
            // file:/opt/study/helper/javaStudyHelp.htm, so the start page depends on where the
            // program is launched from.
            initUrl = "file:" + System.getProperty("user.dir") + System.getProperty("file.separator") + "helper/javaStudyHelp.htm";
            displayURL(new URL(initUrl));
        }
        catch (Exception e)
        {
            // Only building the URL can fail here, since displayURL catches its own loading
            // errors.
            System.err.println("Couldn't create initPage URL: " + initUrl);
        }
    }

    private void displayURL(URL url)
    {
        try
        {
            // Every page change in this window goes through this call.
            jepHelp.setPage(url);
        }
        catch (Exception e)
        {
            System.err.println("Attempted to read a bad URL: " + url);
        }
    }

    /**
     * Adds one leaf per topic directly under top, each holding a FoundationInfo built from a title
     * and a page path under helper/; tree order follows the order of the add calls.
     */
    private void createNodes(DefaultMutableTreeNode top)
    {
        DefaultMutableTreeNode category = null;
        DefaultMutableTreeNode foundation = null;

        category = new DefaultMutableTreeNode(new FoundationInfo("学习之路帮助", "helper/studyRoadHelp.htm"));
        top.add(category);
        category = new DefaultMutableTreeNode(new FoundationInfo("测试帮助", "helper/gradeSimuHelp.htm"));
        top.add(category);
        category = new DefaultMutableTreeNode(new FoundationInfo("备忘录帮助", "helper/memoLibraryHelp.htm"));
        top.add(category);
        category = new DefaultMutableTreeNode(new FoundationInfo("题库管理帮助", "helper/libraryHelp.htm"));
        top.add(category);
        category = new DefaultMutableTreeNode(new FoundationInfo("注册帮助", "helper/registerHelp.htm"));
        top.add(category);
        category = new DefaultMutableTreeNode(new FoundationInfo("文件菜单帮助", "helper/fileHelp.htm"));
        top.add(category);
        category = new DefaultMutableTreeNode(new FoundationInfo("其他菜单帮助", "helper/otherHelp.htm"));
        top.add(category);
    }

    /**
     * Left package-private so listener classes in the same package can call it when the tree
     * selection changes.
     */
    void tree_ValueChanged(TreeSelectionEvent e)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeHelp.getLastSelectedPathComponent();

        // Null when the selection has been cleared.
        if (node == null) return;

        Object nodeInfo = node.getUserObject();

        // Only leaves are cast to FoundationInfo, so the root, which holds a plain String and has
        // children, never reaches the cast.
        if (node.isLeaf())
        {
            FoundationInfo foundation = (FoundationInfo)nodeInfo;
            displayURL(foundation.foundationURL);
        }
    }

    public static void main(String[] args)
    {
        // Builds and shows the frame on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new JavaStudy_Help().setVisible(true);
            }
        });
    }
}
