// Replaces the B4A runtime for this app: a wrapped TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
