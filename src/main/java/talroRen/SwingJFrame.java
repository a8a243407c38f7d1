/*
 * Builds a window with two text areas side by side. A button between them copies the current
 * selection of the left area into the read-only right area.
 */
package talroRen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SwingJFrame extends JFrame{
	private JTextArea t1=new JTextArea("this is a test", 10,15);
	private JTextArea t2;
	
	private JButton copy =new JButton("Copy >>>");
	
	
	public SwingJFrame() {
		super();
		Box b=Box.createHorizontalBox();
		b.add(new JScrollPane(t1));
		copy.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
	        // With no selection, getSelectedText returns null, which clears t2.
	        t2.setText(t1.getSelectedText());
			}
		    });
		b.add(copy);
		// Assigned after the listener is registered; the listener reads t2 only when clicked, by
		// which time t2 is set.
		t2=new JTextArea(10,15);
		t2.setEditable(false);
		b.add(new JScrollPane(t2));
		add(b);
		setSize(425,200);
		setVisible(true);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}
	
	public static void main(String args[]) {
		new SwingJFrame();
	}

}
