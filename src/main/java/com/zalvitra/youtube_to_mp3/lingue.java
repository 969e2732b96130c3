/*
 * Supplies each visible caption and message of the app in one of seven languages, chosen at call
 * time from the device locale. Each static method initializes the shared AHLocale again, reads its
 * display language, lowercases it into the shared displayLanguage field and walks a chain of exact
 * string comparisons, falling back to English text when nothing matches. _process_globals has to
 * run before any lookup, because until then locale is null and the first call to Initialize would
 * throw a NullPointerException. Several strings quote the wording of others, so a translation
 * change often has to be repeated in more than one method.
 */
package com.zalvitra.youtube_to_mp3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import de.amberhome.locale.AHLocale;

public class lingue {
private static lingue mostCurrent = new lingue();
/**
 * Shared by every lookup method and null until _process_globals creates it; each lookup calls
 * Initialize on it again rather than relying on an earlier call.
 */
public static AHLocale locale = null;
/**
 * Holds the lowercased display language from the most recent lookup; every call overwrites it
 * before comparing, so the value only reflects the last method that ran.
 */
public static String displayLanguage = "";
/**
 * The module is used only through its static methods; asking for an instance always throws a
 * RuntimeException.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public Common __c = null;
public main mainModule = null;
public noblockads noblockadsModule = null;
public utils utilsModule = null;

/**
 * Caption of the button that leads to the video. A display language of "Italiano" lowercases to
 * "italiano" and returns "VAI SU VIDEO", while an unlisted one such as "nederlands" fails every
 * test and reaches the final English default. The same wording is quoted by _label_punto1 and
 * _label_youtube, so a change here should be copied there.
 */
public static String  _button_goyoutube(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
// The candidates below are all lowercase, so lowercasing first makes the match independent of how
// the platform capitalizes the name; equals is still exact, so any extra character means the
// default.
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "VAI SU VIDEO"
: displayLanguage.equals("english") ? "GO TO VIDEO"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041f\u0415\u0420\u0415\u0425\u041e\u0414 \u041d\u0410 VIDEO"
: displayLanguage.equals("espa\u00f1ol") ? "IR A VIDEO "
: displayLanguage.equals("fran\u00e7ais") ? "ALLEZ SUR VIDEO"
: displayLanguage.equals("portugu\u00eas") ? "IR AO VIDEO"
: displayLanguage.equals("deutsch") ? "GO AUF VIDEO" : "GO TO VIDEO";
}
/**
 * Caption of the download button; its text reappears inside _label_punto4. The English, Portuguese
 * and German branches and the default all return the same "Mp3 DOWNLOAD".
 */
public static String  _button_mp3download(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "SCARICA Mp3"
: displayLanguage.equals("english") ? "Mp3 DOWNLOAD"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 Mp3"
: displayLanguage.equals("espa\u00f1ol") ? "DESCARGAR Mp3"
: displayLanguage.equals("fran\u00e7ais") ? "DOWNLOAD Mp3"
: displayLanguage.equals("portugu\u00eas") ? "Mp3 DOWNLOAD"
: displayLanguage.equals("deutsch") ? "Mp3 DOWNLOAD" : "Mp3 DOWNLOAD";
}
/**
 * Every branch except the one for the escaped language name returns "Play", so six of the listed
 * languages and the default give identical output; _label_punto5 refers to this button together
 * with Stop.
 */
public static String  _button_play(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Play"
: displayLanguage.equals("english") ? "Play"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435/\u0421\u0442\u043e\u043f"
: displayLanguage.equals("espa\u00f1ol") ? "Play"
: displayLanguage.equals("fran\u00e7ais") ? "Play"
: displayLanguage.equals("portugu\u00eas") ? "Play"
: displayLanguage.equals("deutsch") ? "Play" : "Play";
}
/**
 * Label inviting the user to a demo; as elsewhere, the english branch and the fallback hold the
 * same text, so only the other six listed languages change the result.
 */
public static String  _label_demoyoutube(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Clicca qui per Demo"
: displayLanguage.equals("english") ? "Click Here for Demo"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041a\u043b\u0438\u043a\u043d\u0438 \u0437\u0434\u0435\u0441\u044c \u0434\u043b\u044f \u0434\u0435\u043c\u043e"
: displayLanguage.equals("espa\u00f1ol") ? "Clic aqu\u00ed ver la demostraci\u00f3n"
: displayLanguage.equals("fran\u00e7ais") ? "Cliquez ici pour la demo"
: displayLanguage.equals("portugu\u00eas") ? "Clique aqui para Demonstra\u00e7\u00e3o"
: displayLanguage.equals("deutsch") ? "Klicken sie hier um den Demo" : "Click Here for Demo";
}
/**
 * The folder name YoutubetoMp3 stays untranslated in every branch, so if the download folder gets
 * a different name, all eight strings here need the new one.
 */
public static String  _label_fileinyourfolder(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Tutti i file scaricati sono nella cartella: YoutubetoMp3"
: displayLanguage.equals("english") ? "All downloaded files are in folder: YoutubetoMp3"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0412\u0441\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043d\u044b\u0435 \u0444\u0430\u0439\u043b\u044b \u0432 \u043f\u0430\u043f\u043a\u0435: YoutubetoMp3"
: displayLanguage.equals("espa\u00f1ol") ? "Todos los archivos est\u00e1n en carpeta: YoutubetoMp3"
: displayLanguage.equals("fran\u00e7ais") ? "Tous les fichiers sont Dans le dossier: YoutubetoMp3"
: displayLanguage.equals("portugu\u00eas") ? "Todos os arquivos baixados est\u00e3o em pasta: YoutubetoMp3"
: displayLanguage.equals("deutsch") ? "Alle heruntergeladenen Dateien im Ordner: YoutubetoMp3"
: "All downloaded files are in folder: YoutubetoMp3";
}
/**
 * First of five numbered instruction steps, _label_punto1 to _label_punto5, that the user follows
 * in order. The Italian step quotes "VAI SU VIDEO" exactly as _button_goyoutube returns it, and
 * the other branches quote their own translated button caption the same way.
 */
public static String  _label_punto1(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "1. Clicca su VAI SU VIDEO:"
: displayLanguage.equals("english") ? "1. Click GO TO VIDEO"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041a\u043b\u0438\u043a\u043d\u0438 \u041f\u0415\u0420\u0415\u0425\u041e\u0414 \u041d\u0410 VIDEO"
: displayLanguage.equals("espa\u00f1ol") ? "1. Haga clic en IR A VIDEO"
: displayLanguage.equals("fran\u00e7ais") ? "1. Cliquez ALLEZ SUR VIDEO"
: displayLanguage.equals("portugu\u00eas") ? "1. Clique IR AO VIDEO"
: displayLanguage.equals("deutsch") ? "1. Klicken Sie auf GO AUF VIDEO" : "1. Click GO TO VIDEO";
}
/**
 * Second step: locate and open the video after the first step has taken the user there.
 */
public static String  _label_punto2(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "2. Cerca e apri il video"
: displayLanguage.equals("english") ? "2. Find and open video"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041d\u0430\u0439\u0434\u0438 \u0438 \u043e\u0442\u043a\u0440\u043e\u0439 \u0432\u0438\u0434\u0435\u043e"
: displayLanguage.equals("espa\u00f1ol") ? "2. Encuentra y V\u00eddeo "
: displayLanguage.equals("fran\u00e7ais") ? "2. Trouver et vid\u00e9o en open"
: displayLanguage.equals("portugu\u00eas") ? "2. Encontrar e v\u00eddeo aberto"
: displayLanguage.equals("deutsch") ? "2. Finden und \u00f6ffnen Video" : "2. Find and open video";
}
/**
 * Third step: press the share button; the word "Share" is left in English in most branches.
 */
public static String  _label_punto3(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "3. Seleziona Share"
: displayLanguage.equals("english") ? "3. Press Share Button"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041a\u043b\u0438\u043a\u043d\u0438 \u041f\u041e\u0414\u0415\u041b\u0418\u0422\u042c\u0421\u042f"
: displayLanguage.equals("espa\u00f1ol") ? "3. Presione bot\u00f3n Share "
: displayLanguage.equals("fran\u00e7ais") ? "3. Appuyez sur le bouton Share"
: displayLanguage.equals("portugu\u00eas") ? "Prima o Bot\u00e3o Share"
: displayLanguage.equals("deutsch") ? "3. Presse Share Button" : "3. Press Share Button";
}
/**
 * Fourth step, naming the download button by the caption _button_mp3download returns for the same
 * language, e.g. "4. Click Mp3 DOWNLOAD" for English.
 */
public static String  _label_punto4(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "4. Clicca su SCARICA Mp3"
: displayLanguage.equals("english") ? "4. Click Mp3 DOWNLOAD"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041a\u043b\u0438\u043a\u043d\u0438 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u041c\u04403"
: displayLanguage.equals("espa\u00f1ol") ? "4. Haga clic en Descargar Mp3"
: displayLanguage.equals("fran\u00e7ais") ? "4. Cliquez sur DOWNLOAD Mp3"
: displayLanguage.equals("portugu\u00eas") ? "4. Clique Mp3 DOWNLOAD"
: displayLanguage.equals("deutsch") ? "4. Klicken Sie Mp3 DOWNLOAD" : "4. Click Mp3 DOWNLOAD";
}
/**
 * Last step, referring to the play button; the German branch and the default are each long enough
 * that the chain ends on separate lines.
 */
public static String  _label_punto5(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "5. Clicca su Play / Stop per ascoltare"
: displayLanguage.equals("english") ? "5. Click Play / Stop to listen"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "Play-\u041f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435/Stop-\u041f\u0430\u0443\u0437\u0430"
: displayLanguage.equals("espa\u00f1ol") ? "5. Haga clic en PLAY / STOP para escuchar"
: displayLanguage.equals("fran\u00e7ais") ? "5. Cliquez sur PLAY / STOP pour \u00e9couter "
: displayLanguage.equals("portugu\u00eas") ? "5. Clique em Play / Stop para ouvir"
: displayLanguage.equals("deutsch") ? "5. Klicken Sie auf Play / Stop, um zu h\u00f6ren"
: "5. Click Play / Stop to listen";
}
/**
 * Label of the field holding the name the Mp3 is saved under; _message_nofile quotes this wording
 * when the field is left empty, e.g. "As Save Mp3" in English.
 */
public static String  _label_saveas(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Salva il file Mp3 come:"
: displayLanguage.equals("english") ? "As Save Mp3:"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043a\u0430\u043a \u0444\u0430\u0439\u043b Mp3"
: displayLanguage.equals("espa\u00f1ol") ? "Como Guardar Mp3:"
: displayLanguage.equals("fran\u00e7ais") ? "Comme Sauvegarder Mp3:"
: displayLanguage.equals("portugu\u00eas") ? "Como Salvar Mp3:"
: displayLanguage.equals("deutsch") ? "Wie Speichern Mp3:" : "As Save Mp3:";
}
/**
 * Single-line version of the first steps, combining the go-to-video caption with an instruction to
 * search; it must stay in step with _button_goyoutube.
 */
public static String  _label_youtube(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Clicca su VAI SU VIDEO:"
: displayLanguage.equals("english") ? "Click GO TO VIDEO and find:"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041a\u043b\u0438\u043a\u043d\u0438 \u041f\u0415\u0420\u0415\u0425\u041e\u0414 \u041d\u0410 VIDEO \u0438 \u043f\u043e\u0438\u0441\u043a"
: displayLanguage.equals("espa\u00f1ol") ? "Click IR A VIDEO y encontrar:"
: displayLanguage.equals("fran\u00e7ais") ? "Cliquez ALLEZ SUR VIDEO et trouver:"
: displayLanguage.equals("portugu\u00eas") ? "Clique IR AO VIDEO e descubra:"
: displayLanguage.equals("deutsch") ? "Klicken Sie auf GO AUF VIDEO und finden:" : "Click GO TO VIDEO and find:";
}
/**
 * Progress text for an ongoing download; the English branch and the default share "Download File
 * Mp3, wait....".
 */
public static String  _message_download1(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Scarico il File Mp3, attendi...."
: displayLanguage.equals("english") ? "Download File Mp3, wait...."
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0424\u0430\u0439\u043b \u041c\u04403 \u0437\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u0442\u0441\u044f, \u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435.."
: displayLanguage.equals("espa\u00f1ol") ? "Descarga de archivos Mp3, espere .... "
: displayLanguage.equals("fran\u00e7ais") ? "T\u00e9l\u00e9charger Mp3 File, attendre .... "
: displayLanguage.equals("portugu\u00eas") ? "Baixar arquivo Mp3, espere ...."
: displayLanguage.equals("deutsch") ? "Datei herunterladen Mp3, warten ...." : "Download File Mp3, wait....";
}
/**
 * Error text for an empty save-name field, wording the field name as _label_saveas does for the
 * same language.
 */
public static String  _message_nofile(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Non \u00e8 presente alcun nome per il file da salvare. Prego inserisci lo stesso"
: displayLanguage.equals("english") ? "The Field As Save Mp3 Is empty. Please insert name"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041d\u0435\u0442 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0432 \u0441\u0442\u0440\u043e\u043a\u0435 \u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u041c\u04403.\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435"
: displayLanguage.equals("espa\u00f1ol") ? "El Campo como Guardar Mp3 est\u00e1 vac\u00eda. Por favor, indique el nombre "
: displayLanguage.equals("fran\u00e7ais") ? "Le terrain Sauvegarder Mp3 est vide. S'il vous pla\u00eet ins\u00e9rer le nom "
: displayLanguage.equals("portugu\u00eas") ? "O Campo Como Salvar Mp3 est\u00e1 vazio. Por favor, insira o nome"
: displayLanguage.equals("deutsch") ? "Das Feld als Mp3 Speichern ist leer. Bitte geben Sie Namen"
: "The Field As Save Mp3 Is empty. Please insert name";
}
/**
 * Error text for a missing video address; every branch keeps "video" untranslated.
 */
public static String  _message_nourl(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "Non \u00e8 presente alcun indirizzo video."
: displayLanguage.equals("english") ? "Url video isn't present."
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u041d\u0435\u0442 \u0441\u0441\u044b\u043b\u043a\u0438 \u043d\u0430 \u0444\u0430\u0439\u043b \u0432 video"
: displayLanguage.equals("espa\u00f1ol") ? "Url video no est\u00e1 presente "
: displayLanguage.equals("fran\u00e7ais") ? "Url video n'est pas pr\u00e9sent "
: displayLanguage.equals("portugu\u00eas") ? "Url video n\u00e3o est\u00e1 presente"
: displayLanguage.equals("deutsch") ? "URL video ist nicht vorhanden" : "Url video isn't present.";
}
/**
 * Confirmation text once the Mp3 has been fetched; it is selected through the same ordered chain
 * as every other message.
 */
public static String  _message_scaricato(BA ba) throws Exception{
locale.Initialize();
displayLanguage = locale.getDisplayLanguage();
displayLanguage =displayLanguage.toLowerCase();
return displayLanguage.equals("italiano") ? "File Mp3 Scaricato"
: displayLanguage.equals("english") ? "File Mp3 is Downloaded"
: displayLanguage.equals("\u0440\u0443\u0441\u0441\u043a\u0438\u0439") ? "\u0424\u0430\u0439\u043b \u041c\u04403 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d"
: displayLanguage.equals("espa\u00f1ol") ? "Archivo Mp3 se descarga"
: displayLanguage.equals("fran\u00e7ais") ? "Mp3 fichier est t\u00e9l\u00e9charg\u00e9"
: displayLanguage.equals("portugu\u00eas") ? "Arquivo Mp3 \u00e9 Transferido"
: displayLanguage.equals("deutsch") ? "Mp3-Datei wird heruntergeladen" : "File Mp3 is Downloaded";
}
/**
 * Creates the shared AHLocale and clears displayLanguage; must run before any lookup above.
 * Calling it again replaces the AHLocale with a new instance, and it always returns the empty
 * string.
 */
public static String  _process_globals() throws Exception{
lingue.locale= new AHLocale();
lingue.displayLanguage = "";
return "";
}
}
