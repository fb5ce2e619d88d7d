package CustomClass;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 of an asset's content, keyed with the app's secret; Common.isValidHash compares it
 * with the asset's entry in asset "0".
 */
public class HMACHSA1 {

	private static final String secretKey = "zarrinmehr.mobileEbook";

	// Text is hashed as its UTF-8 bytes, so a text asset gives the same hash as its raw bytes.
	public static byte[] getHmacSHA1(String text) {
		return getHmacSHA1(UTF8.UTF8Encode(text));
	}

	public static byte[] getHmacSHA1(byte[] data) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(UTF8.UTF8Encode(secretKey), "HmacSHA1"));
			return mac.doFinal(data);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
