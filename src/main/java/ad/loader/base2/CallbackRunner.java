/*
 * Runs a stored ValueConsumer as a Runnable, calling its accept with Boolean.TRUE.
 */
package ad.loader.base2;

import kotlin.jvm.internal.Intrinsics;

import app.ad.functional.ValueConsumer;
import util.text.StringDecoder;

public final class CallbackRunner implements Runnable {
    public final ValueConsumer consumer;

    @Override
    public final void run() {
        ValueConsumer valueConsumer = this.consumer;
        // A null consumer is only detected here, when run is called, not at construction.
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 33));
        valueConsumer.accept(Boolean.TRUE);
    }

    public CallbackRunner(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }
}
