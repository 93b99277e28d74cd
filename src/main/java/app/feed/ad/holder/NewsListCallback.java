/*
 * Extends list-load callbacks with a hook taking a more flag and items.
 */
package app.feed.ad.holder;

import java.util.List;

import app.dp.sdk.core.feed.callback.ListLoadCallback;

public interface NewsListCallback extends ListLoadCallback {

    void onDataLoaded(boolean more, List addList);

}
