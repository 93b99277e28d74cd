/*
 * Runs a line through sh -c. Standard output is read to its end on the calling thread while a
 * second thread drains standard error.
 */
package app.net.diag

/** Runs a shell command line and returns its exit code and standard output. */
object ShellCommand {

    class CommandResult(val exitCode: Int, val output: String?)

    fun runCommand(command: String): CommandResult {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            // Draining stderr keeps the process from blocking on a full error pipe while stdout is
            // still being read.
            Thread {
                try {
                    process.errorStream.use { err ->
                        val buf = ByteArray(4096)
                        while (err.read(buf) >= 0) {
                        }
                    }
                } catch (ignored: java.io.IOException) {
                }
            }.start()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            CommandResult(process.waitFor(), output)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to start the process, read it or wait for it yields exit code -1 and
            // null output.
            CommandResult(-1, null)
        }
    }
}
