// Replaces the B4A runtime for this app: a wrapped view that shows text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(String text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}
}
