package CustomClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UTF8Test {

	@Test
	public void oneTwoAndThreeByteCharactersRoundTrip() {
		byte[] bytes = UTF8.UTF8Encode("aé€");
		assertArrayEquals(new byte[] { 0x61, (byte) 0xC3, (byte) 0xA9, (byte) 0xE2, (byte) 0x82, (byte) 0xAC }, bytes);
		assertEquals("aé€", UTF8.UTF8Decode(bytes, 0, bytes.length));
	}

	@Test
	public void strayContinuationByteDecodesToQuestionMarkAndNullEncodesToNothing() {
		assertEquals("a?b", UTF8.UTF8Decode(new byte[] { 0x61, (byte) 0x80, 0x62 }, 0, 3));
		assertEquals(0, UTF8.UTF8Encode(null).length);
	}
}
