/*
 * Hands out the SharedDependency in the given KeyedEntry's owner field, read anew at each get call
 * rather than at construction.
 */
package app.ads.tabs.rx;

import app.base.core.common.shared.data.SharedDependency;
import stringcodec.runtime.StringDecoder;

import java.util.Objects;

public final class ValueProvider implements javax.inject.Provider {
    public final KeyedEntry holder;

    public ValueProvider(KeyedEntry holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        SharedDependency owner = holder.owner;
        // Throws NullPointerException with the decoded message when the entry has no owner; the
        // message is decoded even when owner is set.
        Objects.requireNonNull(
                owner,
                StringDecoder.decode(new byte[0], 170)
        );
        return owner;
    }
}
