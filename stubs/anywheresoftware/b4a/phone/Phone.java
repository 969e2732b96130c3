// Replaces the B4A runtime for this app: the phone's version and its common intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
