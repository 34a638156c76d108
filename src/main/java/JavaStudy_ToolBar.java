/*
 * Builds a toolbar from a configuration file: seven buttons are created once as fields, and the
 * constructor and restore add those listed under the "已用" node of ToolBarConfigModel, in list
 * order. judgeAdd and judgeRemove map a key such as "newButton" to its field and add or remove it;
 * judgeAdd also names the button "create". The public getters hand out the real button only when
 * that name is set, otherwise a detached button named "false", so callers can tell which buttons
 * were configured.
 */
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

import org.jdom.Element;

public class JavaStudy_ToolBar extends JToolBar
{
    private String url = "toolbar/";
    private String configFile = "ToolBarConfig.xml";
    /**
     * Field initializers run top to bottom, so url and configFile must stay above this line. If
     * they moved below, the path would be built from nulls as "nullnull".
     */
    private ToolBarConfigModel Tbcm = new ToolBarConfigModel(url + configFile);
    /**
     * Elements under "已用", each read through its e_button child, whose text is a button key.
     */
    private List buttonList;

    /**
     * Last button picked by Add; it persists between calls, so Add with an unknown key returns the
     * previous pick, or null before any match.
     */
    JButton AButton;
    /**
     * Each button exists once; adding it to the toolbar again moves it instead of copying it, so a
     * repeated key still yields one button.
     */
    JButton newButton = new JButton(new ImageIcon("toolbar/new.gif"));
    JButton openButton = new JButton(new ImageIcon("toolbar/open.gif"));
    JButton saveButton = new JButton(new ImageIcon("toolbar/save.gif"));
    JButton cutButton = new JButton(new ImageIcon("toolbar/cut.gif"));
    JButton pasteButton = new JButton(new ImageIcon("toolbar/paste.gif"));
    JButton copyButton = new JButton(new ImageIcon("toolbar/copy.gif"));
    JButton printButton = new JButton(new ImageIcon("toolbar/print.gif"));

    public JavaStudy_ToolBar()
    {
        newButton.setToolTipText("新建");
        openButton.setToolTipText("打开");
        saveButton.setToolTipText("保存");
        cutButton.setToolTipText("剪切");
        pasteButton.setToolTipText("粘贴");
        copyButton.setToolTipText("复制");
        printButton.setToolTipText("打印");

        buttonList = Tbcm.getChildren("已用");

        for (int i = 0; i < buttonList.size(); i++)
        {
            // If an element has no e_button child, getChild returns null and the constructor stops
            // with a NullPointerException.
            judgeAdd(((Element)buttonList.get(i)).getChild("e_button").getText());
        }
    }


    /**
     * Returns newButton once setNewButton has named it "create", else a new unattached button
     * named "false". The name is never cleared, so after judgeRemove the real button is still
     * returned.
     */
    public JButton getNewButton()
    {
        JButton button = new JButton();

        if (newButton.getName() == "create")
            button = newButton;
        else
            button.setName("false");

        return button;
    }

    private void setNewButton()
    {
        newButton.setName("create");
    }

    /**
     * Same rule as getNewButton, for openButton; the save, print, cut, copy and paste getters
     * below follow it as well.
     */
    public JButton getOpenButton()
    {
        JButton button = new JButton();

        if (openButton.getName() == "create")
            button = openButton;
        else
            button.setName("false");

        return button;
    }

    private void setOpenButton()
    {
        openButton.setName("create");
    }

    public JButton getSaveButton()
    {
        JButton button = new JButton();

        if (saveButton.getName() == "create")
            button = saveButton;
        else
            button.setName("false");

        return button;
    }

    private void setSaveButton()
    {
        saveButton.setName("create");
    }

    public JButton getPrintButton()
    {
        JButton button = new JButton();

        if (printButton.getName() == "create")
            button = printButton;
        else
            button.setName("false");

        return button;
    }

    private void setPrintButton()
    {
        printButton.setName("create");
    }

