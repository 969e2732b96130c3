// Replaces the B4A runtime for this app: a wrapped EditText.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
