/*
 * Function combining three arguments of independent types into one result.
 */
package app.ad.functional;

@FunctionalInterface
public interface TripleFunction<T, O, P, R> {
    R applyTriple(T first, O second, P third);
}
