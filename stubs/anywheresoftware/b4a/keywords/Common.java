// Replaces the B4A runtime for this app: the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final Regex Regex = new Regex();
	private static ProgressDialog progressDialog;

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/**
	 * Shows the box and returns at once, whereas the B4A Msgbox waits until the box is closed.
	 */
	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create());
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, String text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/**
	 * Only an Intent works here; the B4A keyword also accepts an activity module or its name.
	 */
	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
		}
	}

	public static class File {
		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		public static String Combine(String dir, String name) {
			return new java.io.File(dir, name).getPath();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		public static List ListFiles(String dir) {
			List res = new List();
			res.Initialize();
			for (String name : new java.io.File(dir).list())
				res.Add(name);
			return res;
		}

		public static long LastModified(String dir, String name) {
			return new java.io.File(dir, name).lastModified();
		}

		public static List ReadList(String dir, String name) throws IOException {
			List res = new List();
			res.Initialize();
			for (String line : Files.readAllLines(new java.io.File(dir, name).toPath()))
				res.Add(line);
			return res;
		}
	}

	public static class DateTime {
		public static String Date(long ticks) {
			// The format is fixed here, whereas B4A takes it from DateTime.DateFormat, whose
			// default is MM/dd/yyyy.
			return new SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(ticks));
		}
	}
}
