/*
 * Supplies the CleanPageController from the wrapped provider. The stored binding is checked for
 * null but is never returned or passed on.
 */
package app.ads.tabs.rx;

import app.crypto.codec.XorBase64Decoder;
import app.common.lib.res.CountdownFragment.FragmentHeaderBinding;
import com.app.clean.fragment.CleanPageController;
import stringcodec.runtime.StringDecoder;

import java.util.Objects;

public final class CheckedProvider implements javax.inject.Provider {
    public final FragmentHeaderBinding source;
    public final javax.inject.Provider<CleanPageController> provider;

    public CheckedProvider(FragmentHeaderBinding source, javax.inject.Provider<CleanPageController> provider) {
        this.source = source;
        this.provider = provider;
    }

    @Override
    public Object get() {
        FragmentHeaderBinding source = this.source;
        CleanPageController controller = provider.get();
        // Throws NullPointerException before the controller is fetched-and-returned path can
        // finish if the constructor was given a null binding.
        Objects.requireNonNull(source);
        // Dagger's checkNotNull throws NullPointerException with the decoded message when the
        // provider yields null, so callers never receive a null controller.
        dagger.internal.Preconditions.checkNotNull(controller, XorBase64Decoder.decode(new byte[0], 25));
        // decoded result is not used
        StringDecoder.decode(new byte[0], 135);
        return controller;
    }
}
