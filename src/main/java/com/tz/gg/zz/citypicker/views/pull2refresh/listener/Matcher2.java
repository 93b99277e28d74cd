/*
 * Declares a single test of whether an item of type T matches under the given int flags.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh.listener;

public interface Matcher2<T> {

    public boolean matches(T item, int flags);
}
