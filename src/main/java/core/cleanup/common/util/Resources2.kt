package core.cleanup.common.util

import android.content.res.Resources
import app.core.di.baseAppComponent

/** The app's resources. */
fun getResources2(): Resources = baseAppComponent.context.resources
