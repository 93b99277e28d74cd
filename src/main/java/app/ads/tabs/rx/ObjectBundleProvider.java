/*
 * Builds a new ResultItem.AdCallbackHolder on each get call from a Retrofit instance, an
 * OkHttpClient and a SharedDependency, each taken from its own injected provider.
 */
package app.ads.tabs.rx;

import app.base.core.common.shared.data.SharedDependency;

public final class ObjectBundleProvider implements javax.inject.Provider {

    public final javax.inject.Provider<retrofit2.Retrofit> firstProvider;
    public final javax.inject.Provider<okhttp3.OkHttpClient> secondProvider;
    public final javax.inject.Provider<SharedDependency> thirdProvider;

    public ObjectBundleProvider(javax.inject.Provider<retrofit2.Retrofit> firstProvider,
                                javax.inject.Provider<okhttp3.OkHttpClient> secondProvider,
                                javax.inject.Provider<SharedDependency> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // The three providers are queried in this order and their results passed to the holder's
        // constructor in the same order; whether each get returns a fresh or shared object depends
        // on the providers supplied.
        retrofit2.Retrofit apiClient = firstProvider.get();
        okhttp3.OkHttpClient bundle = secondProvider.get();
        SharedDependency decoder = thirdProvider.get();
        return new ResultItem.AdCallbackHolder(apiClient, bundle, decoder);
    }
}
