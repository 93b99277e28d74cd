/*
 * Contract: cleanPackages reports junk Sections to a consumer; deleteItem deletes one Section.
 */
package app.cleaner.task

import app.ad.functional.Section
import java.util.function.Consumer

abstract class CleanTask {
    abstract fun cleanPackages(consumer: Consumer<Section>): Boolean
    abstract fun deleteItem(section: Section): Boolean
}
