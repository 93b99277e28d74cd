/*
 * Holds the article page's views, looked up by id once in the constructor from the root that
 * DataBinderMapperImpl passes for news_activity_nd. The title bar gets its own nested binding, and
 * since the page declares no binding variables, the overridden hooks leave all view updates to the
 * calling code.
 */
package app.main.module.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.main.module.news.R;

/** Binding of layout news_activity_nd (the article page), as the data-binding compiler writes it: a field per view with an id. */
public class ActivityNewsDetailBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView closeButton;
    public final TextView titleText;
    /**
     * Built over the title_bar view, so its retry button is looked up inside that bar only.
     */
    public final NewsLayoutTitleBarBinding titleBar;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final View emptyView;
    public final FrameLayout container;

    public ActivityNewsDetailBinding(View root) {
        // No binding component is passed; 1 is the count of local fields the base class tracks for
        // this binding.
        super(null, root, 1);
        backButton = root.findViewById(R.id.back_button);
        closeButton = root.findViewById(R.id.close_button);
        titleText = root.findViewById(R.id.title_text);
        titleBar = new NewsLayoutTitleBarBinding(root.findViewById(R.id.title_bar));
        progressBar = root.findViewById(R.id.progress_bar);
        webView = root.findViewById(R.id.web_view);
        emptyView = root.findViewById(R.id.empty_view);
        container = root.findViewById(R.id.container);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
