/*
 * Single-argument function mapping one value to a result of another type.
 */
package app.ad.functional;

@FunctionalInterface
public interface Transformer<T, R> {
    R apply(T value);
}
