// Replaces the AHLocale library for this app: the device's language.
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
	private Locale locale;

	public void Initialize() {
		locale = Locale.getDefault();
	}

	/** The language's name in the language itself, such as "italiano". */
	public String getDisplayLanguage() {
		return locale.getDisplayLanguage(locale);
	}
}
