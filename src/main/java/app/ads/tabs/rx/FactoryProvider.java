/*
 * Supplies a new CleanPageController on each get call; Holder keeps one shared FactoryProvider,
 * created when Holder is first used.
 */
package app.ads.tabs.rx;

import com.app.clean.fragment.CleanPageController;

public final class FactoryProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new CleanPageController();
    }

    public static final class Holder {
        public static final FactoryProvider instance = new FactoryProvider();
    }
}
