/*
 * Prompts for a password and encrypts it with AES in GCM mode under a key built from a fixed
 * string. It then shows the password and the Base64 text of the IV followed by the ciphertext, in
 * two dialogs.
 */
package talroRen;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JOptionPane;

import java.util.Base64;

public class Encryption {

	public static void main(String[] args) {
		String password;
		String encryptedValue = null;
		
		
		 password= JOptionPane.showInputDialog("Enter password");
		// Cancelling the dialog returns null, so the program exits before any encryption.
		if (password == null)
			System.exit(0);

		try {
			String text = "PLACEHOLDER_KEY!";

			Key key = new SecretKeySpec(text.getBytes(), "AES");
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] encVal = cipher.doFinal(password.getBytes());
			// The cipher creates the IV during init. It is read afterwards and stored ahead of the
			// ciphertext in one buffer, so the encoded output carries both.
			byte[] iv = cipher.getIV();
			encryptedValue = Base64.getMimeEncoder()
					.encodeToString(ByteBuffer.allocate(iv.length + encVal.length).put(iv).put(encVal).array());

		} catch (InvalidKeyException e) {
			System.out.println(
					"Please Enter valid key of 16 bit length and Algorithm code of 3 bit length" + "\n" + e);
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		JOptionPane.showMessageDialog(null, password, "Results",
				 JOptionPane.PLAIN_MESSAGE);
		
		
		
		// If encryption threw, encryptedValue is still null here.
		JOptionPane.showMessageDialog(null, encryptedValue, "Results",
				 JOptionPane.PLAIN_MESSAGE);
		System.exit(0);

	}

}
