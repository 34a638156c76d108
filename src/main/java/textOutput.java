/*
 * Builds a window that adds question sections to a JEditorPane supplied by the caller. The user
 * ticks question types, enters a count for each, and picks one of three sources: the LibraryModel,
 * the QuestionLibraryModel, or both merged. The output button runs jbtnCommitActionPerformed,
 * which adds a heading for each ticked type and calls setProblem to add numbered questions read
 * from the chosen source, then hides the window. The button's listener saves the editor text first
 * so that a count that is not an integer can restore it, and Cancel hides the window without
 * writing anything.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * 试题输出的界面
 */
public class textOutput extends JFrame{
    /**
     * Editor that every output is appended to. It is set by the constructor and read only when the
     * output button is clicked.
     */
    JEditorPane jep;
    /**
     * Source for the first radio button and the first half of the merged source. setProblem reads
     * it on each output through getLength and get(i, "type"/"question").
     */
    private LibraryModel LM = new LibraryModel();
    /**
     * Source for the second radio button and the second half of the merged source, read the same
     * way as LM.
     */
    private QuestionLibraryModel QLM = new QuestionLibraryModel();
    /**
     * The components are built before jep is assigned. This order is fine because the listeners
     * read jep only when they fire, and that happens after construction.
     */
    public textOutput(JEditorPane jep) {
        initComponents();
        this.jep = jep;
    }

