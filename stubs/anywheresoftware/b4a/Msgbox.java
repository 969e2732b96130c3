// Replaces the B4A runtime for this app: keeps the open message boxes, closed as the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		open.add(dialog);
		dialog.show();
	}

	public static void dismiss(boolean pausing) {
		for (Dialog d : open)
			d.dismiss();
		open.clear();
	}
}
