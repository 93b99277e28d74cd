/*
 * Forwards one ad status for one ad unit to an AdCallbackBase, letting most kinds of status
 * through only once per handler. The status, handler and unit id are fixed at construction, and
 * accept does the work when it is invoked. The gating flags live on the handler, so every consumer
 * built for the same handler shares them and deduplicates together.
 */
package ad.loader.base2;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.ValueConsumer;
import app.text.codec.internal.TextDecoder;
import com.vellafen.apiimpl.ad.entity.AdStatus;
import util.text.StringDecoder;

public final class AdStatusConsumer implements ValueConsumer {
    public final AdStatus status;
    public final AdCallbackBase handler;
    public final String adUnitId;

    @Override
    public final void accept(Object result) {
        AdStatus adStatus = this.status;
        AdCallbackBase adBaseLoader = this.handler;
        String str = this.adUnitId;
        // The argument is only cast and then ignored; a non-Boolean value throws
        // ClassCastException here, before any flag is touched.
        Boolean bool = (Boolean) result;
        // The null checks run before the switch, so a null field throws without setting any flag
        // or reporting anything.
        Intrinsics.checkNotNullParameter(adStatus, StringDecoder.decode(new byte[]{}, 22));
        Intrinsics.checkNotNullParameter(adBaseLoader, TextDecoder.decode(new byte[]{}, 160));
        Intrinsics.checkNotNullParameter(str, TextDecoder.decode(new byte[]{}, 226));
        // Each status is reported only the first time it occurs; rewards are reported every time.
        switch (adStatus.ordinal()) {
            case 1:
                // compareAndSet flips false to true atomically, so among concurrent callers
                // exactly one reports; nothing here resets the flag.
                if (adBaseLoader.loading.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 2:
                if (adBaseLoader.loaded.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 3:
            // Ordinals 3 and 9 share the failed flag: whichever arrives first is reported and the
            // other is dropped.
            case 9:
                if (adBaseLoader.failed.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 4:
                if (adBaseLoader.showed.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 5:
            // Ordinals 5 and 10 likewise share the clicked flag.
            case 10:
                if (adBaseLoader.clicked.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 6:
                // The rewarded flag is set but never tested, so repeat rewards still reach
                // onStatus.
                adBaseLoader.rewarded.set(true);
                adBaseLoader.onStatus(adStatus, str);
                break;
            case 7:
                if (adBaseLoader.closed.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 8:
                if (adBaseLoader.expired.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            case 11:
                if (adBaseLoader.destroyed.compareAndSet(false, true)) {
                    adBaseLoader.onStatus(adStatus, str);
                }
                break;
            // Ordinal 0 and any ordinal above 11 are ignored.
            default:
                break;
        }
    }

    public AdStatusConsumer(AdStatus adStatus, AdCallbackBase adBaseLoader, String str) {
        this.status = adStatus;
        this.handler = adBaseLoader;
        this.adUnitId = str;
    }
}
