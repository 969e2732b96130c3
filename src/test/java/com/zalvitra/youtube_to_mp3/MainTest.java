/*
 * Runs main under Robolectric from a launcher or share intent, then works it as a user would. It
 * clicks the wrapped views, sends download-complete broadcasts with chosen ids, pauses and resumes
 * through the controller, and moves the main looper's clock with idle. Each test then checks
 * texts, shown or hidden views, dialogs, toasts, started intents and the requests held by the
 * download manager's shadow. The @Before step resets the static state that main and the runtime
 * keep between starts. A test must start the activity before clicking, and must enqueue a download
 * before complete looks up its request.
 */
package com.zalvitra.youtube_to_mp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import uk.co.martinpearman.b4a.downloadmanager.B4ADownloadManager;

/** Starts main as Android does and uses it through its views and events. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Video id used in the shared links; main must pull it back out into _estrai_indirizzo and
	 * into the download URI.
	 */
	static final String ID = "dQw4w9WgXcQ";
	ActivityController<main> controller;

	/** Each test is a new process: main keeps its process state in statics. */
	@Before
	public void newProcess() {
		// Without this, a later test would start main with the flags that an earlier test left
		// behind.
		ReflectionHelpers.setStaticField(main.class, "isFirst", true);
		ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
		// The stub's ProgressDialogHide dismisses whatever dialog this field holds, so it must not
		// still hold a dialog from an earlier test.
		ReflectionHelpers.setStaticField(Common.class, "progressDialog", null);
		// Msgbox.dismiss closes every box in this list, so clearing it keeps boxes from earlier
		// activities out of the next pause.
		ReflectionHelpers.<java.util.List<?>>getStaticField(Msgbox.class, "open").clear();
	}

	main start(Intent intent) {
		// setup drives the activity through create, start, resume and visible. The short idle then
		// runs work posted to the main looper, such as the banner's receive-ad event.
		controller = Robolectric.buildActivity(main.class, intent).setup();
		idle(100);
		return controller.get();
	}

	main share(String link) {
		// Builds a plain-text share with the video title in the subject and the link as the text.
		return start(new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, "Watch \"Song\" on YouTube").putExtra(Intent.EXTRA_TEXT, link));
	}

	static void idle(long ms) {
		// Moves the main looper's clock forward by ms and runs every task that falls due in that
		// time, including delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String message() {
		// Reads the message of the newest alert dialog, which is where Msgbox text appears in
		// these tests.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static ShadowDownloadManager downloads(main m) {
		return shadowOf((DownloadManager) m.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	static File folder() {
		// The folder under external storage where downloads are saved.
		return new File(Environment.getExternalStorageDirectory(), "YoutubetoMp3");
	}

	@Test
	public void startShowsTheEnglishScreenWithBannerAndHidesTheLogoAfterThreeSeconds() {
		main m = start(new Intent(Intent.ACTION_MAIN));
		assertEquals("YouTube to Mp3 - Ver. 1.0", m.getTitle().toString());
		assertEquals("Mp3 DOWNLOAD", m._downloadbutton.getText());
		assertEquals("GO TO VIDEO", m._bt_goyoutube.getText());
		assertEquals("1. Click GO TO VIDEO", m._label1.getText());
		assertEquals("Click Here for Demo", m._label6.getText());
		View banner = (View) m.adView.getObject();
		// The banner is pinned to the bottom edge and is 50 pixels tall, so its bottom meets the
		// layout's height and its top sits 50 above it.
		assertEquals(m.layout.getHeight(), banner.getBottom());
		assertEquals(m.layout.getHeight() - 50, banner.getTop());
		assertTrue(m._plogo.getObject().isShown());
		// Three seconds of looper time let the logo's timer fire. By then the folder exists and a
		// download-complete receiver is registered.
		idle(3000);
		assertFalse(m._plogo.getObject().isShown());
		assertTrue(folder().isDirectory());
		assertFalse(m._listenbutton.getObject().isShown());
		assertTrue(shadowOf(m.getApplication()).hasReceiverForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
	}

	@Test
	@Config(qualifiers = "it")
	public void theTextsFollowTheDeviceLanguageWithEnglishForOthers() throws Exception {
		main m = start(new Intent(Intent.ACTION_MAIN));
		assertEquals("SCARICA Mp3", m._downloadbutton.getText());
		assertEquals("Salva il file Mp3 come:", m._lb_nomefile.getText());
		// Italian texts come from the qualifier. Japanese, a language with no texts of its own
		// here, must fall back to English.
		Locale.setDefault(Locale.JAPANESE);
		assertEquals("As Save Mp3:", lingue._label_saveas(null));
	}

	@Test
	public void androidTwoPointTwoIsRefused() {
		int sdk = Build.VERSION.SDK_INT;
		// API level 8 is Android 2.2. The saved level is restored in finally because the static
		// field outlives this test.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 8);
		try {
			main m = start(new Intent(Intent.ACTION_MAIN));
			assertEquals("You have OS Android 2.2. This App request OS Android 2.3.X or plus", message());
			assertTrue(m.isFinishing());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void aSharedLinkFillsTheUrlBoxAndTheNameAndGivesTheVideoId() {
		for (String link : new String[] {"https://youtu.be/" + ID, "https://www.youtube.com/watch?v=" + ID}) {
			// Each link gets its own fresh start.
			newProcess();
			main m = share(link);
			// Only the link without its first six characters ("https:") must lead the box, for
			// example "//youtu.be/" + ID. The box's text is passed as the failure message.
			assertTrue(m._et_indirizzoyoutube.getText(), m._et_indirizzoyoutube.getText().startsWith(link.substring(6)));
			assertEquals("Music_YouTubeMp3", m._et_nomefile.getText());
			assertEquals(ID, main._estrai_indirizzo);
		}
	}

	@Test
	public void downloadEnqueuesTheVideoAsMp3InTheFolderAndShowsProgress() {
		main m = share("https://youtu.be/" + ID);
		m._et_nomefile.setText("song");
		m._downloadbutton.getObject().performClick();
		// main._downloaderid is the id that the click enqueued, so the shadow's request for it
		// holds the URI and destination that main built.
		ShadowDownloadManager.ShadowRequest request = shadowOf(downloads(m).getRequest(main._downloaderid));
		// The video id goes into the query, and the name typed in the box becomes song.mp3 in the
		// app's folder.
		assertEquals("http://www.ytapi.com/?vid=" + ID + "&format=direct&itag=18", request.getUri().toString());
		assertEquals(new File(folder(), "song.mp3").getPath(), request.getDestination().getPath());
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void downloadSaysWhichBoxIsEmptyAndEnqueuesNothing() {
		main m = start(new Intent(Intent.ACTION_MAIN));
		// With both boxes empty, the missing URL is reported first; the name check shows only once
		// a URL is present.
		m._downloadbutton.getObject().performClick();
		assertEquals("Url video isn't present.", message());
		m._et_indirizzoyoutube.setText("https://youtu.be/" + ID);
		m._et_nomefile.setText("");
		m._downloadbutton.getObject().performClick();
		assertEquals("The Field As Save Mp3 Is empty. Please insert name", message());
		assertEquals(0, downloads(m).getRequestCount());
	}

	void complete(main m, int status, long id) {
		// Sets the outcome on the enqueued request, then broadcasts completion for the given id,
		// which may differ from the request's. idle lets the registered receiver run.
		shadowOf(downloads(m).getRequest(main._downloaderid)).setStatus(status);
		m.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		idle(10);
	}

	@Test
	public void aSuccessfulDownloadHidesProgressToastsAndShowsPlayEachTime() {
		main m = share("https://youtu.be/" + ID);
		// Two rounds check that the progress dialog, toast and Play button all work again after a
		// first completion.
		for (int i = 0; i < 2; i++) {
			m._downloadbutton.getObject().performClick();
			complete(m, DownloadManager.STATUS_SUCCESSFUL, main._downloaderid);
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertEquals("File Mp3 is Downloaded", ShadowToast.getTextOfLatestToast());
			assertTrue(m._listenbutton.getObject().isShown());
		}
	}

	@Test
	public void aFailedDownloadToastsItsReasonACancelledOneHidesProgressAndAnotherIdChangesNothing() {
		main m = share("https://youtu.be/" + ID);
		m._downloadbutton.getObject().performClick();
		// A completion for another id must leave the toast count at zero and the progress dialog
		// still showing.
		complete(m, DownloadManager.STATUS_FAILED, main._downloaderid + 1);
		assertEquals(0, ShadowToast.shownToastCount());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		complete(m, DownloadManager.STATUS_FAILED, main._downloaderid);
		// The reason that the shadow request reports matches none of the names utils knows, hence
		// UNKNOWN.
		assertEquals("Status Reason = UNKNOWN", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(m._listenbutton.getObject().isShown());
		m._downloadbutton.getObject().performClick();
		// Removing the request before the broadcast models a cancelled download; the progress
		// dialog must still close.
		m.getSystemService(DownloadManager.class).remove(main._downloaderid);
		m.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, main._downloaderid));
		idle(10);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void utilsNamesEachStatusAndReasonAndOneWordForOthers() throws Exception {
		// The lookups compare against the manager's constants, so a manager must be stored first.
		// They never read the BA, so null works.
		utils._initialize(null, new B4ADownloadManager());
		assertEquals("STATUS_PAUSED", utils._statusname(null, DownloadManager.STATUS_PAUSED));
		assertEquals("ERROR_INSUFFICIENT_SPACE", utils._reasonname(null, DownloadManager.ERROR_INSUFFICIENT_SPACE));
		assertEquals("PAUSED_WAITING_FOR_NETWORK", utils._reasonname(null, DownloadManager.PAUSED_WAITING_FOR_NETWORK));
		assertEquals("UNKNOWN", utils._reasonname(null, 404));
	}

	@Test
	public void playOpensTheNewestFileAndNamesIt() throws Exception {
		main m = start(new Intent(Intent.ACTION_MAIN));
		File older = new File(folder(), "older.mp3"), newer = new File(folder(), "newer.mp3");
		older.createNewFile();
		newer.createNewFile();
		// The two files get times far apart. Play must open the later one and put its name on the
		// button.
		older.setLastModified(1_000_000_000_000L);
		newer.setLastModified(1_500_000_000_000L);
		m._listenbutton.getObject().performClick();
		Intent played = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, played.getAction());
		assertEquals("audio/mp3", played.getType());
		assertEquals(newer.getPath(), played.getData().getPath());
		assertEquals("Play - newer.mp3", m._listenbutton.getText());
	}

	@Test
	public void goToVideoOpensYouTubeResultsAndTheDemoOpensInABrowser() {
		main m = start(new Intent(Intent.ACTION_MAIN));
		m._bt_goyoutube.getObject().performClick();
		Intent results = shadowOf(m).getNextStartedActivity();
		// The click goes straight to the YouTube app's results activity by component, with the
		// search text in the query extra.
		assertEquals("com.google.android.youtube/.ResultsActivity", results.getComponent().flattenToShortString());
		assertEquals("funny", results.getStringExtra("query"));
		m._label6.getObject().performClick();
		Intent demo = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, demo.getAction());
		assertEquals("https://www.youtube.com/watch?v=n0Yge4W21a8", demo.getDataString());
	}

	@Test
	public void theInterstitialShowsOnceAfterStartAndOnPauseWhenReady() {
		main m = start(new Intent(Intent.ACTION_MAIN));
		// Counts the runtime's log lines, so the interstitial must have opened exactly once during
		// start.
		assertEquals(1, ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals("ad opened")).count());
		assertEquals(2, main._prima_pubblicita);
		assertEquals(2, m._interstitialad.Status);
		controller.pause();
		assertEquals(0, m._interstitialad.Status);
	}

	@Test
	public void aBannerFailureWithCodeZeroRefusesLikeTheAdBlockCheck() {
		main m = start(new Intent(Intent.ACTION_MAIN));
		// Events go through processBA, where main's static subs are looked up by name. Any code
		// other than "0" must leave the activity running.
		main.processBA.raiseEvent(m.adView, "ad_failedtoreceivead", "3");
		assertFalse(m.isFinishing());
		main.processBA.raiseEvent(m.adView, "ad_failedtoreceivead", "0");
		assertEquals("You are using App to Block Ads. Disable. Thanks ;)", message());
		assertTrue(m.isFinishing());
	}

	@Test
	public void theAdBlockPatternFindsAdmobAnywhereInALineButNotAdMob() throws Exception {
		// Find searches anywhere in the line and the match is case-sensitive, so "AdMob" does not
		// count.
		assertTrue(noblockads._matchespattern(null, "admob", "127.0.0.1 googleads.g.doubleclick.net admob.com"));
		assertFalse(noblockads._matchespattern(null, "admob", "127.0.0.1 AdMob.com"));
	}

	@Test
	public void resumeRaisesItsSubAndMenuAndBackPassThrough() {
		main m = start(new Intent(Intent.ACTION_MAIN));
		// The name box is emptied so that the resume sub can be seen refilling it.
		m._et_nomefile.setText("");
		controller.pause().resume();
		idle(10);
		assertEquals("Music_YouTubeMp3", m._et_nomefile.getText());
		assertFalse(m.onCreateOptionsMenu(new RoboMenu(m)));
		// Both the down and the up event of Back are sent, as a real key press produces both.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(m.isFinishing());
	}
}
