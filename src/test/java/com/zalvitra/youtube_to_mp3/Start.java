/*
 * Runs main once under Robolectric as a program and writes to standard output what a user would
 * see. That covers the title, each of the app's views with its text and whether it is hidden, and
 * any last dialog message or toast.
 */
package com.zalvitra.youtube_to_mp3;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: Robolectric plays Android, the host, and starts main from the launcher or,
 * with -Dshare (and -Dsubject), as a link shared from the YouTube app; then it prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// Sends the runtime's Log.i lines to the console, so the output also shows the app's own
		// logging.
		ShadowLog.stream = System.out;
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// Without -Dshare the intent stays a launcher start; without -Dsubject the subject is a
		// plain default title.
		if (System.getProperty("share") != null)
			intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_TEXT, System.getProperty("share"))
					.putExtra(Intent.EXTRA_SUBJECT, System.getProperty("subject", "Watch on YouTube"));
		main activity = Robolectric.buildActivity(main.class, intent).setup().get();
		// Four seconds of looper time pass the 3-second logo timer, so the printed screen is the
		// one shown after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		System.out.println("title: " + activity.getTitle());
		print(activity.getWindow().getDecorView());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null)
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(View view) {
		// Only views whose id belongs to the app's own package are printed, which leaves out the
		// framework views of the decor. Children are visited either way.
		if (view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName()))
			System.out.println(view.getResources().getResourceEntryName(view.getId())
					+ (view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : "")
					+ (view.isShown() ? "" : " (hidden)"));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
