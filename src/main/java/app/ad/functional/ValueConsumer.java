/*
 * Callback consuming one value; the ad listeners in this code implement it.
 */
package app.ad.functional;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}
