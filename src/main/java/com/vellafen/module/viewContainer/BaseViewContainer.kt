package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {

    lateinit var rootView: View

    init {
        /******************创建根视图*****************/
        setView(createView(context))

    }

    /** The root view, as the containers read it. */
    val view: View get() = rootView

    /** Shows [item] (containers that show data override it). */
    open fun onBind(context: Context, item: Any) {}

    open fun setView(view: View) {
        this.rootView = view
    }

    /**
     * 创建根视图
     */
    abstract fun createView(context: Context): View
}
