/*
 * Dialog showing a fill-in registration form followed by the caller's key string, with a button
 * that disposes it. It sets no size or location itself; Register sizes it to 500 by 450 and
 * centres it.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;

class RegFile extends JDialog {
  RegFile(String key) {
    JTextArea area = new JTextArea("JAVA启示录用户注册信息表\n单位：\n姓名：                E-mail:\n通信地址：\n邮政编码：            电话：\n邮局汇款存单号码：            汇款时间：\n" +
        "\n(以上内容请用户详细填写，其内容应与你汇款单内容一致，以便能及时给你注册码)\n" +
        "\n如要注册本系统，请将以上内容填写后，将本表的全部内容(包括以下内容)打印\n出来寄给作者，或通过电子信箱发给作者。本注册信息表是计算注册码的依据，\n每台计算机都不一样，只能从你要注册的机器上取得，作者才能给你正确的注册码。\n本系统的注册费为19元。\n上网用户，可通过E-mail把本表的全部内容发给作者，并填写上汇款单号码，作者可迅速返回注册码。\n作者E-mail: author@mail.example。\n以下内容要原原本本发给作者，不得改动，否则所取得的注册码将不正确!\n" +
        key);
    area.setPreferredSize(new Dimension(500, 400));
    area.setMargin(new Insets(10, 10, 10, 10));
    getContentPane().add(area, BorderLayout.CENTER);
    JButton finishButton = new JButton("关闭本窗口");
    finishButton.addActionListener(
        new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        close();
      }
    });
    getContentPane().add(finishButton, BorderLayout.SOUTH);
    // The new object is discarded, so any effect comes from its constructor alone.
    new GetFrmLocation();
    this.setTitle("用户注册信息");
  }

  void close() {
    this.dispose();
  }

}
