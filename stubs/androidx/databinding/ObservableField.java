/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the members the code calls. */
package androidx.databinding;

/** A value a binding reads. */
public class ObservableField<T> implements Observable {
    private T mValue;
    private final java.util.List<OnPropertyChangedCallback> mCallbacks = new java.util.ArrayList<>();

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        // The library notifies on any new reference, but this stub also skips a value that is
        // equal by equals.
        if (value == mValue || (value != null && value.equals(mValue))) return;
        mValue = value;
        for (OnPropertyChangedCallback callback : new java.util.ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
