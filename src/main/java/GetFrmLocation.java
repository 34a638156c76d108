/*
 * Reports the whole screen's size in pixels from the default toolkit.
 */
import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * 取得屏幕的大小，主窗口按它设置自己的大小
 */
class GetFrmLocation
{
  Dimension getScreenDimension()
  {
    return Toolkit.getDefaultToolkit().getScreenSize();
  }
}
