// Replaces the B4A runtime for this app: a wrapped panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
