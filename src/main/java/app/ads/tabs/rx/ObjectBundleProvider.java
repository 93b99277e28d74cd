package app.ads.tabs.rx;

import app.base.core.common.shared.data.SharedDependency;

public final class ObjectBundleProvider implements oOO0oo0o.oO0oOO0O.oO0oOO0O {

    public final oOO0oo0o.oO0oOO0O.oO0oOO0O<oO0OO.o0OOOo> firstProvider;
    public final oOO0oo0o.oO0oOO0O.oO0oOO0O<o0O00o0o.o0OOOo> secondProvider;
    public final oOO0oo0o.oO0oOO0O.oO0oOO0O<SharedDependency> thirdProvider;

    public ObjectBundleProvider(oOO0oo0o.oO0oOO0O.oO0oOO0O<oO0OO.o0OOOo> firstProvider,
                                oOO0oo0o.oO0oOO0O.oO0oOO0O<o0O00o0o.o0OOOo> secondProvider,
                                oOO0oo0o.oO0oOO0O.oO0oOO0O<SharedDependency> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        oO0OO.o0OOOo apiClient = firstProvider.get();
        o0O00o0o.o0OOOo bundle = secondProvider.get();
        SharedDependency decoder = thirdProvider.get();
        return new ResultItem.AdCallbackHolder(apiClient, bundle, decoder);
    }
}
