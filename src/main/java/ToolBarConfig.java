/*
 * Lets the user move toolbar buttons between an available list and an in-use list, saving each
 * move to an XML file through ToolBarConfigModel. The constructor reads the entries whose type is
 * 可用 or 已用 and passes them to jbInit. jbInit fills the two list models and a shared index table of
 * rows holding index, button and e_button text. The add and delete handlers move the selected
 * label from one model to the other, then find that label in the table to rewrite the matching
 * element's type. The close handler tells the user that the new toolbar is used only after a
 * restart.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdom.Element;

public class ToolBarConfig extends JDialog 
{
  private ToolBarConfigModel Tb;
  /**
   * Together with configFile this gives the relative path toolbar/ToolBarConfig.xml, which is
   * resolved against the working directory.
   */
  private String url = "toolbar/";
  private String configFile = "ToolBarConfig.xml";
  private List pList1,pList2;
  /**
   * Holds up to 15 rows: [0] is the element's index text, [1] is the label shown in the lists, and
   * [2] is the e_button text. Available entries are stored first, then in-use ones.
   */
  private String[][] index = new String[15][3]; 
  
  JButton addButton = new JButton("添加 ->"), 
          delButton = new JButton("<- 删除"),
          closeButton = new JButton("关闭");
  
  private DefaultListModel list1_Value = new DefaultListModel(),
                           list2_Value = new DefaultListModel();
           
  JLabel jLabel1 = new JLabel("可用工具栏按纽:"),
         jLabel2 = new JLabel("当前工具栏按纽:");
  
  JList jList1 = new JList(list1_Value),
        jList2 = new JList(list2_Value);
  
  JFrame jf;
  /**
   * Counts the filled rows of index. jbInit sets it, and both handlers use it as their search
   * bound.
   */
  int j = 0;
  public ToolBarConfig(JFrame f)
  {
    jf = f;
    try
    {
      // pList1 and pList2 must be loaded before jbInit reads them. Any exception here is printed,
      // and the dialog still gets its title and size.
      Tb = new ToolBarConfigModel(url + configFile);      
      pList1 = Tb.getChildren("可用");
      pList2 = Tb.getChildren("已用");

      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    setTitle("自定义工具栏");
    setSize(500,400);
    
  }
  //Component initialization
  public void jbInit() throws Exception
  {
    JPanel contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(new BorderLayout());    
    //建立面板
    JPanel p = new JPanel(new GridLayout(1,3));
    JPanel panel1 = new JPanel(new BorderLayout());
    JPanel panel2 = new JPanel(new BorderLayout());
    JPanel panel3 = new JPanel(new GridLayout(2,1));
    panel1.add(new JScrollPane(jList1),"Center");
    panel1.setBorder(BorderFactory.createTitledBorder("可用工具栏按纽:"));
    panel3.add(addButton);
    panel3.add(delButton);
    panel2.add(new JScrollPane(jList2),"Center");
    panel2.setBorder(BorderFactory.createTitledBorder("当前工具栏按纽:"));
    p.add(panel1);p.add(panel3);p.add(panel2);
    //添加构件
    contentPane.add(p,"Center");
    JPanel panel4 = new JPanel(); 
    panel4.setLayout(new BorderLayout());
    
    panel4.add(closeButton,BorderLayout.EAST);
    contentPane.add(panel4,"South");
    //事件处理
    closeButton.addActionListener(new ToolBarConfig_closeButton(this)); 
    addButton.addActionListener(new ToolBarConfig_addButton(this));
    delButton.addActionListener(new ToolBarConfig_delButton(this));
    //加载数据
    
    for(int i = 0;i<pList1.size();i++)
    {
      Element e = (Element)pList1.get(i);
      // set later parses this text as an int and uses it as a position among all the root's
      // children, so it has to match the element's place in the file.
      index[j][0] = e.getChild("index").getText();
      index[j][1] = e.getChild("button").getText();
      index[j][2] = e.getChild("e_button").getText();
      list1_Value.addElement(index[j][1]);
      j++; 
    }
    for(int i = 0;i<pList2.size();i++)
    {
      Element e = (Element)pList2.get(i);
      index[j][0] = e.getChild("index").getText();
      index[j][1] = e.getChild("button").getText();
      index[j][2] = e.getChild("e_button").getText();
      list2_Value.addElement(index[j][1]);
      j++; 
    }
    
    // Selects the first row of each list so that a click on add or delete works without the user
    // first choosing an entry.
    jList1.setSelectedIndex(0);
    jList2.setSelectedIndex(0);
    
  }  
  
  /**
   * Shows the restart notice over the parent frame before the dialog is disposed.
   */
  void closeButton_actionPerformed(ActionEvent e)
  {
    JOptionPane.showMessageDialog(jf,"新的工具栏将在你重启本系统后启用！");
    dispose();
  }
  
  void addButton_actionPerformed(ActionEvent e)
  {
    Object a = jList1.getSelectedValue();
    //未选中任何按纽时不做处理
    if(a == null)
      return;
    list1_Value.removeElement(a);
    list2_Value.addElement(a);
    // Add stays disabled while nothing is available. The delete handler turns it back on once an
    // entry is returned.
    if(list1_Value.isEmpty())
    {
      addButton.setEnabled(false);
    }
    if(!list2_Value.isEmpty())
    {
      if(!delButton.isEnabled())
        delButton.setEnabled(true);
    }
    // Finds the row by its label, so the first row with an equal label wins. For example, if a
    // label's row holds index "3", the call becomes Tb.set(3,"type","已用") and rewrites the type of
    // the fourth child element.
    for(int i = 0;i<=j;i++)
    {
      if(index[i][1].equals(a.toString()))
      {
        Tb.set(Integer.parseInt(index[i][0]), "type" , "已用");
        break;
      }
    }
    // Selects the first remaining available entry for the next add.
    jList1.setSelectedIndex(0);
  }
  
  void delButton_actionPerformed(ActionEvent e)
  {
    Object a = jList2.getSelectedValue();
    //未选中任何按纽时不做处理
    if(a == null)
      return;
    list2_Value.removeElement(a);
    list1_Value.addElement(a);
    if(list2_Value.isEmpty())
    {
      delButton.setEnabled(false);
    }
    if(!list1_Value.isEmpty())
    {
      if(!addButton.isEnabled())
        addButton.setEnabled(true);
    }
    // Works like the add handler's search, but writes 可用 so the entry is listed as available
    // again.
    for(int i = 0;i<=j;i++)
    {
      if(index[i][1].equals(a.toString()))
      {
        Tb.set(Integer.parseInt(index[i][0]), "type" , "可用");
        break;
      }
    }
    jList2.setSelectedIndex(0);
  }
}
