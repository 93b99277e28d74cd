/*
 * Abstract base for a data-binding class that receives several views from a layout and keeps only
 * the progress bar as a public final field for callers.
 */
package app.ui.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    /**
     * Subclasses pass views already cast from their binding array; the title, icon, number and
     * status views are accepted here but not stored.
     */
    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView iconImg, TextView numText, ProgressBar progressBar, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public final ProgressBar progressBar;
}
