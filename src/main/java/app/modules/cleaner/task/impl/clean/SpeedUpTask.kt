package app.modules.cleaner.task.impl.clean

import app.ad.functional.Section
import app.cleaner.task.CleanTask
import app.crash.report.ProcessManager
import java.util.function.Consumer

/** The speed-up step: stops the apps running in the background and reports how many it stopped. */
class SpeedUpTask : CleanTask() {
    override fun cleanPackages(consumer: Consumer<Section>): Boolean {
        val stopped = ProcessManager.killBackgroundApps()
        consumer.accept(Section(type = 16, sortKey = stopped.toLong()))
        return stopped > 0
    }

    override fun deleteItem(section: Section): Boolean = true
}
