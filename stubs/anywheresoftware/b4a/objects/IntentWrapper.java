// Replaces the B4A runtime for this app: a wrapped intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	/** The component as "package/.Class" or "package/full.Class". */
	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}

	public void PutExtra(String name, Object value) {
		getObject().putExtra(name, String.valueOf(value));
	}

	/** Sets the type and keeps the data. */
	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	/** The extras as Bundle's text, "" where there are none. */
	public String ExtrasToString() {
		Bundle extras = getObject().getExtras();
		if (extras == null)
			return "";
		extras.size();
		return extras.toString();
	}
}
