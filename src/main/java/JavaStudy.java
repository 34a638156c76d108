/*
 * Builds the main window of a Java study program: a frame with a menu bar, a toolbar, a text
 * editor and several full-window panels for lessons, tests, a memo browser and question-bank
 * editing. The constructor attaches a listener object, given this frame, to each menu item and to
 * most toolbar buttons, and the handler methods here carry out the resulting actions. One panel is
 * shown at a time: each action adds its panel to the content pane and calls setPanel, which hides
 * the others and enables the editing commands only while the text editor is visible. The current
 * file name is state shared by new, open and save.
 */
import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

//启示录主类
public class JavaStudy extends JFrame {
  /**
   * Its paste, cut, copy, print and save buttons are enabled and disabled together with the
   * matching menu items in setItem.
   */
  private JavaStudy_ToolBar jToolBar = new JavaStudy_ToolBar(); // 工具栏,JavaStudy
                                                                // _ToolBar.java
  private GradeSimu gs = new GradeSimu(); //系统和随机试卷测试页面
  /* GradeSimu.java */
  private QuestionPanel questionPanel = new QuestionPanel(); //题库、编辑器
  /* QuestionPanel.java */
  private LibraryView libraryView = new LibraryView(this); //试题浏览器
  /* LibraryView.java */
  private BackSoundLoader sound; // 背景音乐,BackSoundLoader.java
  /**
   * Besides being shown as a panel, this instance receives the explanation on/off flag and replay
   * requests from the settings menu.
   */
  private Foundation foundation = new Foundation(); //科目选择页面
  private GradeSimu gradeSimu = new GradeSimu();
  /**
   * Null means the editor text has not yet been opened from or saved to a file, so a save first
   * asks for a path. It is set by openFile after a successful read and by saveAsFile once a path
   * is approved.
   */
  private String currentFileName = null;// 用于记录当前工作的文件名
  /**
   * One chooser serves both open and save, so both dialogs start in the directory used last.
   */
  JFileChooser jfc = new JFileChooser(); // 打开、保存文件对话框
  JMenuBar javaStudyBar = new JMenuBar(); // 启示录主工作条
  JPanel welcomePanel = new JPanel(); // 欢迎页
  /**
   * Its visibility flag is what setPanel and the print actions test to decide whether editing
   * commands apply.
   */
  JPanel mainPane = new JPanel(); // 主文本编辑器面板
  JScrollPane initScrollPane = new JScrollPane(); // 主文本编辑器滚动条
  JEditorPane editPane = new JEditorPane(); // 主文本编辑器
  BorderLayout borderLayout = new BorderLayout();
  JPanel contentPane;
  GetFrmLocation getLocation = new GetFrmLocation(); // 取得窗口位置
  /**
   * Stays false unless the reg file holds true or setRegistered changes it.
   */
  private boolean registered = false; //是否注册

  /* 定义主菜单 */
  /* 文件菜单 */
  JMenu fileMenu = new JMenu("文件");
  JMenuItem newFile = new JMenuItem("新建");
  JMenuItem openFile = new JMenuItem("打开");
  JMenuItem saveFile = new JMenuItem("保存");
  JMenuItem print = new JMenuItem("打印");
  JMenuItem printSetup = new JMenuItem("打印设置");
  JMenuItem printView = new JMenuItem("打印预览");
  JMenuItem note = new JMenuItem("做笔记");
  JMenuItem exit = new JMenuItem("退出");
  /* 编缉菜单 */
  JMenu editMenu = new JMenu("编辑");
  JMenuItem cut = new JMenuItem("剪切");
  JMenuItem copy = new JMenuItem("复制");
  JMenuItem paste = new JMenuItem("粘贴");
  JMenuItem selectAll = new JMenuItem("全选");
  /* 学习菜单 */
  JMenu operationMenu = new JMenu("学习");
  JMenuItem roadOfStudy = new JMenuItem("学习之路");
  JMenu colligatePractice = new JMenu("综合练习");
  JMenuItem libraryManage = new JMenuItem("备忘录管理");
  /* 综合练习菜单 */
  JMenuItem systemTest = new JMenuItem("系统试卷");
  JMenuItem randomTest = new JMenuItem("随机试卷");

