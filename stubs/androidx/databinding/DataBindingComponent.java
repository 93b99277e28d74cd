/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the members the code calls. */
package androidx.databinding;

public interface DataBindingComponent {
}
