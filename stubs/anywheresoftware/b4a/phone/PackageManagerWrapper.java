// Replaces the B4A runtime for this app: the package manager.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
	public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
		return BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
	}
}
