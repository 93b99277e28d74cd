package com.app.lib.core.ui.base

import androidx.appcompat.app.AppCompatActivity

/** A page whose fragments can ask it to close. */
abstract class BaseActivity : AppCompatActivity() {
    open suspend fun exitPage() {
        finish()
    }
}
