/*
 * Reads and rewrites a toolbar XML file with JDOM. In that file, each child of the root has a type
 * child whose text places it in a group, plus button text. Each method parses the file from disk
 * again rather than keeping a Document, so every call sees the state last saved. Each mutator
 * writes the whole document back with pretty formatting and gb2312 encoding. Parse and write
 * errors are printed and not rethrown.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class ToolBarConfigModel
{
 //XML文件名
 private String fileName;
 //XML文件
 private File file;
 private final String ENCODING = "gb2312";
 /**
  * Shared by set, remove and add, so every saved file declares the same encoding.
  */
 private XMLOutputter outp = new XMLOutputter(Format.getPrettyFormat().setEncoding(ENCODING));

  /**
   * 初始化构造函数
   * @param fileName 配置文件名
   */
  ToolBarConfigModel(String fileName){
     this.fileName = fileName;
     file = new File(this.fileName);
  }
  /**
   * 返回xml文档根元素
   * @return 根元素
   */
  Element getRootElement()
  {
    Element root = null;
    try
    {
      // Returns null if parsing fails, and callers that go on to call getChildren on it get no
      // root to work with.
      root = new SAXBuilder().build(file).getRootElement();
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    return root;
  }

/**
 * 查询工具栏按纽
 */
 List getChildren(String name)
  {
  List lt = new ArrayList();
  List list = getRootElement().getChildren();
    for(Iterator i = list.iterator();i.hasNext();)
    {
      Element e = (Element)i.next();
      // Keeps only the elements whose type text exactly equals name, for example 可用 or 已用.
      if(e.getChild("type").getText().equals(name))
      {
        lt.add(e);
      }
    }
    return lt;
  }
  
 List getChildren()
  {
    return getRootElement().getChildren(); 
  }
  int getLength(String name)
  {
    return getChildren(name).size();
  }
  int getLength()
  {
    return getChildren().size();
  }
/**
 * 设置节点值
 */
  void set(int index,String name,String value)
  {
    Document doc = getDocument();
    // index counts all of the root's children, not just those of one type. For example,
    // set(3,"type","已用") changes the fourth child.
    Element el = (Element)doc.getRootElement().getChildren().get(index);
    el.getChild(name).setText(value);
    try
    {
      // Opening the stream truncates the file, and the whole document is then written over it.
      java.io.FileOutputStream out = new java.io.FileOutputStream(file);
      outp.output(doc,out);
      out.close();
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
  }
  /**
   * 删除一个节点
   * @param a 要删除的对象
   * @param name 要删除的节点名称
   */
  void remove(Object a,String name)
  {
    Document doc = getDocument();
    List list = doc.getRootElement().getChildren(name);
    // The list returned by getChildren(name) is live, so removing from it also removes the element
    // from the document.
    list.remove(a);
    try
    {
      java.io.FileOutputStream out = new java.io.FileOutputStream(file);
      outp.output(doc,out);
      out.close();
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
  }
  /**
   * 插入一个节点
   * @param a 按纽名称
   * @param name 按纽类型
   */
  void add(Object a,String name)
  {
    // The new ToolBar_config element gets only type and button children. It has no index or
    // e_button.
    Element type = new Element("type");
    type.setText(name);
    Element b = new Element("button");
    b.setText(a.toString());
    Element table = new Element("ToolBar_config");
    table.addContent(type);
    table.addContent(b);
    Document doc = getDocument();
    doc.getRootElement().addContent(table);
    try
    {
      java.io.FileOutputStream out = new java.io.FileOutputStream(file);
      outp.output(doc,out);
      out.close();
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
  }
  
  /**
   * Parses the file again on every call and returns null if parsing fails.
   */
  Document getDocument()
  {
    Document doc = null;
    try
    {
      doc = new SAXBuilder().build(file);
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
    return doc;
  }
}
