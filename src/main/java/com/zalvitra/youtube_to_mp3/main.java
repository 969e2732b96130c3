/*
 * Runs the app's one screen as an Android activity driven by the B4A runtime. The lifecycle
 * callbacks build a process-wide BA and a per-activity BA, wait for the first layout pass, and
 * then raise named events (globals, activity_create, activity_resume, activity_pause, key and menu
 * events) that reach the static underscore subs below. Those subs show banner and interstitial
 * ads, fill captions from lingue, and read the starting intent's extras to work out
 * _estrai_indirizzo. The download button enqueues a request into the YoutubetoMp3 folder on
 * external storage, the completion handler matches the stored enqueue id, and the listen button
 * opens the newest file in that folder. State is shared through static fields and the mostCurrent
 * instance, so the subs depend on an activity being current.
 */
package com.zalvitra.youtube_to_mp3;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

import uk.co.martinpearman.b4a.downloadmanager.B4ADownloadManager;
import uk.co.martinpearman.b4a.downloadmanager.QueryWrapper;
import uk.co.martinpearman.b4a.downloadmanager.RequestWrapper;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance being created or resumed; onCreate and onResume set it, onPause clears it, and
	 * every static sub reaches its views through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width; each onCreate resets it so a new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed on as
	 * FirstTime and decides whether onCreate builds processBA or finishes a previous instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of the four modules are set up only
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate; it raises every event and holds the weak link
	 * to the current activity BA.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public static String _download_address = "";
public static String _download_filename = "";
/**
 * Id returned by Enqueue for the latest request, compared against the id passed to
 * _downloadmanager1_downloadcomplete.
 */
public static long _downloaderid = 0L;
public static IntentWrapper _intents = null;
public static MediaPlayerWrapper _mediaplayer = null;
public static PackageManagerWrapper _packagemanager = null;
public static Timer _logotimer = null;
/**
 * Last extras text seen; it is static, but _globals resets it on each activity creation.
 */
public static String _lastextras = "";
public static String _intentextras = "";
public static String _estrai_indirizzo = "";
/**
 * _globals sets this to 0 on every creation, activity_create sets it to 1 only when FirstTime is
 * true, and _mwadi_adloaded shows the interstitial only at 1 and then moves it to 2, so the
 * load-time interstitial shows at most once after a first creation.
 */
public static int _prima_pubblicita = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Instance fields from here down get fresh wrappers in _globals, which runs before activity_create
 * uses them.
 */
public AdViewWrapper adView = null;
public AdmobInterstitialsAds _interstitialad = null;
public ButtonWrapper _downloadbutton = null;
public B4ADownloadManager _downloadmanager = null;
public stringfunctions _sfs = null;
public ButtonWrapper _bt_goyoutube = null;
public EditTextWrapper _et_indirizzoyoutube = null;
public EditTextWrapper _et_nomefile = null;
public LabelWrapper _lb_nomefile = null;
public ButtonWrapper _listenbutton = null;
public LabelWrapper _lversion = null;
public PanelWrapper _plogo = null;
public LabelWrapper _label6 = null;
public LabelWrapper _lb_entraindirizzo = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label5 = null;
public utils _utils = null;
public lingue _lin = null;
public noblockads _noblockads = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On the first creation in the process, builds processBA and loads the sub table from this
        // class, so event names raised later resolve to the underscore methods.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.zalvitra.youtube_to_mp3", "com.zalvitra.youtube_to_mp3.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// On a later creation, the instance that paused without finishing is finished, so only
			// one main is kept alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout builds a new activity BA, so nothing uses the old one
        // while the layout is pending.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size until Android measures it, so the rest of the setup waits in
        // WaitForLayout, which polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the layout has a width, then fixes the measured size into the layout params and
	 * runs afterFirstLayout once; it stops quietly if the flag is already set or no instance is
	 * current, for example after a pause before the first layout.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the params so the layout keeps this size
			// from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the events in a fixed order: process globals, then globals, then activity_create with
	 * isFirst, then activity_resume. _globals must create the wrappers before activity_create
	 * touches them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited, in which case this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zalvitra.youtube_to_mp3", "com.zalvitra.youtube_to_mp3.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: SHELL is raised on the first creation and CREATE with
        // this instance's details, then the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zalvitra.youtube_to_mp3.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so FirstTime is true exactly once per process.
		isFirst = false;
		// Another instance may have become current during activity_create; resume is raised only
		// for the one still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items added during activity_create are shown by asking Android to rebuild the
        // options menu; the method exists from API 11, so it is called by reflection.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Set by reflection, because
				        // the method exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<lowercased event name>_click" with the item's title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Raised only when a matching sub exists, so focus changes cost nothing otherwise.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
 /**
  * Bridges an Android menu click to the B4A event named at creation, always reporting the click as
  * handled.
  */
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
     private final String eventName;
     public B4AMenuItemsClickListener(String eventName) {
    	 this.eventName = eventName;
     }
     public boolean onMenuItemClick(MenuItem item) {
    	 processBA.raiseEvent(item.getTitle(), eventName + "_click");
    	 return true;
     }
 }
 public static Class<?> getObject() {
  return main.class;
 }
