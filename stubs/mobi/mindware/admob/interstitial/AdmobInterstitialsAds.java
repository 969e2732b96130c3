// Stand-in for the AdMob interstitial (no ad service here, no network): a loaded ad is ready (Status 2) until shown.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	public int Status;
	private String eventName;

	/**
	 * The ad unit id is ignored here; the real library requests ads from AdMob with it.
	 */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.eventName = eventName;
	}

	/** Each event comes later from the main looper, as an answer from the network would. */
	public void LoadAd(BA ba) {
		BA.handler.post(() -> {
			Status = 2;
			ba.raiseEvent(this, eventName + "_adloaded");
		});
	}

	public void Show(BA ba) {
		Status = 0;
		BA.handler.post(() -> ba.raiseEvent(this, eventName + "_adopened"));
		BA.handler.post(() -> ba.raiseEvent(this, eventName + "_adclosed"));
	}
}
