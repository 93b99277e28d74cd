/*
 * Holds a single volatile static reference to an instance of itself.
 */
package app.feed.ad.holder;

public class
AdManagerHolder {

    public static volatile AdManagerHolder instance;

}