/**
 * Whether the keypress and keyup subs exist is looked up once per instance and cached in these
 * fields.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and up is consumed at once, and the event is handled
			// later from a posted message.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; if the sub consumes the key, Android never sees
				// it, otherwise it falls through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and a false result for any other key is left to Android. Example:
		 * the sub returns False for Back, so finish() runs and true is returned.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as keypress: a null or true result consumes the key-up, and anything else goes
		// to the default handling.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later reads of the starting intent see it; no event is raised
		// here.
		this.setIntent(intent);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, 
          android.content.Intent data) {
        // Results from started activities are passed to processBA, which routes them to whatever
        // asked for them.
        processBA.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Posted from onResume; it raises activity_resume only if the instance it holds is still
     * current when the message runs, so a resume queued before a pause is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so activity_pause is never raised
        // without an earlier create.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is closing for good, false when it
        // is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        // Set before the post so the ResumeMessage check finds this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
	private static void initializeGlobals() {
		// Runs _globals, which gives the current instance fresh view and helper wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static boolean isAnyActivityVisible() {
    boolean vis = false;
// Only main is checked, so this is true exactly while an instance is current.
vis = vis | (main.mostCurrent != null);
return vis;}

 public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
		try {
		        // Module order is main, utils, lingue, noblockads; checked exceptions are wrapped
		        // so a failure aborts creation.
		        main._process_globals();
utils._process_globals();
lingue._process_globals();
noblockads._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
String _nomelayout = "";
int _heightbanner = 0;
// The event prefix "Ad" sends the banner's events to the _ad_ subs.
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/1111111111",AdViewWrapper.SIZE_SMART_BANNER);
// Picks the layout and banner height. An approximate screen size below 6 uses "maintel" with 32
// dip in landscape (100%x greater than 100%y) or 50 dip in portrait, and larger screens use "main"
// with 90 dip. A phone held upright therefore gets 50 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
_heightbanner = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_heightbanner = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
_nomelayout = "maintel";
 }else {
_nomelayout = "main";
_heightbanner = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Full-width banner at the bottom, top at 100%y minus its height; on an 800 px tall screen with 50
// dip at density 2, the top is 700.
mostCurrent._activity.AddView(mostCurrent.adView.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-_heightbanner,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_heightbanner);
mostCurrent.adView.LoadAd();
// The event prefix "mwadi" sends interstitial events to the _mwadi_ subs.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-0000000000000000/2222222222");
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
// When _hasadmobhost returns true, a dialog with noblockads texts is shown and the activity is
// asked to finish.
if (mostCurrent._noblockads._hasadmobhost(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._noblockads._traslate_lin(mostCurrent.activityBA),mostCurrent._noblockads._messaggio_lin(mostCurrent.activityBA),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
mostCurrent._activity.LoadLayout(_nomelayout,mostCurrent.activityBA);
// _getandroidversionname maps SDK levels 7 and 8 to these names.
if (_getandroidversionname().equals("2.1") || _getandroidversionname().equals("2.2")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("You have OS Android "+_getandroidversionname()+". This App request OS Android 2.3.X or plus","Opss...Sorry",mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
mostCurrent._activity.setTitle("YouTube to Mp3 - Ver. "+_packagemanager.GetVersionName("com.zalvitra.youtube_to_mp3"));
// Every caption below comes from lingue.
mostCurrent._lb_nomefile.setText(mostCurrent._lin._label_saveas(mostCurrent.activityBA));
mostCurrent._lb_entraindirizzo.setText(mostCurrent._lin._label_youtube(mostCurrent.activityBA));
mostCurrent._bt_goyoutube.setText(mostCurrent._lin._button_goyoutube(mostCurrent.activityBA));
mostCurrent._downloadbutton.setText(mostCurrent._lin._button_mp3download(mostCurrent.activityBA));
mostCurrent._listenbutton.setText(mostCurrent._lin._button_play(mostCurrent.activityBA));
mostCurrent._label1.setText(mostCurrent._lin._label_punto1(mostCurrent.activityBA));
mostCurrent._label2.setText(mostCurrent._lin._label_punto2(mostCurrent.activityBA));
mostCurrent._label3.setText(mostCurrent._lin._label_punto3(mostCurrent.activityBA));
mostCurrent._label4.setText(mostCurrent._lin._label_punto4(mostCurrent.activityBA));
mostCurrent._label7.setText(mostCurrent._lin._label_punto5(mostCurrent.activityBA));
mostCurrent._label5.setText(mostCurrent._lin._label_fileinyourfolder(mostCurrent.activityBA));
mostCurrent._label6.setText(mostCurrent._lin._label_demoyoutube(mostCurrent.activityBA));
// The logo panel covers the screen until _timer1_tick hides it, 3000 ms after the timer is enabled
// here.
mostCurrent._plogo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lversion.setText("YouTube to Mp3 - Version: "+_packagemanager.GetVersionName("com.zalvitra.youtube_to_mp3"));
mostCurrent._plogo.BringToFront();
_logotimer.Initialize(processBA,"Timer1",3000);
_logotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Creates the folder that download destinations and _listfilesbytime both use.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"YoutubetoMp3");
// Hidden until a download reports success.
mostCurrent._listenbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The event prefix "DownloadManager1" routes completions to _downloadmanager1_downloadcomplete.
mostCurrent._downloadmanager.RegisterReceiver(processBA,"DownloadManager1");
// utils is set up only once, guarded by its _initialized flag.
if (mostCurrent._utils._initialized ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._utils._initialize(mostCurrent.activityBA,mostCurrent._downloadmanager);
 };
// If the starting intent equals the stored _intents, only the extras text is refreshed. Otherwise
// the new intent is stored, and its extras are read only when it carries a STREAM extra.
if (mostCurrent._activity.GetStartingIntent().equals(_intents)) { 
mostCurrent._intentextras = _intents.ExtrasToString();
if ((mostCurrent._intentextras).equals(_lastextras) == false) { 
_lastextras = mostCurrent._intentextras;
 };
 }else {
_intents = mostCurrent._activity.GetStartingIntent();
if (_intents.HasExtra("android.intent.extra.STREAM")) { 
mostCurrent._intentextras = _intents.ExtrasToString();
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._intentextras);
if ((mostCurrent._intentextras).equals(_lastextras) == false) { 
_lastextras = mostCurrent._intentextras;
 };
 };
 };
// On the first creation, the starting intent is always stored and read, and _prima_pubblicita
// becomes 1 so the first loaded interstitial is shown.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_intents = mostCurrent._activity.GetStartingIntent();
mostCurrent._intentextras = _intents.ExtrasToString();
if ((mostCurrent._intentextras).equals(_lastextras) == false) { 
_lastextras = mostCurrent._intentextras;
 };
_prima_pubblicita = 1;
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Paired with Resume at the end of activity_resume.
mostCurrent.adView.Pause();
// The receiver registered in activity_create serves every download until the activity closes.
if (_userclosed) { 
mostCurrent._downloadmanager.UnregisterReceiver(processBA);
 };
// status 2: the interstitial is loaded and ready to show
if (mostCurrent._interstitialad.Status==2) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 };
return "";
}
public static String  _activity_resume() throws Exception{
String _url = "";
stringfunctions _s1 = null;
String _acname = "";
String _subject = "";
// Reads the extras of the shared _intents, which activity_create or _bt_goyoutube_click last set.
mostCurrent._intentextras = _intents.ExtrasToString();
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._intentextras);
mostCurrent._sfs._initialize(processBA);
// _url is what _vvvv6 returns for the extras text with the markers ":" and ", android"; it also
// fills the URL field below.
_url = mostCurrent._sfs._vvvv6(mostCurrent._intentextras,":",", android");
anywheresoftware.b4a.keywords.Common.Log(_url);
_s1 = new stringfunctions();
_s1._initialize(processBA);
_acname = _s1._vvvv6(_url,"//",".com");
anywheresoftware.b4a.keywords.Common.Log(_acname);
if (_acname.equals("www.youtube")) { 
// The appended suffix starts with "***", which is passed as the closing marker after "?v=".
_acname = _url+"***daprimo";
anywheresoftware.b4a.keywords.Common.Log(_acname);
mostCurrent._estrai_indirizzo = mostCurrent._sfs._vvvv6(_acname,"?v=","***");
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._estrai_indirizzo);
// The result passed through _vvv6 with 11 becomes _estrai_indirizzo, which _downloadbutton_click
// puts into the request URL.
mostCurrent._estrai_indirizzo = _s1._vvv6(mostCurrent._estrai_indirizzo,11);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._estrai_indirizzo);
 }else {
// The second branch appends "**dasecondo" and uses ".be/" and that suffix as markers.
_acname = _url+"**dasecondo";
anywheresoftware.b4a.keywords.Common.Log(_acname);
mostCurrent._estrai_indirizzo = _s1._vvvv6(_acname,".be/","**dasecondo");
mostCurrent._estrai_indirizzo = _s1._vvv6(mostCurrent._estrai_indirizzo,11);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._estrai_indirizzo);
 };
_subject = mostCurrent._sfs._vvvv6(mostCurrent._intentextras,"SUBJECT=","]");
anywheresoftware.b4a.keywords.Common.Log(_subject);
_subject = mostCurrent._sfs._vvvv6(_subject," "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34)),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(34))+" ");
anywheresoftware.b4a.keywords.Common.Log(_subject);
mostCurrent._et_indirizzoyoutube.setText(_url);
// The file name field is reset to the same default on every resume.
mostCurrent._et_nomefile.setText("Music_YouTubeMp3");
mostCurrent.adView.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
// Only error code "0" shows the noblockads dialog and finishes the activity; any other code, such
// as "3", falls to default and is ignored.
switch (BA.switchObjectToInt(_errorcode,BA.NumberToString(0))) {
 case 0: {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._noblockads._traslate_lin(mostCurrent.activityBA),mostCurrent._noblockads._messaggio_lin(mostCurrent.activityBA),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
public static String  _bt_goyoutube_click() throws Exception{
// Reinitializes the shared _intents, so the next activity_resume reads extras from this intent
// rather than from the starting one.
_intents.Initialize("android.intent.action.VIEW","");
_intents.SetComponent("com.google.android.youtube/.ResultsActivity");
_intents.PutExtra("query","funny");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_intents.getObject());
return "";
}
public static String  _downloadbutton_click() throws Exception{
RequestWrapper _req = null;
mostCurrent._listenbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only the emptiness of the two fields is checked; the request itself is built from
// _estrai_indirizzo, not from the URL field text.
if (mostCurrent._et_indirizzoyoutube.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._lin._message_nourl(mostCurrent.activityBA),"Message",mostCurrent.activityBA);
 }else if (mostCurrent._et_nomefile.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._lin._message_nofile(mostCurrent.activityBA),"Message",mostCurrent.activityBA);
 }else {
// The progress dialog cannot be cancelled. Only the completion handler hides it, on failed, paused
// or successful status, or when the request is gone.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,mostCurrent._lin._message_download1(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// With _estrai_indirizzo "abc", the address ends "?vid=abc&format=direct&itag=18".
_download_address = "http://www.ytapi.com/?vid="+mostCurrent._estrai_indirizzo+"&format=direct&itag=18";
// The field "Music_YouTubeMp3" gives "Music_YouTubeMp3.mp3".
_download_filename = mostCurrent._et_nomefile.getText()+".mp3";
_req = new RequestWrapper();
_req.Initialize(_download_address);
_req.setDescription("Youtube to Mp3");
_req.setTitle("Youtube to Mp3");
_req.setDestinationUri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/YoutubetoMp3",_download_filename));
// The second setTitle wins, so the download shows the file name as its title.
_req.setTitle(_download_filename);
_req.setVisibleInDownloadsUi(anywheresoftware.b4a.keywords.Common.True);
// Overwrites the previous id, so only the latest request's completion is acted on.
_downloaderid = mostCurrent._downloadmanager.Enqueue(processBA,_req.getObject());
 };
return "";
}
public static String  _downloadmanager1_downloadcomplete(long _enqueueid) throws Exception{
QueryWrapper _query = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
// Completions for other enqueue ids are ignored entirely.
if (_downloaderid==_enqueueid) { 
_query = new QueryWrapper();
_query.Initialize();
_query.SetFilterById(_downloaderid);
// The query is filtered to one id, so at most the first row is read.
_cr = mostCurrent._downloadmanager.Query(processBA,_query.getObject());
if (_cr.getRowCount()>0) { 
_cr.setPosition(0);
anywheresoftware.b4a.keywords.Common.Log("Download Status = "+mostCurrent._utils._statusname(mostCurrent.activityBA,_cr.GetInt(mostCurrent._downloadmanager.COLUMN_STATUS)));
if (_cr.GetInt(mostCurrent._downloadmanager.COLUMN_STATUS)==mostCurrent._downloadmanager.STATUS_FAILED || _cr.GetInt(mostCurrent._downloadmanager.COLUMN_STATUS)==mostCurrent._downloadmanager.STATUS_PAUSED) { 
anywheresoftware.b4a.keywords.Common.Log("Status Reason = "+mostCurrent._utils._reasonname(mostCurrent.activityBA,_cr.GetInt(mostCurrent._downloadmanager.COLUMN_REASON)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Status Reason = "+mostCurrent._utils._reasonname(mostCurrent.activityBA,_cr.GetInt(mostCurrent._downloadmanager.COLUMN_REASON)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// Statuses other than failed, paused and successful, such as pending or running, leave the
// progress dialog showing.
if (_cr.GetInt(mostCurrent._downloadmanager.COLUMN_STATUS)==mostCurrent._downloadmanager.STATUS_SUCCESSFUL) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._lin._message_scaricato(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listenbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Log("The DownloadManager has no trace of our request, it could have been cancelled by the user using the Android Downloads app or an unknown error has occurred.");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
// The cursor is closed on every path through the matching-id branch.
_cr.Close();
 };
return "";
}
public static int  _getsdkversion() throws Exception{
// Returns the raw API level, for example 19 on a 4.4 device.
return Phone.getSdkVersion();
}
/**
 * Builds a fixed table from SDK level to version name and looks up the running level, for example
 * 8 gives "2.2"; only the listed levels have names.
 */
