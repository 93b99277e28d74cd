/*
 * Finds a permission prompt's title, content and two button views, and keeps title and content as
 * plain fields. Their setters write the text into the views at once, not through executeBindings,
 * which does nothing. The root is tagged with this binding, so the library can find it from that
 * view.
 */
package app.ui.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_layout_setting_per_require (asks for a settings permission), as the data-binding compiler writes it: a field per view with an id, variables title and content. */
public class SceneSettingPerRequireBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final TextView confirmBtn;
    public final TextView cancelBtn;
    /**
     * Holds only what setTitle last stored; text written to titleText directly is not reflected by
     * getTitle.
     */
    private String mTitle;
    private String mContent;

    public SceneSettingPerRequireBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
        confirmBtn = root.findViewById(R.id.confirm_btn);
        cancelBtn = root.findViewById(R.id.cancel_btn);
        // Tags the root view with this binding, so the library's lookup of a view's binding
        // returns this object.
        setRootTag(root);
    }

    public String getTitle() { return mTitle; }

    public void setTitle(String title) {
        mTitle = title;
        // The view updates immediately; a null title shows as empty text.
        titleText.setText(title);
    }

    public String getContent() { return mContent; }

    public void setContent(String content) {
        mContent = content;
        contentText.setText(content);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Answers false for every id, so title and content can only be set through their setters,
     * never through the generic variable route.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
