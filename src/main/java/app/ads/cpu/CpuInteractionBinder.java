/*
 * Registers a CPU content item's views for interaction each time a view snapshot arrives. The
 * snapshot supplies the anchor view, the two view lists and a name, and the SDK gets a status
 * handler built from the anchor's context, that name and the host entry. The data item and host
 * entry are fixed at construction, so one binder serves a single item.
 */
package app.ads.cpu;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.media.session.MediaEntry;
import app.media.session.ViewSnapshot;
import app.ad.functional.ValueConsumer;
import app.crypto.codec.XorBase64Decoder;

import oO00o0.oOO0OO00.oO0oOO0O;

public final class CpuInteractionBinder implements ValueConsumer<ViewSnapshot> {
    public final IBasicCPUData cpuData;
    public final MediaEntry host;

    @Override
    public final void accept(ViewSnapshot obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        MediaEntry mediaEntry = this.host;
        ViewSnapshot snapshot = (ViewSnapshot) obj;
        // Both captured fields must be non-null; either check throws before anything is
        // registered.
        Intrinsics.checkNotNullParameter(iBasicCPUData, XorBase64Decoder.decode(new byte[]{}, 28));
        Intrinsics.checkNotNullParameter(mediaEntry, XorBase64Decoder.decode(new byte[]{}, 164));
        View anchor = snapshot.anchor;
        List<View> before = snapshot.before;
        List<View> after = snapshot.after;
        // The context comes from the anchor view rather than the host, and it must be non-null
        // because the status handler is built from it.
        Context context = anchor.getContext();
        Intrinsics.checkNotNullExpressionValue(context, oO0oOO0O.oooooooo(new byte[]{}, 192));
        // The snapshot's lists are passed through as given, and a new handler is created on every
        // call.
        iBasicCPUData.registerViewForInteraction(anchor, before, after, new CpuAdLoader.CpuNativeStatusHandler(context, snapshot.name, mediaEntry));
    }

    public CpuInteractionBinder(IBasicCPUData iBasicCPUData, MediaEntry mediaEntry) {
        this.cpuData = iBasicCPUData;
        this.host = mediaEntry;
    }
}
