// Replaces the B4A runtime for this app: regular expressions on java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
	public MatcherWrapper Matcher(String pattern, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.matcher = Pattern.compile(pattern).matcher(text);
		return m;
	}

	public static class MatcherWrapper {
		private java.util.regex.Matcher matcher;

		/** Finds the next match anywhere in the text. */
		public boolean Find() {
			return matcher.find();
		}
	}
}
