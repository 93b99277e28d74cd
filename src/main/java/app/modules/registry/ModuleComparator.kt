/*
 * Treats every pair of SceneHost values as equal, returning zero.
 */
package app.modules.registry

class ModuleComparator<T> : Comparator<SceneHost> {
    override fun compare(
        a: SceneHost,
        b: SceneHost
    ): Int = compareValues(0, 0)
}
