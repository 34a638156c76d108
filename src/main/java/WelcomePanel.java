/*
 * Draws a greeting on a gray panel. A thread started in the constructor steps the text brightness
 * i down from 255 by 5 every 50 ms and asks for a repaint each time. After reaching 5, i goes back
 * to 255.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

class WelcomePanel extends JPanel implements Runnable
{
  int i;
  Thread animator;
  int delay;
  int size= 1;

  public WelcomePanel()
  {
    i=0;
    animator=new Thread(this);
    animator.start();
    setVisible(true);
    
  }

  public void run()
  {
    while(Thread.currentThread()==animator)
    {
      i=255;
      while(i>0)
      {
        try
        {
          Thread.sleep(50);
          repaint();
        }
        catch(InterruptedException e){};
        i=i-5;
      }
    }
  }

  public void paint(Graphics g)
  {
    update(g);
  }

  public void update(Graphics g)
  {
    g.setColor(Color.gray);
    g.fillRect(0,0,getSize().width,getSize().height);
    g.setColor(new Color(i,i,i));
    
    // Each paint grows the font by one point. It wraps from 49 back to 1, so sizes stay between 1
    // and 49.
    size++;
    if(size == 50)
      size =1;
    g.setFont(new java.awt.Font("TimesRoman", Font.ITALIC, size));
    
    g.drawString("欢迎来到Java启世录",100,getSize().height*2/3);
  }
}
