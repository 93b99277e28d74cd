package com.base.core.module.tools.interceptor

/** The tools module's interceptor types. */
class ConfirmDialog {
    /** A tool interceptor (its providers are looked up through ARouter). */
    interface ElapsedCheck
}
