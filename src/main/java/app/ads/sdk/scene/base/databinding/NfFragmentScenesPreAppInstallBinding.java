/*
 * Inflates nf_fragment_scenes_pre_app_install and keeps six of its views by id: root layout,
 * title, content, app icon, app name and confirm button. Unlike the other bindings it has no bind
 * method, and its constructor is protected, so code outside its package and subclasses can get one
 * only through inflate.
 */
package app.ads.sdk.scene.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout nf_fragment_scenes_pre_app_install, as the data-binding compiler writes it: a field per view with an id. */
public class NfFragmentScenesPreAppInstallBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final TextView contentText;
    public final ImageView appIconImage;
    public final TextView appNameText;
    /**
     * findViewById's result is cast to Button on assignment, so a confirm_button that is not a
     * Button or a subclass of it throws ClassCastException when the binding is built.
     */
    public final Button confirmButton;

    protected NfFragmentScenesPreAppInstallBinding(View root) {
        super(null, root, 0);
        // These ids come from the R class imported at the top of the file, not from a module R of
        // this package.
        rootLayout = root.findViewById(R.id.root_layout);
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
        appIconImage = root.findViewById(R.id.app_icon_image);
        appNameText = root.findViewById(R.id.app_name_text);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static NfFragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns parent itself, so the ids are looked up
        // under parent and the binding's root is parent.
        return new NfFragmentScenesPreAppInstallBinding(inflater.inflate(R.layout.nf_fragment_scenes_pre_app_install, parent, attachToParent));
    }

    /**
     * setVariable answers false for every id, and executeBindings has nothing to write.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
