/*
 * Holds a fixed array of three integers, exposed to Java as a static field.
 */
package ads.nativetemplate.view

class ViewTypes {

    companion object {

        @JvmField
        val Types = intArrayOf(1, 2, 3)
    }
}
