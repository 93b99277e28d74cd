/*
 * Declares two argument-free callbacks, onReset and onRefresh, for a pull-to-refresh listener to
 * implement.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh.listener;

public interface RefreshListener {

    public void onReset();

    public void onRefresh();
}
