// Replaces the B4A runtime for this app: the activity as its module sees it.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		// There is no shell mode here: isShellModeRuntimeCheck is always false.
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Inflates the layout over the whole activity and binds each view with an id to the module's field "_" + id. */
	public void LoadLayout(String name, BA ba) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, null);
		AddView(root, 0, 0, getObject().getWidth(), getObject().getHeight());
		bind(root, ba);
	}

	@SuppressWarnings("unchecked")
	private void bind(View view, BA ba) throws Exception {
		if (view.getId() != View.NO_ID) {
			final String name = view.getResources().getResourceEntryName(view.getId());
			try {
				((ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
			} catch (NoSuchFieldException e) {
				return;
			}
			if (ba.subExists(name + "_click"))
				view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void setTitle(String title) {
		ba.activity.setTitle(title);
	}

	public IntentWrapper GetStartingIntent() {
		IntentWrapper in = new IntentWrapper();
		in.setObject(ba.activity.getIntent());
		return in;
	}
}
