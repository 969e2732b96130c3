// Replaces the B4A runtime for this app: the cursor of a query.
package anywheresoftware.b4a.sql;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		/** Moves with moveToFirst and moveToNext, which every cursor has. */
		public void setPosition(int position) {
			// A negative position stays on the first row here, unlike moveToPosition.
			getObject().moveToFirst();
			for (int i = 0; i < position; i++)
				getObject().moveToNext();
		}

		public int GetInt(String column) {
			return getObject().getInt(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
