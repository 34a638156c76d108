/*
 * Paginates the editor's document under one page format, shared by page setup, printing and
 * preview. Printing and preview both point a private pane at the editor's document and then use
 * the Printable method. That method draws one whole-line slice per page index; preview paints
 * slices into images until it answers NO_SUCH_PAGE.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;

/**
 * 按页面格式把编辑器的文档分页,用于打印、打印设置和打印预览
 */
class DocumentRenderer implements Printable
{
  //打印设置中选定的页面格式,打印和打印预览共用
  static PageFormat pageFormat = PrinterJob.getPrinterJob().defaultPage();
  //按页宽排版的文档副本
  JEditorPane pane = new JEditorPane();

  /** 打开页面设置对话框 */
  void pageDialog()
  {
    pageFormat = PrinterJob.getPrinterJob().pageDialog(pageFormat);
  }

  /** 显示打印对话框,然后打印编辑器的文档 */
  void print(JEditorPane editPane)
  {
    setDocument(editPane);
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(this, pageFormat);
    try
    {
      if (job.printDialog())
        job.print();
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(editPane, "无法打印: " + e.getMessage());
    }
  }

  /** 在窗口中按打印的分页显示各页 */
  void preview(JEditorPane editPane)
  {
    setDocument(editPane);
    Box pages = Box.createVerticalBox();
    for (int i = 0; ; i++)
    {
      BufferedImage image = new BufferedImage((int) pageFormat.getWidth(), (int) pageFormat.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      g.setColor(Color.white);
      // TYPE_INT_RGB images start black, so each page is filled white first.
      g.fillRect(0, 0, image.getWidth(), image.getHeight());
      if (print(g, pageFormat, i) == NO_SUCH_PAGE)
        break;
      JLabel page = new JLabel(new ImageIcon(image));
      page.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray, 5));
      pages.add(page);
    }
    JFrame frame = new JFrame("打印预览");
    frame.getContentPane().add(new JScrollPane(pages));
    frame.setSize(700, 800);
    frame.setLocationRelativeTo(editPane);
    frame.setVisible(true);
  }

  void setDocument(JEditorPane editPane)
  {
    // The content type goes first: changing it can install a new kit with a fresh document, which
    // the next line then replaces with the shared one.
    pane.setContentType(editPane.getContentType());
    pane.setDocument(editPane.getDocument());
    pane.setMargin(new Insets(0, 0, 0, 0));
  }

  /** 把第pageIndex页画到g上;页宽为可打印宽度,每页的高度取整行 */
  public int print(Graphics g, PageFormat pf, int pageIndex)
  {
    int width = (int) pf.getImageableWidth();
    // A huge height lets the text wrap by width alone; the pane is then cut to its preferred
    // height.
    pane.setSize(width, Integer.MAX_VALUE);
    pane.setSize(width, pane.getPreferredSize().height);
    int lineHeight = pane.getFontMetrics(pane.getFont()).getHeight();
    // Pages hold whole lines: 648 imageable pixels with 15-pixel lines gives 43 lines, 645 pixels.
    int pageHeight = (int) pf.getImageableHeight() / lineHeight * lineHeight;
    //文字的高度到最后一个字符所在行的底边为止,文末换行后的空行不另占一页
    int textHeight = pane.getHeight();
    try
    {
      textHeight = (int) Math.ceil(pane.modelToView2D(Math.max(0, pane.getDocument().getLength() - 1)).getMaxY());
    }
    catch (BadLocationException e)
    {
      //位置总在文档之内,不会发生;高度仍取整个排版的高度
    }
    // With text 1000 high and 645 per page, indexes 0 and 1 exist, and index 2 starts past the
    // end.
    if (pageIndex * pageHeight >= textHeight)
      return NO_SUCH_PAGE;
    Graphics2D g2 = (Graphics2D) g;
    // The shift puts this page's slice at the imageable origin; the clip hides the rest.
    g2.translate(pf.getImageableX(), pf.getImageableY() - pageIndex * pageHeight);
    g2.clipRect(0, pageIndex * pageHeight, width, pageHeight);
    pane.print(g2);
    return PAGE_EXISTS;
  }
}
