// Replaces the B4A runtime for this app: a wrapper of one Android object; two are equal when they wrap the same one.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).object == object;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(object);
	}
}
