/*
 * Wraps the web page layout, finds its web view and action image once by id, and holds an optional
 * WebPageController set from outside. The static inflate creates the view and binding in one call.
 * Since no variables or fields are observed, the rebinding hooks do nothing.
 */
package app.bridge.router.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.R;

/** Binding of the layout pi__layout_web, as the data-binding compiler writes it. */
public class BasePopup extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ImageView actionView;

    public BasePopup(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.webView);
        this.actionView = root.findViewById(R.id.actionView);
    }

    @NonNull
    public static BasePopup inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates pi__layout_web and returns its binding. When attachToRoot is false, root only
        // supplies layout params and the caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web, root, attachToRoot);
    }

    @Nullable
    protected app.router.impl.WebPageController mViewModel;

    /**
     * Stores the controller without scheduling a rebind. Because setVariable accepts no id, this
     * setter is the only way to set it.
     */
    public void setViewModel(@Nullable app.router.impl.WebPageController viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public app.router.impl.WebPageController getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
