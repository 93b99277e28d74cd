/*
 * Callback taking two values, possibly of different types, returning nothing.
 */
package app.ad.functional;

@FunctionalInterface
public interface PairConsumer<T, O> {
    void acceptPair(T first, O second);
}
