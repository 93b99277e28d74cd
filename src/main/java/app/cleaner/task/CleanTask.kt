package app.cleaner.task

import app.ad.functional.Section
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2

abstract class CleanTask {
    abstract fun cleanPackages(consumer: o0oooOo0_2<Section>): Boolean
    abstract fun deleteItem(section: Section): Boolean
}
