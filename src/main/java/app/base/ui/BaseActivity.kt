package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base Activity of the Mirorio pages: each page sets itself up in [onCreate] once the platform's creation has run. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }
}
