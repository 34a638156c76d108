/*
 * Panel that paints an image loaded from a URL at its top-left corner, with a preferred size that
 * fits the image.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * 显示一幅图片的面板，首选大小即图片的大小
 */
class ImagePanel extends JPanel
{
  ImageIcon image;

  ImagePanel(URL url)
  {
    image = new ImageIcon(url);
    setPreferredSize(new Dimension(image.getIconWidth(), image.getIconHeight()));
  }

  protected void paintComponent(Graphics g)
  {
    // Clears the background before drawing.
    super.paintComponent(g);
    g.drawImage(image.getImage(), 0, 0, this);
  }
}
