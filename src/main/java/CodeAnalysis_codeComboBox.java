/*
 * Forwards combo box selection events to the panel's codeComboBox_Listener, which reloads the
 * chosen example.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeAnalysis_codeComboBox implements ActionListener {

    CodeAnalysis analysis;

    public CodeAnalysis_codeComboBox( CodeAnalysis demo )
    {
        analysis = demo;
    }

    public void actionPerformed (ActionEvent event) {
		analysis.codeComboBox_Listener( event );
	}
}
