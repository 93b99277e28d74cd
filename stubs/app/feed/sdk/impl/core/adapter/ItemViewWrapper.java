/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/** A list row's view holder with setters by view id (a missing view is skipped). */
public class ItemViewWrapper extends RecyclerView.ViewHolder {

    public ItemViewWrapper(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    public void setTextSize(int id, float sp) {
        View view = getView(id);
        if (view instanceof TextView) ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTextColor(int id, int color) {
        View view = getView(id);
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
    }

    public void setVisible(int id, boolean visible) {
        View view = getView(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Loads the image at url, sized width x height, into the image view; no url loads nothing. */
    public void loadImage(int id, String url, int width, int height) {
        View view = getView(id);
        if (url == null || !(view instanceof ImageView)) return;
        Glide.with(view).load(url).override(width, height).into((ImageView) view);
    }
}
