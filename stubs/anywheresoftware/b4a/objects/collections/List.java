// Replaces the B4A runtime for this app: a list.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public int getSize() {
		return getObject().size();
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	/** Sorts the items by their public field of that name. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void SortType(String fieldName, boolean ascending) {
		Comparator<Object> byField = Comparator.comparing(item -> {
			try {
				return (Comparable) item.getClass().getField(fieldName).get(item);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		getObject().sort(ascending ? byField : byField.reversed());
	}
}
