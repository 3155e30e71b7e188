/*
 * Decrypts Base64 text with single DES in ECB mode and PKCS5 padding.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

public class CryptoUtils {

	public static String decrypt(String key, String data) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// Arrays.copyOf cuts the UTF-8 key bytes to the 8 bytes DES needs, or pads a shorter key
		// with zero bytes. Bad Base64, a wrong key or bad padding makes this throw.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes("UTF-8"), 8), "DES"));
		return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
	}
}
