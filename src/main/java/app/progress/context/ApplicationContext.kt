package app.progress.context

import android.content.Context
import app.storage.util.AppContext

/** The application's context. */
fun getApplicationContext2(): Context = AppContext.context
