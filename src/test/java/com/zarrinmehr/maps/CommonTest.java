/*
 * Feeds typed strings to Common.GetText_Keyboard and compares the results with fixed code points.
 * The cases cover joined letters, a four-letter word returned as three characters, letters kept
 * apart, a reversed Latin run, a diacritic kept between joined letters, and empty or null input.
 */
package com.zarrinmehr.maps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Typed text as the keyboard shapes it, through CustomClass.Common.GetText_Keyboard. */
public class CommonTest {

	private static String keyboardText(String typed) {
		return CustomClass.Common.GetText_Keyboard(typed);
	}

	@Test
	public void lettersTakeTheirJoinedFormsAndLamAlefBecomesOneLigature() {
		assertEquals("\uFEB3\uFEFC\uFEE1", keyboardText("سلام"));
		assertEquals("\uFB58\uFBFF\uFB93", keyboardText("پیگ"));
	}

	@Test
	public void rightJoiningLettersStayApart() {
		assertEquals("\uFEA9\uFEED", keyboardText("دو"));
	}

	@Test
	public void leftToRightRunsAreReversedAndLeftUnshaped() {
		// The Latin run comes back reversed and unshaped after the shaped word, with the space
		// moved to the end.
		assertEquals("\uFEB3\uFEFC\uFEE1cba ", keyboardText("سلام abc"));
	}

	@Test
	public void harakatAreSkippedWhenJoiningAndKept() {
		assertEquals("\uFE91\u064E\uFEAA", keyboardText("بَد"));
	}

	@Test
	public void emptyAndNullGiveEmpty() {
		assertEquals("", keyboardText(""));
		assertEquals("", keyboardText(null));
	}
}
