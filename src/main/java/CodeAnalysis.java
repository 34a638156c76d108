/*
 * Steps through a Java source file one line at a time, marking the current line with a '$' and
 * showing an explanation for each step. setChapter lists the .java files of a chapter directory in
 * the combo box, then setOrdersAndNotes reads the matching .xml into parallel orders and notes
 * arrays, and initiate loads the source, records where each line starts and inserts the marker.
 * The buttons move index within orders, each time removing the old marker at position and
 * inserting it at the start of the line orders[index] names. setChapter must run before any button
 * is pressed.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

class CodeAnalysis extends JPanel {

    JButton nextButton = new JButton( "执行下一条" );
    JButton previousButton = new JButton( "执行上一条" );
    JButton restartButton = new JButton( "开始/重新开始" );
    JTextArea codeText = new JTextArea();
    JTextArea noteText = new JTextArea();
    JComboBox codeComboBox = new JComboBox();

    /**
     * Source text holding one '$' marker at position; initiate builds a fresh one for each
     * example.
     */
    StringBuffer buffer;
    /**
     * position is the buffer offset of the marker; index is the current step into orders and
     * notes.
     */
    int position = 0, index =0;
    /**
     * Start offset of each line, stored as Integer, counted in the source without the marker, so
     * line n starts at list.get(n).
     */
    List list = new ArrayList();
    /**
     * orders[i] is the zero-based line of step i and notes[i] its explanation; both arrays have
     * one entry per XML element.
     */
    int[] orders;
    String[] notes;
    String fileName;
    String chapter;

    CodeAnalysis()
    {
        //为代码示例下拉列表框添加事件监听
        codeComboBox.addActionListener( new CodeAnalysis_codeComboBox( this ) );

        //为“执行下一条”按钮添加事件监听
        nextButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                index++;
                // The marker is removed before the new offset is looked up, because list offsets
                // are counted in the text without it.
                buffer.deleteCharAt(position);

                //求出行号
                Integer pos = (Integer)list.get(orders[index]);
                position = pos.intValue();

                //修改代码显示框中箭头的位置
                buffer.insert(position,'$');
                codeText.setText(buffer.toString());
                codeText.setCaretPosition(position);
                // Selects the marker and the character after it so the current line stands out.
                codeText.moveCaretPosition(position + 2);

                //修改注释显示框中的内容
                noteText.setText(notes[index]);
                // orders.length - 1 is the highest valid index, so there is no step after this
                // one.
                if( index >= orders.length - 1 )
                    nextButton.setEnabled(false);
                previousButton.setEnabled(true);
            }
        });

        //为“执行上一条”按钮添加事件监听
        previousButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                --index;
                buffer.deleteCharAt(position);

                //求出行号
                Integer pos = (Integer)list.get(orders[index]);
                position = pos.intValue();

                //修改代码显示框中箭头的位置
                buffer.insert(position,'$');
                codeText.setText(buffer.toString());
                codeText.moveCaretPosition( position );

                //修改注释显示框中的内容
                noteText.setText(notes[index]);
                nextButton.setEnabled(true);
                // At step 0 there is no earlier step.
                if( index <= 0 )
                    previousButton.setEnabled(false);
            }
        });

        //为“开始/重新开始”按钮添加事件监听
        restartButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event ) {
                index = 0;
                buffer.deleteCharAt(position);

                //求出行号
                Integer pos = (Integer)list.get(orders[index]);
                position = pos.intValue();

                //修改代码显示框中箭头的位置
                buffer.insert(position,'$');
                codeText.setText(buffer.toString());
                codeText.moveCaretPosition(position);

                //修改注释显示框中的内容
                noteText.setText(notes[index]);

                // An example with a single step has no next one; previous stays disabled because
                // index is now 0.
                nextButton.setEnabled(orders.length > 1);
                if( index <= 0 )
                    previousButton.setEnabled(false);
            }
        });

        JScrollPane codeScrollPane = new JScrollPane(codeText);
        codeScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        codeScrollPane.setPreferredSize(new Dimension(500, 300));
        codeScrollPane.setBorder( BorderFactory.createTitledBorder( "code" ) );
        codeText.setEditable( false );

        JScrollPane noteScrollPane = new JScrollPane(noteText);
        noteScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        noteScrollPane.setPreferredSize(new Dimension( 500, 100));
        noteScrollPane.setBorder( BorderFactory.createTitledBorder( "note" ) );
        noteText.setEditable( false );

        JPanel south = new JPanel(new FlowLayout());
        south.add( codeComboBox );
        south.add( previousButton );
        south.add( nextButton );
        south.add( restartButton );

        JPanel center = new JPanel();
        center.setLayout( new BoxLayout( center, BoxLayout.Y_AXIS ) );
        center.add( codeScrollPane );
        center.add( noteScrollPane );
        center.setBorder( BorderFactory.createEmptyBorder( 10, 5, 5, 5 ) );

        add( center, "Center" );
        add( south, "South" );
    }

    /**
     * Reloads steps and source for the chosen example and restarts at step 0; position needs no
     * reset because initiate builds a fresh buffer.
     */
    void codeComboBox_Listener( ActionEvent event )
    {
        JComboBox c = (JComboBox)event.getSource();
        fileName = (String)c.getSelectedItem();
        setOrdersAndNotes(fileName);
        index = 0;
        nextButton.setEnabled(true);
        initiate();
    }

    /**
     * Reads code/chapter<chapter>/<fileName>.java into a new buffer, indexes line starts and shows
     * step index. If reading fails, the message is printed and the method returns before the line
     * list or the display is rebuilt.
     */
    void initiate()
    {
        list.clear();
        buffer = new StringBuffer();
        try{
            File file = new File("code/chapter" + chapter + "/" + fileName + ".java");
            FileReader in = new FileReader( file );
            int c;
            while( (c = in.read() ) != -1 )
                buffer.append( (char)c );
            in.close();
        }
        catch( Exception ex )
        {
            System.out.println( ex.getMessage() );
            return;
        }

        //对list进行初始化，记录每行起始位置
        int i =0;
        int s;
        list.add( new Integer( 0 ) );
        while( i < buffer.length() )
        {
            s = buffer.indexOf("\n", i);
            // No further newline means the final line has no terminator.
            if ( s == -1 ) break;
            list.add( new Integer( s +1 ) );
            i = s +1;
        }

        //求出行号
        Integer pos =(Integer) list.get(orders[index]);
        position = pos.intValue();

        buffer.insert(position,'$');

        //显示代码
        codeText.setText(buffer.toString());
        codeText.setCaretPosition(position);

        //显示注释
        noteText.setText(notes[index]);
        previousButton.setEnabled(false);
        // 只有一步的示例没有下一条
        nextButton.setEnabled(orders.length > 1);
    }

    /**
     * Resets position and index, fills the combo box with the base names of the chapter
     * directory's .java files and loads the first one.
     */
    void setChapter( String newChapter )
    {
        position = 0;
        index = 0;
        chapter = newChapter;

        //获得代码示例列表
        File fileDir = new File ("code/chapter" + chapter);
        String s[] = fileDir.list();
        if ( s.length == 0 ) return;
        // Sized for one .java per .xml pair: 4 entries give 3 slots, and only the k filled slots
        // are listed.
        String[] codeList = new String[ s.length / 2 + 1];

        int k = 0;
        for ( int i =0; i < s.length; i++)
        {
            // The suffix is everything after the first dot, so "A.java" gives "java" while
            // "A.b.java" gives "b.java" and is skipped.
            int p = s[i].indexOf(".");
            String suffix = s[i].substring( p +1 );
            if (suffix.equals("java"))
                codeList[k++] = s[i].substring(0, p);
        }

        //初始化下拉列表框
        codeComboBox.setModel(new DefaultComboBoxModel(Arrays.copyOf(codeList, k)));
        codeComboBox.setSelectedIndex(0);
        // The first .java name in the order the directory listing returns.
        fileName = codeList[0];
        setOrdersAndNotes( fileName );
        initiate();
    }

    /**
     * Parses the XML whose root children each hold a one-based number and an explanation. If
     * parsing fails the message is printed and both arrays are created empty.
     */
    void setOrdersAndNotes( String fileName )
    {
        String xmlName = "code/chapter" + chapter + "/" + fileName + ".xml";
        File contentPath = new File( xmlName );
        List allElements = new ArrayList();
        try
        {
            SAXBuilder builder = new SAXBuilder();
            Document doc = builder.build(contentPath);
            Element root = doc.getRootElement();
            allElements = root.getChildren();
        }
        catch( Exception ex )
        {
            System.out.println( ex.getMessage() );
        }
        orders = new int[allElements.size()];
        notes = new String[allElements.size()];
        int i =0;
        for( Iterator it = allElements.iterator(); it.hasNext(); )
        {
            Element order = (Element)it.next();
            // Converts to zero-based: a number of 3 becomes 2, so list.get(2) gives the start of
            // the third line.
            orders[i] = Integer.valueOf( order.getChild( "number" ).getText() ).intValue() - 1;
            notes[i++] = order.getChild( "explanation" ).getText();
        }
    }
}
