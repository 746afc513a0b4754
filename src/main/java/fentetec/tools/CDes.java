/*
 * Derives a per-employee DES key from the employee number and encrypts text with it. key appends a
 * fixed suffix and keeps the first 8 characters. encryptdes copies at most 8 UTF-8 bytes of the
 * key, zero-fills the rest, and returns the ciphertext as uppercase hex.
 */
package fentetec.tools;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加密：员工号生成密钥，密文以十六进制大写字母表示，可直接作为表单值提交
 */
public class CDes {

	/**
	 * 由员工号生成8位DES密钥，同一员工号每次得到同一密钥
	 */
	public String key(String empNo) {
		// For example, "1234" becomes "1234FENTETEC", which is cut to "1234FENT".
		return (empNo + "FENTETEC").substring(0, 8);
	}

	/**
	 * DES/ECB/PKCS5Padding加密，返回十六进制密文
	 */
	public String encryptdes(String text, String key) {
		try {
			byte[] keyBytes = new byte[8];
			byte[] given = key.getBytes(StandardCharsets.UTF_8);
			System.arraycopy(given, 0, keyBytes, 0, Math.min(8, given.length));
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "DES"));
			byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : encrypted) {
				// The & 0xff keeps each byte nonnegative, so a byte of -1 prints as FF and each
				// byte becomes exactly two characters.
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
