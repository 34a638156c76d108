/*
 * Dialog for software registration. The register button derives an expected code from the OS user
 * name, cut or padded to seven characters, through the injected Cipher's padding. It compares that
 * code with the text area, reports the outcome and writes it as a boolean to a file named reg
 * under java.home. The other button rearranges the same seven characters into a 14-character key
 * and shows it in a RegFile dialog. The constructor builds and shows the dialog at once.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class Register extends JDialog implements ActionListener {
  String userName; //用户注册名
  String key; //密码
  JLabel jLabel2 = new JLabel("用户名:");
  JLabel jLabel3 = new JLabel("密  码:");
  JLabel jLabel4 = new JLabel("请输入注册码:");
  JTextField userNameField = new JTextField(30);
  JTextField keyField = new JTextField(30);

  JTextArea keyArea = new JTextArea();

  JButton registerButton = new JButton("软件注册");
  JButton regFileButton = new JButton("生成注册文件");
  Cipher cipher;
  /**
   * Both paths pad the user name with 's' or truncate it to this length, and the key layout reads
   * up to charAt(6). For example, "bob" becomes "bobssss" and "administrator" becomes "adminis".
   */
  static final int KEYLENGTH = 7;
  /**
   * Layout exceptions are printed, not thrown. pack runs after setSize, so the dialog takes its
   * preferred size rather than 250 by 200.
   */
  Register(Cipher cipher) {
    this.cipher = cipher;
    try {
      jbInit();
      this.setTitle("软件注册(请在注册后重新启动本软件)");
      this.setSize(250, 200);
      this.setLocationRelativeTo(null);
      this.pack();
      setVisible(true);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Uses a MyCipher when no cipher is supplied.
   */
  Register() {
    this(new MyCipher());
  }

  void closeWindow() {
    this.dispose();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == registerButton) {
      boolean success = false;
      String password = null;
      String tmpName = null;
      byte bytKey[];
      try {
        tmpName = System.getProperty("user.name");
        if (tmpName.length() < KEYLENGTH) {
          for (int i = tmpName.length(); i < KEYLENGTH; i++) {
            tmpName = tmpName + "s";
          }
        }
        if (tmpName.length() > KEYLENGTH) {
          tmpName = tmpName.substring(0, KEYLENGTH);
        }
        // The seven-character name becomes UTF-8 bytes and is padded by the cipher. The result is
        // read as UTF-16LE, so each byte pair forms one character of the expected code.
        bytKey = tmpName.getBytes("UTF-8");
        bytKey = cipher.padding(bytKey);
        password = new String(bytKey, "UTF-16LE");
      }
      catch (Exception ex) {
      }
      // The match is exact against the raw area text, with no trimming.
      if (password.equals(keyArea.getText())) {
        success = true;
        JOptionPane.showMessageDialog(this, "恭喜，注册成功!");
      }
      else {
        JOptionPane.showMessageDialog(this, "对不起, 注册码不正确!");
      }
      try { //记录是否成功注册的信息到磁盘
        String path = System.getProperty("java.home") + "/";
        ObjectOutputStream reg = new ObjectOutputStream(new
            FileOutputStream(path +
                             "reg"));
        // The outcome is written on both paths, so a wrong code records false.
        reg.writeBoolean(success);
        reg.flush();
      }
      catch (Exception ex) {
        System.out.println(ex.getMessage());
      }
    }
    else if (e.getSource() == regFileButton) {
      String tmpName = System.getProperty("user.name");
      if (tmpName.length() < KEYLENGTH) {
        for (int i = tmpName.length(); i < KEYLENGTH; i++) {
          tmpName = tmpName + "s";
        }
      }
      if (tmpName.length() > KEYLENGTH) {
        tmpName = tmpName.substring(0, KEYLENGTH);
      }
      // Fixed characters fill the even slots 0 to 12, and name characters 0 to 6 go to slots 13,
      // 9, 1, 11, 5, 3 and 7. For "bobssss" this gives "7brs2sksboxstb".
      char ch[] = new char[14];
      ch[0] = '7';
      ch[13] = tmpName.charAt(0);
      ch[1] = tmpName.charAt(2);
      ch[11] = tmpName.charAt(3);
      ch[2] = 'r';
      ch[12] = 't';
      ch[3] = tmpName.charAt(5);
      ch[4] = '2';
      ch[10] = 'x';
      ch[5] = tmpName.charAt(4);
      ch[6] = 'k';
      ch[9] = tmpName.charAt(1);
      ch[7] = tmpName.charAt(6);
      ch[8] = 'b';


      JDialog frame = new RegFile(new String(ch));
      frame.setLocationRelativeTo(null);
      frame.setSize(500, 450);
      frame.setVisible(true);
    }
  }

  /**
   * This dialog listens to both buttons; actionPerformed tells them apart by event source.
   */
  private void jbInit() throws Exception {
    registerButton.addActionListener(this);
    regFileButton.addActionListener(this);

    JPanel regCodePanel = new JPanel(new GridLayout(3, 1));
    regCodePanel.setBorder(BorderFactory.createTitledBorder("软件注册"));
    regCodePanel.add(jLabel4);
    regCodePanel.add(keyArea);
    registerButton.setBorderPainted(true);
    JPanel btnPanel = new JPanel();
    btnPanel.add(registerButton);
    btnPanel.add(regFileButton);
    regCodePanel.add(btnPanel);

    JPanel outPanel = new JPanel(new GridLayout(2, 1));
    outPanel.add(regCodePanel);
    outPanel.add(new JLabel("如果你没有注册码，请选择生成注册文件；\n如果你有注册码，请选择软件注册。"));
    getContentPane().add(outPanel, BorderLayout.CENTER);
  }

}
