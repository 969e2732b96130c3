// Stand-in for the AdMob banner (no ad service here, no network): a solid "Ad" view that answers LoadAd with "eventname_receivead".
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, String size) {
		this.ba = ba;
		this.eventName = eventName;
		TextView view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.rgb(255, 193, 7));
		view.setTextColor(Color.BLACK);
		setObject(view);
	}

	public void LoadAd() {
		// Always raises the receive event and never the failure event, without requesting
		// anything, whereas an AdMob banner raises either one after asking the ad service.
		BA.handler.post(() -> ba.raiseEvent(this, eventName + "_receivead"));
	}

	public void Pause() {
		// A stand-in banner has nothing to pause.
	}

	public void Resume() {
		// A stand-in banner has nothing to resume.
	}
}
