/*
 * Reads questions from an XML file whose root holds one element per question. Every call re-parses
 * the file through getRootElement, so each list reflects the file on disk, and the returned
 * elements belong to a new document each time. getChildren(item) keeps the questions whose type
 * child's text equals item, and the getLength methods count those lists.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * <p>Description: 对XML文档进行操作的model</p>
 */
public class CellPracModel 
{
  private String fileName;
  private File file;
  private XMLOutputter outp = new XMLOutputter(Format.getPrettyFormat());
    
  CellPracModel(String fileName)
  {
  	this.fileName=fileName;
  	file = new File(this.fileName);
  }
  
  /**
   * 得到XML文件的根节点
   * @return XML文件的根节点
   */
  Element getRootElement()
  {
  	Element root = null;
	try 
	{
			SAXBuilder builder = new SAXBuilder();
			//不解析外部实体
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = builder.build(file);
			root = doc.getRootElement();
	} 
	catch (Exception e) 
	{
		// Any failure is printed and yields a null root.
		System.out.println(e.getMessage());
	}
	return root;
  }
  
  /**
   * 根据题目类型从XML文件中得到子节点
   * @param item 要查找的题目类型
   * @return 类型为item的根的子节点构成的List
   */
  List getChildren(String item)
  {
  	List problems = new ArrayList();
  	
  	//获得根节点
  	Element root = this.getRootElement();
  	
  	//得到根的子节点列表
  	List children = root.getChildren();
  	for(Iterator it = children.iterator(); it.hasNext();)
  	{
  		//筛选节点列表中所需的类型节点
  		Element child = (Element)it.next();
  		// The match is exact and case-sensitive, and every question must have a type child for
  		// getText to be called on.
  		if(child.getChild("type") .getText().equals(item))
  		{
  			problems.add(child);
  		}
  	}
  	return problems;
  }
  
  /**
   * 得到根节点的子节点列表
   * @return 根的子节点列表
   */
  List getChildren()
  {
  	// Unlike the filtered overload, this returns the root's own child list, with no copy into a
  	// new list.
  	return getRootElement().getChildren();
  }
  
  /**
   * 根据题目类型从XML文件中得到子节点的数目
   * @param item 要查找的题目类型
   * @return 该类型子节点的数目
   */
  int getLength(String item)
  {
  	return this.getChildren(item).size();
  }
  
  /**
   * 得到根节点的子节点总数目
   * @return 根节点的子节点总数目
   */
  int getLength()
  {
  	return this.getChildren().size();
  }
}