public static String  _getandroidversionname() throws Exception{
anywheresoftware.b4a.objects.collections.Map _versions = null;
_versions = new anywheresoftware.b4a.objects.collections.Map();
_versions.Initialize();
_versions.Put(3,"1.5");
_versions.Put(4,"1.6");
_versions.Put(7,"2.1");
_versions.Put(8,"2.2");
_versions.Put(10,"2.3.3");
_versions.Put(11,"3.0");
_versions.Put(12,"3.1");
_versions.Put(13,"3.2");
_versions.Put(14,"4.0");
_versions.Put(15,"4.0.3");
_versions.Put(16,"4.1.2");
_versions.Put(17,"4.2.2");
_versions.Put(18,"4.3");
_versions.Put(19,"4.4.2");
return BA.ObjectToString(_versions.Get(Phone.getSdkVersion()));
}
/**
 * Runs once per activity creation, before activity_create, giving this instance new wrappers and
 * resetting the extras texts, _estrai_indirizzo and _prima_pubblicita.
 */
public static String  _globals() throws Exception{
mostCurrent.adView = new AdViewWrapper();
mostCurrent._interstitialad = new AdmobInterstitialsAds();
mostCurrent._downloadbutton = new ButtonWrapper();
mostCurrent._downloadmanager = new B4ADownloadManager();
mostCurrent._sfs = new stringfunctions();
mostCurrent._lastextras = "";
mostCurrent._intentextras = "";
mostCurrent._bt_goyoutube = new ButtonWrapper();
mostCurrent._et_indirizzoyoutube = new EditTextWrapper();
mostCurrent._et_nomefile = new EditTextWrapper();
mostCurrent._lb_nomefile = new LabelWrapper();
mostCurrent._estrai_indirizzo = "";
mostCurrent._listenbutton = new ButtonWrapper();
mostCurrent._lversion = new LabelWrapper();
mostCurrent._plogo = new PanelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._lb_entraindirizzo = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
_prima_pubblicita = 0;
return "";
}
public static String  _label6_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _in = null;
_in = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the fixed demo link in a browser.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_in.OpenBrowser("https://www.youtube.com/watch?v=n0Yge4W21a8"));
return "";
}
public static String  _listenbutton_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _f = null;
main._fileandtime _newest = null;
anywheresoftware.b4a.objects.IntentWrapper _in2 = null;
_f = _listfilesbytime(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/YoutubetoMp3");
// Index 0 is the most recently modified file, because _listfilesbytime sorts by time in descending
// order.
_newest = (main._fileandtime)(_f.Get(0));
anywheresoftware.b4a.keywords.Common.Log(_newest.Name+": "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_newest.Time));
mostCurrent._listenbutton.setText(mostCurrent._lin._button_play(mostCurrent.activityBA)+" - "+_newest.Name);
_in2 = new anywheresoftware.b4a.objects.IntentWrapper();
// The VIEW intent uses a file URI in the download folder and the audio/mp3 type, so an audio
// player handles it.
_in2.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/YoutubetoMp3/"+_newest.Name);
_in2.SetType("audio/mp3");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_in2.getObject());
// status 2: the interstitial is loaded and ready to show
if (mostCurrent._interstitialad.Status==2) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * Wraps each file name in a _fileandtime with its last-modified time and sorts by that time. Files
 * a.mp3 at 100 and b.mp3 at 200 give the list [b.mp3, a.mp3].
 */
