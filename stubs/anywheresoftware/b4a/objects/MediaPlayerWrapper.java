// Replaces the B4A runtime for this app: the media player, which the app only creates.
package anywheresoftware.b4a.objects;

/**
 * Empty, unlike B4A's MediaPlayer.
 */
public class MediaPlayerWrapper {
}
