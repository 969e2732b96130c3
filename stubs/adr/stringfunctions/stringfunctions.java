// Replaces the stringfunctions library for this app: the two string cuts that main calls, under their given names.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The text between the first start marker and the next end marker, to the end where none follows; "" without start. */
	public String _vvvv6(String text, String start, String end) {
		int from = text.indexOf(start);
		if (from < 0)
			return "";
		from += start.length();
		int to = text.indexOf(end, from);
		return to < 0 ? text.substring(from) : text.substring(from, to);
	}

	/** The first count characters, or the whole text where it is shorter. */
	public String _vvv6(String text, long count) {
		return text.substring(0, (int) Math.min(count, text.length()));
	}
}
