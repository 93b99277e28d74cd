/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the members the code calls. */
package androidx.databinding;

/** A value that tells its bindings when it changes. */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
