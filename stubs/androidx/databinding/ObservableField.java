/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the members the code calls. */
package androidx.databinding;

/** A value a binding reads. */
public class ObservableField<T> {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        mValue = value;
    }
}
