package com.lorlaza.aeris.util;

import java.util.List;
import java.util.Locale;

/**
 * Puts a capital letter at the start of the text and at each word a delimiter marks.
 */
public class WordsCapitalizer {

	public enum Behavior {
		CAPITALIZE_AFTER_MARKER
	}

	public static class Delimiter {
		private Behavior behavior;
		private char delimiter;

		public Delimiter(Behavior behavior, char delimiter) {
			this.behavior = behavior;
			this.delimiter = delimiter;
		}
	}

	/**
	 * Only first letters change, so "fort myers-cape coral" gives "Fort Myers-Cape Coral".
	 */
	public static String capitalizeEveryWord(String source, List<Delimiter> delimiters, Locale locale) {
		StringBuilder sb = new StringBuilder();
		boolean capitalize = true;
		// A delimiter sets the flag for the next character, so repeated delimiters keep it set and
		// a trailing one changes nothing. With no delimiters, only the first character is
		// capitalized.
		for (char c : source.toCharArray()) {
			// Upper-casing can lengthen text in some locales, e.g. "ß" becomes "SS".
			sb.append(capitalize ? String.valueOf(c).toUpperCase(locale) : String.valueOf(c));
			capitalize = false;
			for (Delimiter d : delimiters) {
				capitalize |= d.behavior == Behavior.CAPITALIZE_AFTER_MARKER && d.delimiter == c;
			}
		}
		return sb.toString();
	}
}
