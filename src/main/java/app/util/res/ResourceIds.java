/*
 * Holds two public static resource ids, 0 until assigned.
 */
package app.util.res;

public class ResourceIds {
    public static int drawableId;
    public static int colorId;
}
