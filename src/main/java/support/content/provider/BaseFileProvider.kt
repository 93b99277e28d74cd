package support.content.provider

import androidx.core.content.FileProvider

/** The modules' file provider base: AndroidX's FileProvider. */
open class BaseFileProvider : FileProvider()
