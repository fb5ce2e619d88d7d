package com.zarrinmehr.maps;

/**
 * Contextual analysis of Arabic script: each Arabic or Persian letter becomes its presentation
 * form (isolated, final, initial or medial) for its place in the text.
 */
public class Common {

	private static final char tatweel = 0x0640;
	private static final char lam = 0x0644;

	// base letter, its first (isolated) presentation form and how many forms it has; letters with
	// two forms join only the letter before them
	private static final int[][] letterForms = {
		{0x0622, 0xFE81, 2}, {0x0623, 0xFE83, 2}, {0x0624, 0xFE85, 2}, {0x0625, 0xFE87, 2},
		{0x0626, 0xFE89, 4}, {0x0627, 0xFE8D, 2}, {0x0628, 0xFE8F, 4}, {0x0629, 0xFE93, 2},
		{0x062A, 0xFE95, 4}, {0x062B, 0xFE99, 4}, {0x062C, 0xFE9D, 4}, {0x062D, 0xFEA1, 4},
		{0x062E, 0xFEA5, 4}, {0x062F, 0xFEA9, 2}, {0x0630, 0xFEAB, 2}, {0x0631, 0xFEAD, 2},
		{0x0632, 0xFEAF, 2}, {0x0633, 0xFEB1, 4}, {0x0634, 0xFEB5, 4}, {0x0635, 0xFEB9, 4},
		{0x0636, 0xFEBD, 4}, {0x0637, 0xFEC1, 4}, {0x0638, 0xFEC5, 4}, {0x0639, 0xFEC9, 4},
		{0x063A, 0xFECD, 4}, {0x0641, 0xFED1, 4}, {0x0642, 0xFED5, 4}, {0x0643, 0xFED9, 4},
		{0x0644, 0xFEDD, 4}, {0x0645, 0xFEE1, 4}, {0x0646, 0xFEE5, 4}, {0x0647, 0xFEE9, 4},
		{0x0648, 0xFEED, 2}, {0x0649, 0xFEEF, 2}, {0x064A, 0xFEF1, 4}, {0x067E, 0xFB56, 4},
		{0x0686, 0xFB7A, 4}, {0x0698, 0xFB8A, 2}, {0x06A9, 0xFB8E, 4}, {0x06AF, 0xFB92, 4},
		{0x06C0, 0xFBA4, 2}, {0x06CC, 0xFBFC, 4}
	};

	// alef after lam, and the isolated form of the ligature they make
	private static final int[][] lamAlefForms = {
		{0x0622, 0xFEF5}, {0x0623, 0xFEF7}, {0x0625, 0xFEF9}, {0x0627, 0xFEFB}
	};

	public static String ContextualAnalysis(String text) {
		if (text == null)
			return "";
		StringBuffer result = new StringBuffer();
		int length = text.length();
		for (int i = 0; i < length; i++) {
			char ch = text.charAt(i);
			int[] forms = getForms(ch);
			if (forms == null) {
				result.append(ch);
				continue;
			}
			int previous = i - 1;
			while (previous >= 0 && isHaraka(text.charAt(previous)))
				previous--;
			int next = i + 1;
			while (next < length && isHaraka(text.charAt(next)))
				next++;
			boolean isJoinedBefore = previous >= 0 && joinsNext(text.charAt(previous));
			int lamAlef = ch == lam && next < length ? getLamAlef(text.charAt(next)) : 0;
			if (lamAlef != 0) {
				result.append((char) (lamAlef + (isJoinedBefore ? 1 : 0)));
				result.append(text, i + 1, next);
				i = next;
				continue;
			}
			boolean isJoinedAfter = forms[2] == 4 && next < length && joinsPrevious(text.charAt(next));
			int form = isJoinedBefore ? (isJoinedAfter ? 3 : 1) : (isJoinedAfter ? 2 : 0);
			result.append((char) (forms[1] + form));
		}
		return result.toString();
	}

	private static int[] getForms(char ch) {
		for (int[] forms : letterForms) {
			if (forms[0] == ch)
				return forms;
		}
		return null;
	}

	private static int getLamAlef(char ch) {
		for (int[] forms : lamAlefForms) {
			if (forms[0] == ch)
				return forms[1];
		}
		return 0;
	}

	private static boolean isHaraka(char ch) {
		return ch >= 0x064B && ch <= 0x0652;
	}

	private static boolean joinsNext(char ch) {
		int[] forms = getForms(ch);
		return ch == tatweel || (forms != null && forms[2] == 4);
	}

	private static boolean joinsPrevious(char ch) {
		return ch == tatweel || getForms(ch) != null;
	}
}
