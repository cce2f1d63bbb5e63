/*
 * Looks for signs of root tools or an attached tracer by reading the process's proc files and by
 * running a shell lookup. Each check stands alone and returns its own result. The only shared
 * state is the fixed lists of substrings.
 */
package app.root

import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object RootDetector {

    /**
     * These are matched as plain substrings anywhere in a mount line, not as whole path
     * components.
     */
    private val magiskPaths = listOf("magisk", "core/img", "core/mirror")
    private val ksuPaths = listOf("ksu", "KSU")

    object RootChecks {

        fun hasKsuMount(): Boolean {
            // A read error on /proc/self/mounts is not caught, so it reaches the caller.
            return InputStreamReader(FileInputStream(File("/proc/self/mounts")), Charsets.UTF_8).readLines().any { line ->
                ksuPaths.any { path -> line.contains(path) }
            }
        }

        fun hasMagiskBinary(): Boolean {
            var process: Process? = null
            return try {
                // Exit status 0 means the lookup found a magisk binary, and any exception counts
                // as not found. The finally block destroys the process whether or not the lookup
                // succeeds.
                process = Runtime.getRuntime().exec("which magisk")
                process.waitFor() == 0
            } catch (e: Exception) {
                false
            } finally {
                process?.destroy()
            }
        }

        fun hasMagiskMountEntry(): Boolean {
            return InputStreamReader(FileInputStream(File("/proc/self/mounts")), Charsets.UTF_8).readLines().any { line ->
                magiskPaths.any { path -> line.contains(path) }
            }
        }

        // Returns the first non-zero TracerPid found in the process status, or 0.
        fun getTracerPid(): Int {
            for (line in InputStreamReader(FileInputStream(File("/proc/self/status")), Charsets.UTF_8).readLines()) {
                if (line.startsWith("TracerPid")) {
                    // Takes the text after the first colon, so "TracerPid:\t123" gives 123. A
                    // value that is not a number throws NumberFormatException.
                    val tracerPid = line.split(":")[1].trim().toInt()
                    if (tracerPid != 0) {
                        return tracerPid
                    }
                }
            }
            return 0
        }
    }
}