    private void initComponents() {

        paneCenter = new JPanel();
        paneTitle = new JPanel();
        jlblTitle = new JLabel();
        paneChoose = new JPanel();
        jchkChoose = new JCheckBox();
        jlblChoose = new JLabel();
        jtfChoose = new JTextField();
        paneJudge = new JPanel();
        jchkJudge = new JCheckBox();
        jlblJudge = new JLabel();
        jtfJudge = new JTextField();
        paneTianKong = new JPanel();
        jcbTianKong = new JCheckBox();
        jlblTianKong = new JLabel();
        jtfTianKong = new JTextField();
        paneSheJi = new JPanel();
        jcbSheJi = new JCheckBox();
        jlblSheJi = new JLabel();
        jtfSheJi = new JTextField();
        paneFenXi = new JPanel();
        jcbFenXi = new JCheckBox();
        jlblFenXi = new JLabel();
        jtfFenXi = new JTextField();
        jPanel7 = new JPanel();
        paneButton = new JPanel();
        jbtnCommit = new JButton();
        jbtnCancel = new JButton();
        btnGroup = new ButtonGroup();
        chooseLibrary = new JLabel("请选择题库:");
        excLibrary = new JRadioButton("备忘录题库");
        testLibrary = new JRadioButton("试题库");
        collLibrary = new JRadioButton("合并题库");

        // Counts sit at the right edge of their fields, as numbers usually do.
        jtfChoose.setHorizontalAlignment(SwingConstants.RIGHT);
        jtfFenXi.setHorizontalAlignment(SwingConstants.RIGHT);
        jtfJudge.setHorizontalAlignment(SwingConstants.RIGHT);
        jtfSheJi.setHorizontalAlignment(SwingConstants.RIGHT);
        jtfTianKong.setHorizontalAlignment(SwingConstants.RIGHT);

        // The window control disposes the frame, while Cancel and a completed output only hide it.
        // Hiding keeps the ticks, counts and chosen source, so calling setVisible(true) on the
        // same instance shows them again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("试题输出");
        // Seven rows: the title, the five question-type rows and the source row.
        paneCenter.setLayout(new GridLayout(7, 1, 2, 2));

        jlblTitle.setText("请选择你需要的题形和题目数量");
        paneTitle.add(jlblTitle);
        paneCenter.add(paneTitle);

        paneChoose.add(jchkChoose);

        jlblChoose.setText("选择题:");
        paneChoose.add(jlblChoose);

        jtfChoose.setPreferredSize(new Dimension(100, 20));
        paneChoose.add(jtfChoose);

        paneCenter.add(paneChoose);

        paneJudge.add(jchkJudge);

        jlblJudge.setText("判断题:");
        paneJudge.add(jlblJudge);

        jtfJudge.setMinimumSize(new Dimension(100, 20));
        jtfJudge.setPreferredSize(new Dimension(100, 20));
        paneJudge.add(jtfJudge);

        paneCenter.add(paneJudge);

        paneTianKong.add(jcbTianKong);

        jlblTianKong.setText("填空题:");
        paneTianKong.add(jlblTianKong);

        jtfTianKong.setPreferredSize(new Dimension(100, 20));
        paneTianKong.add(jtfTianKong);

        paneCenter.add(paneTianKong);

        paneSheJi.add(jcbSheJi);

        jlblSheJi.setText("程序设计题:");
        paneSheJi.add(jlblSheJi);

        jtfSheJi.setPreferredSize(new Dimension(100, 20));
        paneSheJi.add(jtfSheJi);

        paneCenter.add(paneSheJi);

        paneFenXi.add(jcbFenXi);

        jlblFenXi.setText("简答或程序分析题:");
        paneFenXi.add(jlblFenXi);

        jtfFenXi.setPreferredSize(new Dimension(100, 20));
        paneFenXi.add(jtfFenXi);

        paneCenter.add(paneFenXi);

        jPanel7.add(chooseLibrary);

        // Preselecting one button in the group means some source is always selected. setProblem
        // depends on this for its final else.
        excLibrary.setSelected(true);
        btnGroup.add(excLibrary);
        btnGroup.add(testLibrary);
        btnGroup.add(collLibrary);
        jPanel7.add(excLibrary);
        jPanel7.add(testLibrary);
        jPanel7.add(collLibrary);

        paneCenter.add(jPanel7);


        getContentPane().add(paneCenter, java.awt.BorderLayout.CENTER);

        jbtnCommit.setText("输出");
        jbtnCommit.setName(""); // NOI18N
        jbtnCommit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // A count that is not an integer takes back what was already appended.
                String text = jep.getText();
                try {
                    jbtnCommitActionPerformed(evt);
                } catch (NumberFormatException e) {
                    jep.setText(text);
                    JOptionPane.showMessageDialog(textOutput.this, "对不起，题目数量必须是整数！");
                }
            }
        });
        paneButton.add(jbtnCommit);
        // The accessible name is set to empty in the same way as the component name above.
        jbtnCommit.getAccessibleContext().setAccessibleName("");

        jbtnCancel.setText("取消");
        jbtnCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jbtnCancelActionPerformed(evt);
            }
        });
        paneButton.add(jbtnCancel);

        getContentPane().add(paneButton, java.awt.BorderLayout.SOUTH);

        // pack sizes the frame from the preferred sizes, including the 100 by 20 count fields.
        pack();
    }

    /**
     * Appends up to count questions whose "type" equals type to jep, taken from the library picked
     * by the radio buttons. One of the three buttons is always selected, so the last else runs
     * only for collLibrary. With no matching question nothing is appended, since the empty array
     * goes to the in-order branch.
     */
    private void setProblem(int count, JEditorPane jep, String type) {
        //transform the data to the String[]
        int sum = 0;
        if (excLibrary.isSelected()) {
            // A first pass counts the matches so the array can be sized exactly. The fill pass
            // below applies the same test, so j ends equal to sum. A row whose type reads as null
            // throws NullPointerException on equals.
            for (int i = 0; i < LM.getLength(); i++) {
                if (LM.get(i, "type").equals(type))
                    sum++;
            }
            String ques[] = new String[sum];
            int j = 0;
            for (int i = 0; i < LM.getLength(); i++) {
                if (LM.get(i, "type").equals(type)) {
                    ques[j] = LM.get(i, "question");
                    j++;
                }
            }
            // order only chooses the separator. The first question follows the heading after a
            // single newline, and each later one is preceded by a blank line.
            int order = 0;
            // With more matches than requested, the loop stops once count lines are written. For
            // example, 5 matches and count = 2 gives lines numbered 1 and 2.
            if (ques.length > count) {
                // Shuffled once, so the first count are distinct questions in random order.
                Collections.shuffle(Arrays.asList(ques));
                // Numbering uses i + 1 and restarts at 1 for each section, because setProblem is
                // called once per type.
                for (int i = 0; i < ques.length; i++) {
                    if (order == 0)
                        jep.setText(jep.getText() + "\n" + (i + 1) + "、" + ques[i]);
                    else
                        jep.setText(jep.getText() + "\n\n" + (i + 1) + "、" + ques[i]);
                    order++;
                    // The count is checked after writing, so the line numbered count is the last
                    // one written.
                    if ((i + 1) == count) {
                        break;
                    }
                }
            } else {
                // With matches no more than requested, every match is written once in stored
                // order. For example, 3 matches and count = 5 gives lines numbered 1 to 3.
                for (int i = 0; i < ques.length; i++) {
                    // In this branch order always equals i, so ques[order] is the current match
                    // and the numbers run 1 to ques.length.
                    if (order == 0)
                        jep.setText(jep.getText() + "\n" + (order + 1) + "、" + ques[order]);
                    else
                        jep.setText(jep.getText() + "\n\n" + (order + 1) + "、" + ques[order]);
                    order++;
                }
            }
        } else if (testLibrary.isSelected()) {
            // Same two passes and output as the first branch, but read from QLM.
            for (int i = 0; i < QLM.getLength(); i++) {
                if (QLM.get(i, "type").equals(type))
                    sum++;
            }
            String ques[] = new String[sum];
            int j = 0;
            for (int i = 0; i < QLM.getLength(); i++) {
                if (QLM.get(i, "type").equals(type)) {
                    ques[j] = QLM.get(i, "question");
                    j++;
                }
            }
            int order = 0;
            // Same split: more matches than count means shuffle and stop after count lines,
            // otherwise every match is written in stored order.
            if (ques.length > count) {
                // Shuffled once, so the first count are distinct questions in random order.
                Collections.shuffle(Arrays.asList(ques));
                for (int i = 0; i < ques.length; i++) {
                    if (order == 0)
                        jep.setText(jep.getText() + "\n" + (i + 1) + "、" + ques[i]);
                    else
                        jep.setText(jep.getText() + "\n\n" + (i + 1) + "、" + ques[i]);
                    order++;
                    if ((i + 1) == count) {
                        break;
                    }
                }
            } else {
                for (int i = 0; i < ques.length; i++) {
                    if (order == 0)
                        jep.setText(jep.getText() + "\n" + (order + 1) + "、" + ques[order]);
                    else
                        jep.setText(jep.getText() + "\n\n" + (order + 1) + "、" + ques[order]);
                    order++;
                }
            }
        } else {
            // sum covers both sources, so the array holds all LM matches followed by all QLM
            // matches. For example, 2 matches in LM, 3 in QLM and count = 10 gives 5 lines with
            // LM's first. With count = 4, the 5 are shuffled together and 4 lines are written,
            // drawn from either source.
            for (int i = 0; i < LM.getLength(); i++) {
                if (LM.get(i, "type").equals(type))
                    sum++;
            }
            for (int i = 0; i < QLM.getLength(); i++) {
                if (QLM.get(i, "type").equals(type))
                    sum++;
            }
            //init a String[]
            String ques[] = new String[sum];
            //copy the LM'question to the ques[]
            int j = 0;
            for (int i = 0; i < LM.getLength(); i++) {
                if (LM.get(i, "type").equals(type)) {
                    ques[j] = LM.get(i, "question");
                    j++;
                }
            }
            //copy the QLM'question to the ques[]
            for (int i = 0; i < QLM.getLength(); i++) {
                if (QLM.get(i, "type").equals(type)) {
                    ques[j] = QLM.get(i, "question");
                    j++;
                }
            }
            //set the text of the jep
            int order = 0;
            if (ques.length > count) {
                // Shuffled once, so the first count are distinct questions in random order.
                Collections.shuffle(Arrays.asList(ques));
                for (int i = 0; i < ques.length; i++) {
                    if (order == 0)
                        jep.setText(jep.getText() + "\n" + (i + 1) + "、" + ques[i]);
                    else
                        jep.setText(jep.getText() + "\n\n" + (i + 1) + "、" + ques[i]);
                    order++;
                    if ((i + 1) == count) {
                        break;
                    }
                }
            } else {
                for (int i = 0; i < ques.length; i++) {
                    if (order == 0)
                        jep.setText(jep.getText() + "\n" + (order + 1) + "、" + ques[order]);
                    else
                        jep.setText(jep.getText() + "\n\n" + (order + 1) + "、" + ques[order]);
                    order++;
                }
            }
        }
    }

    /**
     * Only hides the frame. Nothing is written and the entered counts are kept.
     */
    private void jbtnCancelActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    /**
     * Sections are written in a fixed order: choice, fill-in, true/false, short-answer or
     * analysis, then programming. This differs from the on-screen row order. An unticked type adds
     * nothing, and a ticked type with an empty count adds only its heading. Each count is parsed
     * before its heading is appended. So with choice "3" and true/false "x", the choice section is
     * written first, then the parse throws and the listener restores the earlier text.
     */
    private void jbtnCommitActionPerformed(java.awt.event.ActionEvent evt) {
        if (jchkChoose.isSelected()) {
            if (jtfChoose.getText().length() != 0) {
                // Integer.parseInt throws NumberFormatException on any text that is not a plain
                // integer, including surrounding spaces. The button's listener then takes back
                // what this output appended, says so, and the window stays open.
                choose = Integer.parseInt(jtfChoose.getText());
                // The heading leaves the total and per-question scores blank, with full-width
                // spaces as placeholders, and a blank line separates it from what came before.
                jep.setText(jep.getText() + "\n" + "\n" + "选择题（总　 分，每题　 分）");
                setProblem(choose, jep, "选择题");
            } else
                jep.setText(jep.getText() + "\n" + "\n" + "选择题（总 　分，每题　 分）");
        }
        if (jcbTianKong.isSelected()) {
            if (jtfTianKong.getText().length() != 0) {
                // Same pattern as the choice section. The parse comes first, so a bad fill-in
                // count stops before this heading is written.
                tiankong = Integer.parseInt(jtfTianKong.getText());
                jep.setText(jep.getText() + "\n" + "\n" + "填空题（总　 分，每题　 分）");
                setProblem(tiankong, jep, "填空题");
            }
            else
                jep.setText(jep.getText() + "\n" + "\n" + "填空题（总 　分，每题　 分）");
        }
        if (jchkJudge.isSelected()) {
            if (jtfJudge.getText().length() != 0) {
                // Same pattern for true/false, with the count kept in panduan.
                panduan = Integer.parseInt(jtfJudge.getText());
                jep.setText(jep.getText() + "\n" + "\n" + "判断题（总　 分，每题　 分）");
                setProblem(panduan, jep, "判断题");
            } else
                jep.setText(jep.getText() + "\n" + "\n" + "判断题（总 　分，每题 　分）");
        }
        if (jcbFenXi.isSelected()) {
            if (jtfFenXi.getText().length() != 0) {
                // The type passed to setProblem below is the string matched against each row's
                // type, not the row label shown on screen.
                fenxi = Integer.parseInt(jtfFenXi.getText());
                jep.setText(jep.getText() + "\n" + "\n" + "简答题或程序分析题（总　 分，每题 　分）");
                setProblem(fenxi, jep, "简答题或程序分析题");
            } else
                jep.setText(jep.getText() + "\n" + "\n" + "简答题或程序分析题（总　 分，每题　 分）");
        }
        if (jcbSheJi.isSelected()) {
            if (jtfSheJi.getText().length() != 0) {
                // Same pattern for programming questions, the last section written.
                sheji = Integer.parseInt(jtfSheJi.getText());
                jep.setText(jep.getText() + "\n" + "\n" + "程序设计题（总 　分，每题 　分）");
                setProblem(sheji, jep, "程序设计题");
            } else
                jep.setText(jep.getText() + "\n" + "\n" + "程序设计题（总 　分，每题　 分）");
        }
        // Reached only when every ticked count parsed. Otherwise the exception skips this, and the
        // listener leaves the window open.
        setVisible(false);
    }
    /**
     * Swing components assigned in initComponents and then only read by the handlers.
     */
    private JPanel jPanel7;
    private JButton jbtnCancel;
    private JButton jbtnCommit;
    private JCheckBox jcbFenXi;
    private JCheckBox jcbSheJi;
    private JCheckBox jcbTianKong;
    private JCheckBox jchkChoose;
    private JCheckBox jchkJudge;
    private JLabel jlblChoose;
    private JLabel jlblFenXi;
    private JLabel jlblJudge;
    private JLabel jlblSheJi;
    private JLabel jlblTianKong;
    private JLabel jlblTitle;
    private JTextField jtfChoose;
    private JTextField jtfFenXi;
    private JTextField jtfJudge;
    private JTextField jtfSheJi;
    private JTextField jtfTianKong;
    private JPanel paneButton;
    private JPanel paneCenter;
    private JPanel paneChoose;
    private JPanel paneFenXi;
    private JPanel paneJudge;
    private JPanel paneSheJi;
    private JPanel paneTianKong;
    private JPanel paneTitle;
    private JLabel chooseLibrary;
    private JRadioButton excLibrary;
    private JRadioButton testLibrary;
    private JRadioButton collLibrary;
    /**
     * Holds the three source buttons, so selecting one deselects the others.
     */
    private ButtonGroup btnGroup;
    //requested question count for each of the five types
    private int choose;
    private int fenxi;
    private int sheji;
    private int panduan;
    private int tiankong;
}
