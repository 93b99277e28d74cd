/*
 * Exposes the tab page's loading overlay, progress bar, message text and fragment container as
 * fields, each found by id once from the root view.
 */
package app.splash.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout open_fragment_tab_container (the content tab page), as the data-binding compiler writes it. */
public abstract class TabContainerBinding extends ViewDataBinding {
    public final View loadingLayout;
    public final FrameLayout fragmentContainer;
    public final ProgressBar progressView;
    public final TextView messageText;

    /**
     * Abstract, so a concrete subclass must implement ViewDataBinding's binding hooks and pass the
     * inflated root here.
     */
    protected TabContainerBinding(View root) {
        super(null, root, 0);
        loadingLayout = root.findViewById(R.id.loading_layout);
        fragmentContainer = root.findViewById(R.id.fragment_container);
        progressView = root.findViewById(R.id.progress_view);
        messageText = root.findViewById(R.id.message_text);
    }
}
