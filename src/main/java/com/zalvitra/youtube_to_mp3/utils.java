/*
 * Turns a download's numeric status or reason code into the name of the matching constant. It
 * compares the code against the constants of the B4ADownloadManager that _initialize keeps in a
 * static field. _process_globals sets that field back to null and the flag to false, so
 * _initialize must run after it and before either lookup. Each lookup returns "UNKNOWN" for a code
 * that equals none of its constants.
 */
package com.zalvitra.youtube_to_mp3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import uk.co.martinpearman.b4a.downloadmanager.B4ADownloadManager;

/**
 * Names of the download manager's states and reasons, compared with the constants of the manager
 * that _initialize keeps.
 */
public class utils {
private static utils mostCurrent = new utils();
public static boolean _initialized = false;
public static B4ADownloadManager _downloadmanager = null;
/**
 * There is no instance of this module to hand out, so this call always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public main mainModule = null;
public lingue lingueModule = null;
public noblockads noblockadsModule = null;

public static String  _initialize(BA ba,B4ADownloadManager _manager) throws Exception{
_downloadmanager = _manager;
// The flag only records that a manager is set; neither lookup below reads it.
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _process_globals() throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.False;
_downloadmanager = null;
return "";
}
public static String  _statusname(BA ba,int _status) throws Exception{
// switchObjectToInt gives the index of the first constant equal to the status, and that index
// picks the case. STATUS_PAUSED is third in the list, so it gives 2 and the name "STATUS_PAUSED".
// A value equal to none of them gives -1 and falls to the default.
switch (BA.switchObjectToInt(_status,_downloadmanager.STATUS_PENDING,_downloadmanager.STATUS_RUNNING,_downloadmanager.STATUS_PAUSED,_downloadmanager.STATUS_SUCCESSFUL,_downloadmanager.STATUS_FAILED)) {
case 0: return "STATUS_PENDING";
case 1: return "STATUS_RUNNING";
case 2: return "STATUS_PAUSED";
case 3: return "STATUS_SUCCESSFUL";
case 4: return "STATUS_FAILED";
default: return "UNKNOWN";
}
}
public static String  _reasonname(BA ba,int _reason) throws Exception{
// Error and pause reasons share one list, so the case numbers follow its order. A code that
// matches none, such as 404, gives -1 and "UNKNOWN".
switch (BA.switchObjectToInt(_reason,_downloadmanager.ERROR_CANNOT_RESUME,_downloadmanager.ERROR_DEVICE_NOT_FOUND,_downloadmanager.ERROR_FILE_ALREADY_EXISTS,_downloadmanager.ERROR_FILE_ERROR,_downloadmanager.ERROR_HTTP_DATA_ERROR,_downloadmanager.ERROR_INSUFFICIENT_SPACE,_downloadmanager.ERROR_TOO_MANY_REDIRECTS,_downloadmanager.ERROR_UNHANDLED_HTTP_CODE,_downloadmanager.ERROR_UNKNOWN,_downloadmanager.PAUSED_QUEUED_FOR_WIFI,_downloadmanager.PAUSED_UNKNOWN,_downloadmanager.PAUSED_WAITING_FOR_NETWORK,_downloadmanager.PAUSED_WAITING_TO_RETRY)) {
case 0: return "ERROR_CANNOT_RESUME";
case 1: return "ERROR_DEVICE_NOT_FOUND";
case 2: return "ERROR_FILE_ALREADY_EXISTS";
case 3: return "ERROR_FILE_ERROR";
case 4: return "ERROR_HTTP_DATA_ERROR";
case 5: return "ERROR_INSUFFICIENT_SPACE";
case 6: return "ERROR_TOO_MANY_REDIRECTS";
case 7: return "ERROR_UNHANDLED_HTTP_CODE";
case 8: return "ERROR_UNKNOWN";
case 9: return "PAUSED_QUEUED_FOR_WIFI";
case 10: return "PAUSED_UNKNOWN";
case 11: return "PAUSED_WAITING_FOR_NETWORK";
case 12: return "PAUSED_WAITING_TO_RETRY";
default: return "UNKNOWN";
}
}
}
