package app.progress.context

import android.content.Context
import app.core.di.AppComponentHolder

/** The application context, for callers that have none at hand. */
fun getApplicationContext2(): Context = AppComponentHolder.baseAppComponent.appContext

/** The Application, for callers that have none at hand. */
fun getApplication(): android.app.Application = AppComponentHolder.baseAppComponent.application
