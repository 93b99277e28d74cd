/*
 * Callback receiving three values of independent types and returning nothing.
 */
package app.ad.functional;

@FunctionalInterface
public interface TripleConsumer<T, O, P> {
    void acceptTriple(T first, O second, P third);
}
