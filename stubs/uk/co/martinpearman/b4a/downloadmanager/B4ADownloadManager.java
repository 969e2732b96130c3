// Replaces the DownloadManager library for this app: Android's DownloadManager, with "eventname_downloadcomplete" for each finished download.
package uk.co.martinpearman.b4a.downloadmanager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class B4ADownloadManager {
	public static final String COLUMN_STATUS = DownloadManager.COLUMN_STATUS;
	public static final String COLUMN_REASON = DownloadManager.COLUMN_REASON;
	public static final int STATUS_PENDING = DownloadManager.STATUS_PENDING;
	public static final int STATUS_RUNNING = DownloadManager.STATUS_RUNNING;
	public static final int STATUS_PAUSED = DownloadManager.STATUS_PAUSED;
	public static final int STATUS_SUCCESSFUL = DownloadManager.STATUS_SUCCESSFUL;
	public static final int STATUS_FAILED = DownloadManager.STATUS_FAILED;
	public static final int ERROR_UNKNOWN = DownloadManager.ERROR_UNKNOWN;
	public static final int ERROR_FILE_ERROR = DownloadManager.ERROR_FILE_ERROR;
	public static final int ERROR_UNHANDLED_HTTP_CODE = DownloadManager.ERROR_UNHANDLED_HTTP_CODE;
	public static final int ERROR_HTTP_DATA_ERROR = DownloadManager.ERROR_HTTP_DATA_ERROR;
	public static final int ERROR_TOO_MANY_REDIRECTS = DownloadManager.ERROR_TOO_MANY_REDIRECTS;
	public static final int ERROR_INSUFFICIENT_SPACE = DownloadManager.ERROR_INSUFFICIENT_SPACE;
	public static final int ERROR_DEVICE_NOT_FOUND = DownloadManager.ERROR_DEVICE_NOT_FOUND;
	public static final int ERROR_CANNOT_RESUME = DownloadManager.ERROR_CANNOT_RESUME;
	public static final int ERROR_FILE_ALREADY_EXISTS = DownloadManager.ERROR_FILE_ALREADY_EXISTS;
	public static final int PAUSED_WAITING_TO_RETRY = DownloadManager.PAUSED_WAITING_TO_RETRY;
	public static final int PAUSED_WAITING_FOR_NETWORK = DownloadManager.PAUSED_WAITING_FOR_NETWORK;
	public static final int PAUSED_QUEUED_FOR_WIFI = DownloadManager.PAUSED_QUEUED_FOR_WIFI;
	public static final int PAUSED_UNKNOWN = DownloadManager.PAUSED_UNKNOWN;
	private BroadcastReceiver receiver;

	private static DownloadManager manager(BA ba) {
		return (DownloadManager) ba.context.getSystemService(Context.DOWNLOAD_SERVICE);
	}

	public long Enqueue(BA ba, Object request) {
		return manager(ba).enqueue((DownloadManager.Request) request);
	}

	public SQL.CursorWrapper Query(BA ba, Object query) {
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		cursor.setObject(manager(ba).query((DownloadManager.Query) query));
		return cursor;
	}

	public void RegisterReceiver(final BA ba, final String eventName) {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				ba.raiseEvent(B4ADownloadManager.this, eventName + "_downloadcomplete",
						intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
			}
		};
		ba.context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	public void UnregisterReceiver(BA ba) {
		ba.context.unregisterReceiver(receiver);
	}
}
