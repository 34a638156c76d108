/*
 * Window for a free-text note kept in note/note.txt. The constructor builds the text area with
 * save and exit buttons and ends by loading the file through initNote. Typing or deleting enables
 * save through the document listener, and save writes the whole area over the file. Exit disposes
 * this window only.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class Note extends JFrame {
	File file = new File("note/note.txt");
	JTextArea noteArea = new JTextArea();
	JButton saveButton = new JButton("保存");
	JButton exitButton = new JButton("退出");
	Note() {
		super("做笔记");
		JScrollPane questionScrollPane = new JScrollPane(noteArea); //笔记文本区
		questionScrollPane.setPreferredSize(new Dimension(500, 300));
		// Text edits fire insert and remove events; changedUpdate reports attribute changes, which
		// typing in a plain JTextArea does not produce.
		noteArea.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
			}
			public void removeUpdate(DocumentEvent e) {
				saveButton.setEnabled(true);
			}
			public void insertUpdate(DocumentEvent e) {
				saveButton.setEnabled(true);
			}
		});
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// FileWriter replaces the file's whole content and throws if the note
					// directory does not exist; the error is shown in a dialog.
					FileWriter fw = new FileWriter(file);
					fw.write(noteArea.getText());
					fw.close();
				} catch (IOException aex) {
					System.err.println("exception occur: " + aex.getMessage());
					JOptionPane.showMessageDialog(Note.this, "笔记保存失败: " + aex.getMessage());
					return;
				}
				// Save is disabled after a successful write; after a failure it stays on.
				saveButton.setEnabled(false);
			}
		});
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeWindow();
			}
		});
		getContentPane().add(questionScrollPane, BorderLayout.CENTER);
		JPanel p = new JPanel();
		p.add(saveButton);
		p.add(exitButton);
		getContentPane().add(p, BorderLayout.SOUTH);
		// The listener is already attached, so setting non-empty file content counts as an
		// insertion and enables save.
		initNote();
    }
    void closeWindow(){
		dispose();
    }
    private void initNote() {
		String error = null;
		StringBuffer content = new StringBuffer();
		try {
			// Characters are read one at a time with the platform default charset.
			FileReader fr = new FileReader(file);
			int c;
			while ((c = fr.read()) != -1) {
				content.append((char) c);
			}
			fr.close();
		} catch (Exception e) {
			// A missing or unreadable file is only reported on stderr; the area then gets whatever
			// was read before the failure, empty if opening failed.
			System.err.println("Couldn't create note.txt " + error);
		}
		noteArea.setText(content.toString());
    }
}
