package lib.databinding.res;

/** The view tag under which data binding keeps a view's binding. */
public final class TagIds {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
