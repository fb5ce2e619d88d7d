/*
 * Checks UTF8's encoder against known byte sequences for one- to four-byte characters, including a
 * surrogate pair, and decodes them back. It also pins what a stray continuation byte and null
 * input produce.
 */
package CustomClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UTF8Test {

	@Test
	public void oneToFourByteCharactersRoundTrip() {
		byte[] bytes = UTF8.UTF8Encode("aé€\uD83D\uDE00");
		assertArrayEquals(new byte[] { 0x61, (byte) 0xC3, (byte) 0xA9, (byte) 0xE2, (byte) 0x82, (byte) 0xAC,
				(byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80 }, bytes);
		assertEquals("aé€\uD83D\uDE00", UTF8.UTF8Decode(bytes, 0, bytes.length));
	}

	@Test
	public void strayContinuationByteDecodesToQuestionMarkAndNullEncodesToNothing() {
		assertEquals("a?b", UTF8.UTF8Decode(new byte[] { 0x61, (byte) 0x80, 0x62 }, 0, 3));
		assertEquals(0, UTF8.UTF8Encode(null).length);
	}
}
