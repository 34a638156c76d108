/*
 * Reads and edits the question library stored as XML in library/questionLibrary.xml, using JDOM: a
 * library root holding problem elements, each with type, question and answer children, with no
 * note. Every method parses the file again through getDocument, so no state is kept between calls.
 * After changing the document, set, remove and add write the whole of it back, pretty-printed in
 * gb2312. Indexes are 0-based positions among the root's children.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class QuestionLibraryModel {
	private String fileName ="library/questionLibrary.xml";
	private File file = new File(fileName);
	private final String ENCODING = "gb2312";
	/**
	 * Shared by every write, so the file is always rewritten with the same pretty layout and the
	 * gb2312 declaration.
	 */
	private XMLOutputter outp= new XMLOutputter(Format.getPrettyFormat().setEncoding(ENCODING));//Xml文件输出器
	QuestionLibraryModel(){
	}
	Document getDocument(){
		// A missing file is an empty library, which add then writes; a file that cannot be parsed
		// gives null. The error is only printed.
		Document	doc  = null;
		try   {SAXBuilder sb = new SAXBuilder();
				doc = sb.build(file); }
		catch(Exception e){System.out.println(e.getMessage());}
		if(doc == null && !file.exists()) doc = new Document(new Element("library"));
		return doc;
	}
	void set(int index, String TagName,String text){//修改第index个problem元素下的TagName元素的值为text
		Document doc = getDocument();
		((Element)(doc.getRootElement().getChildren().get(index))).getChild(TagName).setText(text);
		try   {FileOutputStream out = new FileOutputStream(new File(fileName)); outp.output(doc,out); out.close();}
		catch(Exception e){System.out.println(e.getMessage());}
	}
	/**
	 * An index outside 0 to getLength()-1 throws, as List.get does, and a null document from
	 * getDocument gives a NullPointerException.
	 */
	String get(int index, String TagName){
		Document doc = getDocument();
		Element ele =(Element)(doc.getRootElement().getChildren().get(index));
		return ele.getChild(TagName).getText();
	}
	void remove(int index){//删除第index个problem元素
		Document doc = getDocument();
		List list = doc.getRootElement().getChildren();
		// JDOM's child list is live, so removing from it detaches the element and the write below
		// leaves it out.
		list.remove(index);
		try   {FileOutputStream out = new FileOutputStream(file); outp.output(doc,out); out.close();}
		catch(Exception e){System.out.println(e.getMessage());}
	}
	/**
	 * The three children go in the order type, question, answer, and the problem is appended after
	 * all others, becoming the last index.
	 */
	void add(String type,String question,String answer){//增加一个问题
		Element e1 = new Element("type");
		e1.setText(type);
		Element e2 = new Element("question");
		e2.setText(question);
		Element e3 = new Element("answer");
		e3.setText(answer);
		Element p = new Element("problem");
		p.addContent(e1);
		p.addContent(e2);
		p.addContent(e3);
		Document doc = getDocument();
		doc.getRootElement().addContent(p);
		try   {FileOutputStream out = new FileOutputStream(new File(fileName)); outp.output(doc,out); out.close();}
		catch(Exception e){System.out.println(e.getMessage());}
	}
	/**
	 * Counts every child of the root, so the valid problem numbers run from 1 to this value.
	 */
	int getLength(){
		Document doc = getDocument();
		return doc.getRootElement().getChildren().size();		
	}

}