    public JButton getCutButton()
    {
        JButton button = new JButton();

        if (cutButton.getName() == "create")
            button = cutButton;
        else
            button.setName("false");

        return button;
    }

    private void setCutButton()
    {
        cutButton.setName("create");
    }

    public JButton getCopyButton()
    {
        JButton button = new JButton();

        if (copyButton.getName() == "create")
            button = copyButton;
        else
            button.setName("false");

        return button;
    }

    private void setCopyButton()
    {
        copyButton.setName("create");
    }

    public JButton getPasteButton()
    {
        JButton button = new JButton();

        if (pasteButton.getName() == "create")
            button = pasteButton;
        else
            button.setName("false");

        return button;
    }

    private void setPasteButton()
    {
        pasteButton.setName("create");
    }

    /**
     * Package-private entry points that only delegate to judgeAdd and judgeRemove.
     */
    void addToolBarButton(String s)
    {
        judgeAdd(s);
    }

    void delToolBarButton(String s)
    {
        judgeRemove(s);
    }

    public void restore()
    {
        // Clears every component first, so buttons no longer listed are dropped; the "create"
        // names from earlier adds remain.
        this.removeAll();

        // Reads the list again, so the result reflects whatever ToolBarConfigModel now returns for
        // "已用".
        buttonList = Tbcm.getChildren("已用");

        for (int i = 0; i < buttonList.size(); i++)
        {
            judgeAdd(((Element)buttonList.get(i)).getChild("e_button").getText());
        }
    }

    /**
     * Looks up a button by key without touching the toolbar or the button's name.
     */
    public JButton Add(String s)
    {
        if (s.equals("newButton"))
        {
            AButton = newButton;
        }
        else if (s.equals("openButton"))
        {
            AButton = openButton;
        }
        else if (s.equals("saveButton"))
        {
            AButton = saveButton;
        }
        else if (s.equals("printButton"))
        {
            AButton = printButton;
        }
        else if (s.equals("cutButton"))
        {
            AButton = cutButton;
        }
        else if (s.equals("copyButton"))
        {
            AButton = copyButton;
        }
        else if (s.equals("pasteButton"))
        {
            AButton = pasteButton;
        }

        return AButton;
    }

    /**
     * Keys match exactly and case-sensitively; an unknown key does nothing and a null key throws
     * NullPointerException.
     */
    void judgeAdd(String s)
    {
        if (s.equals("newButton"))
        {
            this.add(newButton);
            this.setNewButton();
        }
        else if (s.equals("openButton"))
        {
            this.add(openButton);
            this.setOpenButton();
        }
        else if (s.equals("saveButton"))
        {
            this.add(saveButton);
            this.setSaveButton();
        }
        else if (s.equals("printButton"))
        {
            this.add(printButton);
            this.setPrintButton();
        }
        else if (s.equals("cutButton"))
        {
            this.add(cutButton);
            this.setCutButton();
        }
        else if (s.equals("copyButton"))
        {
            this.add(copyButton);
            this.setCopyButton();
        }
        else if (s.equals("pasteButton"))
        {
            this.add(pasteButton);
            this.setPasteButton();
        }
    }

    /**
     * Removing a button that is not on the toolbar has no effect, and unknown keys are ignored.
     */
    void judgeRemove(String s)
    {
        if (s.equals("newButton"))
        {
            this.remove(newButton);
        }
        else if (s.equals("openButton"))
        {
            this.remove(openButton);
        }
        else if (s.equals("saveButton"))
        {
            this.remove(saveButton);
        }
        else if (s.equals("printButton"))
        {
            this.remove(printButton);
        }
        else if (s.equals("cutButton"))
        {
            this.remove(cutButton);
        }
        else if (s.equals("copyButton"))
        {
            this.remove(copyButton);
        }
        else if (s.equals("pasteButton"))
        {
            this.remove(pasteButton);
        }
    }
}
