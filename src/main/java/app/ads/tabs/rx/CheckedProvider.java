package app.ads.tabs.rx;

import app.crypto.codec.XorBase64Decoder;
import stringcodec.runtime.StringDecoder;

import java.util.Objects;

public final class CheckedProvider implements oOO0oo0o.oO0oOO0O.oO0oOO0O {
    public final FragmentHeaderBinding source;
    public final oOO0oo0o.oO0oOO0O.oO0oOO0O<CleanPageController> provider;

    public CheckedProvider(FragmentHeaderBinding source, oOO0oo0o.oO0oOO0O.oO0oOO0O<CleanPageController> provider) {
        this.source = source;
        this.provider = provider;
    }

    @Override
    public Object get() {
        FragmentHeaderBinding source = this.source;
        CleanPageController controller = provider.get();
        Objects.requireNonNull(source);
        O0OO000.o0o0OoO0.oOoo0OoO.oooO0O0o.o0oooOo0(controller, XorBase64Decoder.decode(new byte[0], 25));
        // decoded result is not used
        StringDecoder.decode(new byte[0], 135);
        return controller;
    }
}
