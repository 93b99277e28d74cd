/*
 * On click, takes the search field's current text, stores it as the hot widget's title, triggers a
 * widget update and closes the input activity.
 */
package app.feature.hot.ui.input.listeners;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.feature.hot.ui.databinding.ActivityHotInputBinding;
import app.widget.hot.HotWidgetUpdater;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

public final class SearchClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    public SearchClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity hotInputActivity = this.activity;
        int i = HotInputActivity.DEFAULT_FLAGS;
        Preconditions.checkNotNullParameter(hotInputActivity, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 84));
        // The text is taken as typed, so an empty field stores an empty title. No submitSearch
        // check runs on this path.
        String obj = ((ActivityHotInputBinding) hotInputActivity.getBinding()).searchInput.getText().toString();
        HotWidgetProvider.CacheHolder.setTitle(obj);
        // The title is set before the update so that the refreshed widget sees the new value.
        HotWidgetUpdater.INSTANCE.update();
        hotInputActivity.finish();
    }
}
