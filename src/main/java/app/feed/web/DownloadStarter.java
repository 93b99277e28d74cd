/*
 * A shared WebView download listener that passes each download URL to another app through an
 * intent instead of downloading inside the app.
 */
package app.feed.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.util.AppContext;

public final class DownloadStarter implements DownloadListener {
    public static final DownloadStarter INSTANCE = new DownloadStarter();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int defaultValue = WebViewModel.DEFAULT_VALUE;
        // Hands the download link to an outside app
        try {
            Intent intent = new Intent(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 254), Uri.parse(url));
            // Android requires this flag when an activity is started from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 25));
            AppContext.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