public static anywheresoftware.b4a.objects.collections.List  _listfilesbytime(String _path) throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
anywheresoftware.b4a.objects.collections.List _res = null;
int _i = 0;
main._fileandtime _fl = null;
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(_path);
_res = new anywheresoftware.b4a.objects.collections.List();
_res.Initialize();
// With an empty folder the loop body never runs.
for (_i = 0; _i < _files.getSize(); _i++) {
_fl = new main._fileandtime();
_fl.Name = BA.ObjectToString(_files.Get(_i));
_fl.Time = anywheresoftware.b4a.keywords.Common.File.LastModified(_path,_fl.Name);
_res.Add(_fl);
 }
// newest file first
_res.SortType("Time",anywheresoftware.b4a.keywords.Common.False);
return _res;
}
public static String  _mwadi_adclosed() throws Exception{
// Loads the next interstitial as soon as one closes, so a later Show finds one ready.
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
// Load failures are ignored; no retry is made here.
return "";
}
public static String  _mwadi_adloaded() throws Exception{
// Shows the interstitial on load only while _prima_pubblicita is 1, then moves it to 2 so later
// loads wait for pause or listen.
if (_prima_pubblicita==1) { 
if (mostCurrent._interstitialad.Status==2) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
_prima_pubblicita = 2;
 };
 };
return "";
}
public static String  _mwadi_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ad opened");
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, creating the shared intent, player,
 * package manager and logo timer.
 */
public static String  _process_globals() throws Exception{
_download_address = "";
_download_filename = "";
_downloaderid = 0L;
_intents = new IntentWrapper();
_mediaplayer = new MediaPlayerWrapper();
_packagemanager = new PackageManagerWrapper();
_logotimer = new Timer();
return "";
}
public static String  _service_create() throws Exception{
// Reinitializes the shared _intents with the CALL action and an empty URI.
_intents.Initialize("android.intent.action.CALL","");
return "";
}
public static String  _timer1_tick() throws Exception{
mostCurrent._plogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Disabling the timer makes the logo hiding a one-shot.
_logotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Record used by _listfilesbytime: Name is the file name and Time is its last-modified time.
 * SortType looks the field up by the name "Time", so renaming it would break the sort.
 */
public static class _fileandtime{
public boolean IsInitialized;
public String Name;
public long Time;

public void Initialize() {
IsInitialized = true;
Name = "";
Time = 0L;
}
@Override
		public String toString() {
			// Prints the record's fields through the runtime's generic formatter.
			return BA.TypeToString(this, false);
		}}
}
