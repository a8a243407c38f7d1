/*
 * Runs Encryption.main on its own thread and answers its Swing dialogs by polling for a visible
 * JDialog. It checks that the program echoes the entered password, then shows a Base64 value that
 * AES-GCM decrypts back to it, and exits with status 0. A temporary SecurityManager turns
 * System.exit into a recorded status.
 */
package talroRen;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

public class EncryptionTest {

	private static Integer exitStatus;

	@Test
	public void showsThePasswordThenItsEncryptedValueAndExits() throws Exception {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus = status;
				// Throwing stops the JVM from exiting; the empty handler below swallows the
				// exception on the program thread.
				throw new SecurityException();
			}
		});
		Thread main = new Thread(() -> Encryption.main(new String[0]));
		main.setUncaughtExceptionHandler((thread, e) -> {
		});
		byte[] bytes;
		try {
			main.start();
			answer("secret");
			assertEquals("secret", answer(null));
			// The MIME decoder tolerates line breaks in the displayed text.
			bytes = Base64.getMimeDecoder().decode((String) answer(null));
		} finally {
			main.join(10000);
			// Reset in finally so later tests can exit normally.
			System.setSecurityManager(null);
		}
		assertEquals(Integer.valueOf(0), exitStatus);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("PLACEHOLDER_KEY!".getBytes(), "AES"),
				new GCMParameterSpec(128, bytes, 0, 12));
		assertEquals("secret", new String(cipher.doFinal(bytes, 12, bytes.length - 12)));
	}

	/**
	 * Polls up to 200 times every 50 ms, about 10 seconds, then sets the input and presses OK on
	 * the event thread and returns the dialog's message.
	 */
	private static Object answer(String input) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					EventQueue.invokeAndWait(() -> {
						pane.setInputValue(input);
						pane.setValue(JOptionPane.OK_OPTION);
					});
					return pane.getMessage();
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog shown");
	}
}
