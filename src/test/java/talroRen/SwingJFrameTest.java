/*
 * Drives the frame's layout by component position: a container with the left text area, a button,
 * then the right text area.
 */
package talroRen;

import static org.junit.Assert.assertEquals;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;

public class SwingJFrameTest {

	@Test
	public void copiesTheSelectedText() {
		SwingJFrame frame = new SwingJFrame();
		Container box = (Container) frame.getContentPane().getComponent(0);
		JTextArea left = (JTextArea) ((JScrollPane) box.getComponent(0)).getViewport().getView();
		JTextArea right = (JTextArea) ((JScrollPane) box.getComponent(2)).getViewport().getView();
		// Characters 5 to 7 of the left text should arrive as "is" on the right after the click.
		left.select(5, 7);
		((JButton) box.getComponent(1)).doClick();
		assertEquals("is", right.getText());
		frame.dispose();
	}
}
