package ad.loader.base2;

import O0OO000.o0o0OoO0.oOoo0OoO.oooO0O0o;

import app.ad.functional.ValueConsumer;
import util.text.StringDecoder;

public final class CallbackRunner implements Runnable {
    public final ValueConsumer consumer;

    @Override
    public final void run() {
        ValueConsumer valueConsumer = this.consumer;
        oooO0O0o.o0oooOo0(valueConsumer, StringDecoder.decode(new byte[]{}, 33));
        valueConsumer.accept(Boolean.TRUE);
    }

    public CallbackRunner(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }
}
