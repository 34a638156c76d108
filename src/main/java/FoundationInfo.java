/*
 * Holds one lesson's tree label, its theory and practice page URLs under the working directory,
 * its practice XML name and its code chapter; toString supplies the label shown in the tree.
 */
import java.net.MalformedURLException;
import java.net.URL;

public class FoundationInfo
{

	public String foundationName;
	public URL foundationURL;//理论知识对应的URL
	public URL pracURL;//实践知识对应的URL
	public String cellPracURL;//存放单元练习代码的xml文件载入地址
	public String codeChapter;//代码分析程序页面类别
	/**
	 * For user.dir /app, a path html/t1-1.htm becomes file:/app/html/t1-1.htm.
	 */
	public String prefix = "file:" + System.getProperty("user.dir") + System.getProperty("file.separator");
	public String codePath =System.getProperty("user.dir")+ System.getProperty("file.separator") + "CodeAnalys" + System.getProperty("file.separator");


	public FoundationInfo(String fName, String fPath,String cellPrac,String cChapter,String pracHtml)
	{
		foundationName = fName;
		try
		{
			foundationURL = new URL(prefix + fPath);//实例化 URL对象
			pracURL=new URL(prefix+pracHtml);
			cellPracURL=cellPrac;
			codeChapter=cChapter;
		}
		catch (MalformedURLException e)
		{
			// On a bad URL, the theory URL, practice XML name and code chapter are set to null.
			System.err.println("Attempted to create a foundation Info with a bad URL: " + foundationURL);
			foundationURL = null;
			cellPracURL=null;
			codeChapter=null;
		}
	}

	/**
	 * Sets only the name and theory URL; pracURL, cellPracURL and codeChapter stay null.
	 */
	public FoundationInfo(String fName, String fPath)
	{
		foundationName = fName;
		try
		{
			foundationURL = new URL(prefix + fPath);//实例化 URL对象
		}
		catch (MalformedURLException e)
		{
			System.err.println("Attempted to create a foundation Info with a bad URL: " + foundationURL);
			foundationURL = null;
		}
	}

	@Override
	public String toString()
	{
		// DefaultMutableTreeNode shows its user object through toString, so this name is the text
		// of the tree node.
		return foundationName;
	}
}
