package CustomClass;

import android.util.Base64;

/**
 * Standard padded Base64 on one line, as the entries of asset "0" are written.
 */
public class BASE64Encoder {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