  /* 题库管理菜单 */
  JMenu libraryMenu = new JMenu("题库管理");
  JMenuItem input = new JMenuItem("试题录入");
  JMenuItem del = new JMenuItem("试题删除");
  JMenuItem modify = new JMenuItem("试题修改");
  JMenuItem output = new JMenuItem("试题输出");
  JMenuItem preView = new JMenuItem("试题浏览");
  /* 设置菜单 */
  JMenu configureMenu = new JMenu("设置");
  JCheckBoxMenuItem toolbar = new JCheckBoxMenuItem("显示工具栏");
  /* 音乐、解释、重播放菜单配置 */
  JCheckBoxMenuItem music = new JCheckBoxMenuItem("播放背景音乐");
  JCheckBoxMenuItem expl = new JCheckBoxMenuItem("播放解说词");
  JMenuItem reExpl = new JMenuItem("重播放解说词");

  JMenuItem toolBarConfig = new JMenuItem("设置工具栏");
  /* 帮助菜单 */
  JMenu helpMenu = new JMenu("帮助");
  JMenuItem helper = new JMenuItem("启示录帮助");
  JMenuItem aboutApocalyptic = new JMenuItem("关于启示录");
  JMenuItem registration = new JMenuItem("注册");

  // 构造函数
  JavaStudy() {
    sound = new BackSoundLoader();
    // A JFrame's default content pane is a JPanel, so this cast holds as long as the content pane
    // is not replaced.
    contentPane = (JPanel) this.getContentPane();
    setTitle("JAVA启示录");
    contentPane.setLayout(borderLayout);
    // This is the restored window size; main later maximises the frame.
    setSize(getLocation.getScreenDimension()); // 设置程序窗口大小和位置
    setJMenuBar(javaStudyBar); // 设置主工作条
    // 取得注册信息,在java.home目录下,为reg对象
    try {
      // The flag is read as a boolean from an object stream in a file named reg inside the Java
      // runtime's home directory. Any failure, such as a missing file or a file without an
      // object-stream header, is only printed, and registered stays false.
      String registedFile = System.getProperty("java.home");
      registedFile = registedFile + "/" + "reg";
      FileInputStream fis = new FileInputStream(registedFile);
      ObjectInputStream ois = new ObjectInputStream(fis);
      this.registered = ois.readBoolean();
    }
    catch (Exception ex) {
      System.out.println(ex.getMessage());
    }
    if (registered==false) {
      // When unregistered, RegisterThread first runs after 5 * 1000 = 5000 ms and then every 2 *
      // 60 * 1000 = 120000 ms. Nothing in this class cancels the timer; setRegistered only changes
      // the flag.
      Timer timer = new Timer();
      timer.schedule(new RegisterThread(this), 5 * 1000, 2 * 60 * 1000);
    }
    /* 启示录主菜单的安装 */
    javaStudyBar.add(fileMenu);
    javaStudyBar.add(editMenu);
    javaStudyBar.add(operationMenu);
    javaStudyBar.add(libraryMenu);
    javaStudyBar.add(configureMenu);
    javaStudyBar.add(helpMenu);
    // 文件菜单项的安装
    fileMenu.add(newFile);
    fileMenu.add(openFile);
    fileMenu.add(saveFile);
    fileMenu.addSeparator();
    fileMenu.add(print);
    fileMenu.add(printSetup);
    fileMenu.add(printView);
    fileMenu.addSeparator();
    fileMenu.add(note);
    fileMenu.addSeparator();
    fileMenu.add(exit);
    // 文件菜单项热键安装
    newFile.setMnemonic(KeyEvent.VK_N);
    // Each command gets a mnemonic, used while its menu is open, and a Ctrl accelerator that fires
    // it from anywhere in the window.
    newFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, Event.CTRL_MASK));
    openFile.setMnemonic(KeyEvent.VK_O);
    openFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, Event.CTRL_MASK));
    saveFile.setMnemonic(KeyEvent.VK_S);
    saveFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK));
    print.setMnemonic(KeyEvent.VK_P);
    print.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.CTRL_MASK));
    exit.setMnemonic(KeyEvent.VK_Q);
    exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, Event.CTRL_MASK));
    // 编缉菜单项的安装
    editMenu.add(cut);
    editMenu.add(copy);
    editMenu.add(paste);
    editMenu.addSeparator();
    editMenu.add(selectAll);
    // 编缉菜单项热键安装
    cut.setMnemonic(KeyEvent.VK_X);
    cut.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, Event.CTRL_MASK));
    copy.setMnemonic(KeyEvent.VK_C);
    copy.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, Event.CTRL_MASK));
    paste.setMnemonic(KeyEvent.VK_V);
    paste.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK));
    selectAll.setMnemonic(KeyEvent.VK_A);
    selectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, Event.CTRL_MASK));
    // 学习菜单项的安装
    operationMenu.add(roadOfStudy);
    operationMenu.add(colligatePractice);
    operationMenu.add(libraryManage);
    colligatePractice.add(systemTest);
    colligatePractice.add(randomTest);
    // 学习菜单项热键安装
    roadOfStudy.setMnemonic(KeyEvent.VK_R);
    roadOfStudy.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, Event.CTRL_MASK));
    libraryManage.setMnemonic(KeyEvent.VK_L);
    libraryManage.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, Event.CTRL_MASK));

    // 题库管理菜单项的安装
    libraryMenu.add(preView);
    libraryMenu.add(input);
    libraryMenu.add(del);
    libraryMenu.add(modify);
    libraryMenu.add(output);

    // 题库管理菜单项热键安装
    input.setMnemonic(KeyEvent.VK_I);
    input.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, Event.CTRL_MASK));
    del.setMnemonic(KeyEvent.VK_D);
    del.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, Event.CTRL_MASK));
    modify.setMnemonic(KeyEvent.VK_M);
    modify.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, Event.CTRL_MASK));
    // 设置菜单项的安装
    configureMenu.add(toolbar);
    configureMenu.add(music);
    configureMenu.add(expl);
    configureMenu.addSeparator();
    configureMenu.add(reExpl);
    configureMenu.add(toolBarConfig);
    //设置菜单项热键安装
    toolBarConfig.setMnemonic(KeyEvent.VK_T);
    toolBarConfig.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, Event.CTRL_MASK));
    // 帮助菜单项的安装
    helpMenu.add(helper);
    helpMenu.addSeparator();
    helpMenu.add(aboutApocalyptic);
    helpMenu.addSeparator();
    helpMenu.add(registration);
    //帮助菜单项热键安装
    helper.setMnemonic(KeyEvent.VK_F1);
    // F1 alone, with no modifier key, opens help.
    helper.setAccelerator(KeyStroke.getKeyStroke("F1"));
    // 工具栏按钮的监听器安装
    JButton button = jToolBar.getNewButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_fileMenu_newFile(this));
    button = jToolBar.getOpenButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_fileMenu_openFile(this));
    button = jToolBar.getSaveButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_fileMenu_saveFile(this));
    button = jToolBar.getPrintButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_fileMenu_print(this));
    button = jToolBar.getCutButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_editMenu_cut(this));
    button = jToolBar.getCopyButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_editMenu_copy(this));
    button = jToolBar.getPasteButton();
    if (button.getName()!="false")
      button.addActionListener(new JavaStudy_editMenu_paste(this));
    // 主工作条菜单项的监听器安装

    newFile.addActionListener(new JavaStudy_fileMenu_newFile(this));
    openFile.addActionListener(new JavaStudy_fileMenu_openFile(this));
    saveFile.addActionListener(new JavaStudy_fileMenu_saveFile(this));
    print.addActionListener(new JavaStudy_fileMenu_print(this));
    printSetup.addActionListener(new JavaStudy_fileMenu_printSetup(this));
    printView.addActionListener(new JavaStudy_fileMenu_printView(this));
    note.addActionListener(new JavaStudy_fileMenu_note(this));
    exit.addActionListener(new JavaStudy_fileMenu_exit(this));

    cut.addActionListener(new JavaStudy_editMenu_cut(this));
    copy.addActionListener(new JavaStudy_editMenu_copy(this));
    paste.addActionListener(new JavaStudy_editMenu_paste(this));
    selectAll.addActionListener(new JavaStudy_editMenu_selectAll(this));

    roadOfStudy.addActionListener(new JavaStudy_operationMenu_roadOfStudy(this));
    systemTest.addActionListener(new JavaStudy_operationMenu_systemTest(this));
    randomTest.addActionListener(new JavaStudy_operationMenu_randomTest(this));
    libraryManage.addActionListener(new JavaStudy_operationMenu_libraryManage(this));

    input.addActionListener(new JavaStudy_libraryMenu_input(this));
    del.addActionListener(new JavaStudy_libraryMenu_del(this));
    modify.addActionListener(new JavaStudy_libraryMenu_modify(this));
    output.addActionListener(new JavaStudy_libraryMenu_output(this));
    preView.addActionListener(new JavaStudy_libraryMenu_preView(this));

    // These states are set before the listeners are added, and setState fires no action event, so
    // no handler runs at startup.
    toolbar.setState(true);
    music.setState(true);
    expl.setState(true);
    toolbar.addActionListener(new JavaStudy_configureMenu_toolbar(this));
    music.addActionListener(new JavaStudy_configureMenu_music(this));
    expl.addActionListener(new JavaStudy_configureMenu_expl(this));
    reExpl.addActionListener(new JavaStudy_configureMenu_reExpl(this));
    toolBarConfig.addActionListener(new JavaStudy_configureMenu_toolBarConfig(this));

    helper.addActionListener(new JavaStudy_helpMenu_help(this));
    aboutApocalyptic.addActionListener(new JavaStudy_helpMenu_aboutApocalyptic(this));
    registration.addActionListener(new JavaStudy_helpMenu_registration(this));

    initScrollPane.setHorizontalScrollBarPolicy(
        JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    initScrollPane.setVerticalScrollBarPolicy(
        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    editPane.setMargin(new Insets(10, 10, 10, 10));
    mainPane.setLayout(new BorderLayout());
    // 主页面接口安装
    contentPane.add(jToolBar, BorderLayout.NORTH);
    mainPane.add(initScrollPane, BorderLayout.CENTER);
    initScrollPane.getViewport().add(editPane, null);
    // This replaces the placeholder panel from the field initializer. setPanel hides whatever
    // welcomePanel refers to, so this assignment must come before the first setPanel call.
    welcomePanel = new WelcomePanel();
    contentPane.add(welcomePanel);
    // Shows the welcome page. Since mainPane is not visible at this point, setPanel also disables
    // the editing commands at start.
    setPanel(welcomePanel);
    contentPane.add(new
                    JLabel("星河工作室诚挚制作　www.xinghe.example"),
                    BorderLayout.
                    SOUTH);

  }

  //供注册模块使用，设置注册标志
  void setRegistered(boolean state)
  {
    // Only updates the flag; a timer already scheduled by the constructor keeps running.
    registered = state;
  }

  /** 新建文件 */
  void newFile_actionPerformed(ActionEvent e) {
    // Clearing the name makes the next save ask for a path instead of overwriting the file used
    // last.
    editPane.setText("");
    currentFileName = null;
    // Adding places mainPane back at the center even if it was added before; setPanel then shows
    // it and enables the editing items.
    contentPane.add(mainPane);
    setPanel(mainPane);
  }

  /** 打开文件 */
  void openFile_actionPerformed(ActionEvent e) {
    if (jfc.showOpenDialog(JavaStudy.this) ==
        javax.swing.JFileChooser.
        APPROVE_OPTION) {
      openFile(jfc.getSelectedFile().getPath());
      // The editor is re-added and shown only when another panel is showing. It is shown even
      // after a failed read, with its old text and file name unchanged.
      if (!mainPane.isVisible()) {
        contentPane.add(mainPane);
        setPanel(mainPane);
      }
    }
  }

  /** 保存文件 */
  void saveFile_actionPerformed(ActionEvent e) {
    // With no name yet the save dialog runs; cancelling it saves nothing and leaves the name null.
    if (currentFileName == null) {
      saveAsFile();
    } else {
      saveFile();
    }
  }

  /** 打印编辑器内容 */
  void print_actionPerformed(ActionEvent e) {
    // Printing applies only to the editor text, so it does nothing while another panel is visible.
    if(mainPane.isVisible())
    {
      DocumentRenderer docR = new DocumentRenderer();
      docR.print(editPane);      
    }

  }

  /** 打印设置,选定的页面格式供打印和打印预览使用 */
  void printSetup_actionPerformed(ActionEvent e) {
    new DocumentRenderer().pageDialog();
  }

  /** 打印预览 */
  void printView_actionPerformed(ActionEvent e) {
    if(mainPane.isVisible())
      new DocumentRenderer().preview(editPane);
  }

  /** 做笔记 */
  void note_actionPerformed(ActionEvent e) {
    JFrame noteDlg = new Note();
    // makes preferredSize calculated on next line.
    noteDlg.pack();

    noteDlg.setVisible(true);
  }

  /** 退出 */
  void exit_actionPerformed(ActionEvent e) {
    // Ends the program at once with status 0, without asking about unsaved editor text.
    System.exit(0);
  }

  /** 剪切 */
  void cut_actionPerformed(ActionEvent e) {
    // Cut, copy and paste use the editor's system clipboard support, so text can move to and from
    // other programs.
    editPane.cut();
  }

  /** 粘贴 */
  void paste_actionPerformed(ActionEvent e) {
    editPane.paste();
  }

  /** 复制 */
  void copy_actionPerformed(ActionEvent e) {
    editPane.copy();
  }

  /** 全选 */
  void selectAll_actionPerformed(ActionEvent e) {
    editPane.selectAll();
  }

  /** 按学习之路学习 */
  void roadOfStudy_actionPerformed(ActionEvent e) {
    // The same Foundation instance is reused on every visit rather than being created again.
    contentPane.add(foundation);
    setPanel(foundation);
  }

  /** 按系统试卷测试 */
  void systemTest_actionPerformed(ActionEvent e) {
    gs.setCondition("paper/", "paper1", "系统试卷测试");
    // The random test takes the paper choice off; it goes back where jbInit puts it.
    gs.selectPanel.add(gs.label3, 0);
    gs.selectPanel.add(gs.paperComboBox, 1);
    gs.setJLabel();
    contentPane.add(gs);
    setPanel(gs);
  }

  /** 按随机试卷测试 */
  void randomTest_actionPerformed(ActionEvent e) {
    // Uses the library folder and file name instead of the paper ones. removeJLabel is called
    // before setJLabel, and systemTest_actionPerformed later re-inserts label3 and paperComboBox
    // at positions 0 and 1.
    gs.setCondition("library/", "questionLibrary", " 用户自定义试卷测试");
    gs.removeJLabel();
    gs.setJLabel();
    contentPane.add(gs);
    setPanel(gs);
  }

  /** 备忘录管理 */
  void library_actionPerformed(ActionEvent e) {
    contentPane.add(libraryView);
    setPanel(libraryView);
  }

  /** 试题浏览 */
  void preView_actionPerformed(ActionEvent e) {
    // setButton, viewProblem and removeButton take the same mode string, in the same order used by
    // delete and modify. Here setPanel runs before the add, unlike in the other actions.
    questionPanel.setButton("preView");
    questionPanel.viewProblem();
    questionPanel.removeButton("preView");
    setPanel(questionPanel);
    contentPane.add(questionPanel);
  }

  /** 试题录入 */
  void input_actionPerformed(ActionEvent e) {
    // Input mode calls no viewProblem, unlike preview, delete and modify.
    questionPanel.setButton("add");
    questionPanel.removeButton("add");
    contentPane.add(questionPanel);
    setPanel(questionPanel);
  }

  /** 试题删除 */
  void del_actionPerformed(ActionEvent e) {
    questionPanel.setButton("del");
    questionPanel.viewProblem();
    questionPanel.removeButton("del");
    contentPane.add(questionPanel);
    setPanel(questionPanel);
  }

  /** 试题修改 */
  void modify_actionPerformed(ActionEvent e) {
    questionPanel.setButton("modify");
    questionPanel.viewProblem();
    questionPanel.removeButton("modify");
    contentPane.add(questionPanel);
    setPanel(questionPanel);
  }

  /** 试题输出 */
  void output_actionPerformed(ActionEvent e) {
    // The output dialog is handed the editor pane itself, which is why setItem enables this item
    // only while the editor is showing.
    textOutput textOutput = new textOutput(this.editPane);
    textOutput.setLocationRelativeTo(this);
    textOutput.setVisible(true);
  }

  /** 显示或隐藏工具栏 */
  void toolbar_actionPerformed(ActionEvent e) {
    // BorderLayout leaves out invisible components, so hiding the toolbar lets the NORTH area
    // collapse on the next layout.
    if (toolbar.isSelected()) {
      jToolBar.setVisible(true);
    } else {
      jToolBar.setVisible(false);
    }
  }

  /** 播放背景音乐 */
  void music_actionPerformed(ActionEvent e) {
    // Checking the item calls run on the sound loader; unchecking it calls stopAudio.
    if (music.isSelected()) {
      sound.run();
    } else {
      sound.stopAudio();
    }

  }

  /** 播放解释词 */
  void expl_actionPerformed(ActionEvent e) {
    // The flag goes to foundation even when another panel is showing, so it takes effect on the
    // next visit.
    if (expl.isSelected()) {
      foundation.setIfExplain(true);
    } else {
      foundation.setIfExplain(false);
    }

  }

  /** 重播放解释词 */
  void reExpl_actionPerformed(ActionEvent e) {
    // Replay is sent to foundation whatever panel is currently visible.
    foundation.reExplain();
  }

  /** 设置工具栏 */
  void toolBarConfig_actionPerformed(ActionEvent e) {
    // This dialog and the about dialog get this frame, while Register and JavaStudy_Help are
    // created without it; all of them are centred on the frame.
    ToolBarConfig toolBarConfig = new ToolBarConfig(this);
    toolBarConfig.setLocationRelativeTo(this);
    toolBarConfig.setVisible(true);
  }

  /** 帮助 */
  void help_actionPerformed(ActionEvent e) {
    JavaStudy_Help help = new JavaStudy_Help();
    help.setLocationRelativeTo(this);
    help.setVisible(true);
  }

  /**帮助菜单中,注册功能*/
  void registration_actionPerformed(ActionEvent e) {
    Register register = new Register();
    register.setLocationRelativeTo(this);
    register.setVisible(true);
  }
  
  /** 关于启示录 */
  void aboutApocalyptic_actionPerformed(ActionEvent e) {
    AboutJavaStudy aboutJavaStudy = new AboutJavaStudy(this);
    aboutJavaStudy.setLocationRelativeTo(this);
    aboutJavaStudy.setVisible(true);
  }

  /********************************* 私有方法 *********************************/
  /** 设置菜单项的状态 */
  private void setItem(boolean selected) {
    // New, open, note and exit are never changed here, so they stay enabled whatever panel is
    // shown. Output is switched with the editing items because its dialog reads editPane.
    saveFile.setEnabled(selected);
    print.setEnabled(selected);
    printSetup.setEnabled(selected);
    printView.setEnabled(selected);
    cut.setEnabled(selected);
    copy.setEnabled(selected);
    paste.setEnabled(selected);
    selectAll.setEnabled(selected);

    // toolbar也做相应的处理
    jToolBar.pasteButton.setEnabled(selected);
    jToolBar.cutButton.setEnabled(selected);
    jToolBar.copyButton.setEnabled(selected);
    jToolBar.printButton.setEnabled(selected);
    jToolBar.saveButton.setEnabled(selected);
    output.setEnabled(selected);
  }

  /** 从硬盘载入文件 */

  private void openFile(String fileString) {
    try {
      File f = new File(fileString); // 打开文件.
      // The buffer is sized from the file length in bytes. With an encoding that uses more than
      // one byte per character, fewer chars arrive, and the String is built from only the first
      // offset chars. For example, a 12-byte file that decodes to 8 chars gives len 12, offset 8
      // and an 8-char text.
      int len = (int) f.length();
      int offset = 0;
      int numRead = 0;
      FileReader fileRead = new FileReader(f);
      char[] data = new char[len]; // 创建字符缓冲区,存入len个字符.
      // Each pass fills from offset onward until ready() reports no more input. A 0-byte file
      // gives a 0-length buffer and an empty text.
      while (fileRead.ready()) {
        numRead = fileRead.read(data, offset, len - offset);
        offset = offset + numRead;
      }
      fileRead.close();
      editPane.setText(new String(data, 0, offset));
      // The name is kept only after a successful read. On IOException, the editor text and
      // currentFileName stay as they were, and a dialog shows the error.
      currentFileName = fileString;
    }

    catch (IOException e) {
      JOptionPane.showMessageDialog(this, "打开文件失败: " + e.getMessage());
    }
  }

  /** 将文件存入硬盘 */
  private void saveFile() {
    try {
      File f = new File(currentFileName);
      // FileWriter truncates the file and writes the whole editor text in the platform default
      // encoding. On failure a dialog shows the error and currentFileName stays set.
      FileWriter fileWrite = new FileWriter(f);
      fileWrite.write(editPane.getText());
      fileWrite.close();
    }

    catch (IOException e) {
      JOptionPane.showMessageDialog(this, "保存文件失败: " + e.getMessage());
    }
  }

  /** 选择文件名另存为 */
  private void saveAsFile() {
    if (JFileChooser.APPROVE_OPTION == jfc.showSaveDialog(this)) {
      // The name is stored before writing, so even if this write fails, later saves go to the same
      // path without asking again.
      currentFileName = jfc.getSelectedFile().getPath();
      saveFile();
    }

  }
  
  /**
   * Hides all six panels and then shows JP, so exactly one of them is visible when JP is one of
   * the six. The editing commands follow the result: after setPanel(mainPane),
   * mainPane.isVisible() is true and setItem(true) enables them; after setPanel(gs) it is false
   * and they are disabled.
   */
  public void setPanel(JPanel JP){
    welcomePanel.setVisible(false);
    mainPane.setVisible(false);
    libraryView.setVisible(false);
    foundation.setVisible(false);
    gs.setVisible(false);
    questionPanel.setVisible(false);
    JP.setVisible(true);
    if(mainPane.isVisible())
      setItem(true);
    else
      setItem(false);
    
  }    

  static public void main(String[] args) {
    JavaStudy javaStudy = new JavaStudy();
    // 设置全屏幕显示
    javaStudy.setExtendedState(MAXIMIZED_BOTH);
    javaStudy.setDefaultCloseOperation(javax.swing.WindowConstants.
                                       EXIT_ON_CLOSE);
    javaStudy.setVisible(true);

  }
}
