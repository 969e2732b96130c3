/*
 * Checks the device hosts file for an "admob" entry and supplies a localized title and text asking
 * the user to disable an ad-blocking app. _hasadmobhost reads /etc/hosts and passes each line
 * through _matchespattern. The two message methods use the same locale lookup as the strings
 * module, so _process_globals has to create locale before either is called.
 */
package com.zalvitra.youtube_to_mp3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import de.amberhome.locale.AHLocale;

public class noblockads {
private static noblockads mostCurrent = new noblockads();
public static AHLocale locale = null;
public static String displayLanguage = "";
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public main mainModule = null;
public utils utilsModule = null;
public lingue lingueModule = null;

// True when any line of /etc/hosts mentions "admob", i.e. an ad blocker is active.
public static boolean  _hasadmobhost(BA ba) throws Exception{
boolean _atleast_one_exists = false;
anywheresoftware.b4a.objects.collections.List _hosts = null;
int _i = 0;
// One list item per line of the file; a read failure is not caught here and leaves through the
// method's throws clause.
_hosts = anywheresoftware.b4a.keywords.Common.File.ReadList("/etc/","hosts");
// For an empty hosts list the loop body never runs and the result stays false.
// The loop also keeps scanning after the first hit.
for (_i = 0; _i < _hosts.getSize(); _i++) {
if (_matchespattern(ba,"admob",BA.ObjectToString(_hosts.Get(_i)))) { 
_atleast_one_exists = anywheresoftware.b4a.keywords.Common.True;
 };
 }
return _atleast_one_exists;
}
/**
 * Creates this module's own AHLocale, separate from the one in lingue; the message methods below
 * throw on a null locale until this runs.
 */
public static String  _process_globals() throws Exception{
noblockads.locale= new AHLocale();
noblockads.displayLanguage = "";
return "";
}
/**
 * Title for the ad-blocker notice, using the same ordered comparison chain as the strings module.
 */
public static String  _messaggio_lin(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
// The lowercased name is logged before matching, which shows which branch a device will take.
anywheresoftware.b4a.keywords.Common.Log(displayLanguage);
return displayLanguage.equals("italiano") ? "Messaggio"
: displayLanguage.equals("english") ? "Message"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435"
: displayLanguage.equals("espa\u00f1ol") ? "Mensaje"
: displayLanguage.equals("fran\u00e7ais") ? "Message"
: displayLanguage.equals("portugu\u00eas") ? "Mensagem"
: displayLanguage.equals("deutsch") ? "Nachricht" : "Message ";
}
/**
 * _pattern is compiled as a regular expression, so metacharacters in it are not literal; Find
 * succeeds on the first match anywhere in _data rather than requiring the whole string to match.
 */
public static boolean  _matchespattern(BA ba,String _pattern,String _data) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher(_pattern,_data);
return _m.Find();
}
/**
 * Body text of the notice; the English branch and the default carry the same sentence.
 */
public static String  _traslate_lin(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Utilizzi App per Bloccare gli annunci, disattivare lo stesso altrimenti il programma non potr\u00e0 partire ;)"
: displayLanguage.equals("english") ? "You are using App to Block Ads. Disable. Thanks ;)"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0412\u044b \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435, \u0447\u0442\u043e\u0431\u044b \u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0440\u0435\u043a\u043b\u0430\u043c\u0443. \u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c. \u0441\u043f\u0430\u0441\u0438\u0431\u043e ;)"
: displayLanguage.equals("espa\u00f1ol") ? "Est\u00e1 utilizando la aplicaci\u00f3n para bloquear anuncios. Deshabilitar. Gracias ;)"
: displayLanguage.equals("fran\u00e7ais") ? "Vous utilisez App blocage d'annonces. D\u00e9sactiver. Merci ;)"
: displayLanguage.equals("portugu\u00eas") ? "Voc\u00ea est\u00e1 usando App para bloquear an\u00fancios. Desativar. Obrigado ;)"
: displayLanguage.equals("deutsch") ? "Sie haben nach Block-App-Anzeigen. Deaktivieren. Dank ;)"
: "You are using App to Block Ads. Disable. Thanks  ;)";
}
}
