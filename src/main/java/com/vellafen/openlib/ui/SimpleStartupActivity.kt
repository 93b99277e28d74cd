package com.vellafen.openlib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.director.AppFuncDirector

/** The launcher: hands the start's intent to the app's director, which opens the home. */
class SimpleStartupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val director = AppFuncDirector()
        director.startDirector(this, intent)
        director.launchActivity(this, intent)
        finish()
    }
}
