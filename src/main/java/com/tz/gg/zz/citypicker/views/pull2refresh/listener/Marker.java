/*
 * Generic marker interface with type parameter T that declares no methods.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh.listener;

public interface Marker<T> {
}
