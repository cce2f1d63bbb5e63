/*
 * Serves root and Magisk checks to bound clients through a binder stub, and each method delegates
 * to one detector. Calls to the magisk helpers are wrapped so that any Exception becomes false or
 * 0. The RootDetector.RootChecks calls have no guard, so their exceptions reach the caller.
 */
package com.sytalor.library

import com.sytalor.library.internal.magisk.detectMagisk
import com.sytalor.library.internal.magisk.detectMagiskHide
import com.sytalor.library.internal.magisk.detectZygisk
import com.sytalor.library.internal.magisk.magiskCheckResult
import app.root.RootDetector
import app.rootcheck.ConfigurationChecker
import java.io.File

class ConfigurationCheckerBinder: ConfigurationChecker.Stub() {
    /**
     * Registers this object under the descriptor, so a same-process lookup with that descriptor
     * returns this instance directly.
     */
    init {
        attachInterface(
            this,
            "com.sytalor.library.IConfigurationCheckerService"
        )
    }
    override fun isMagiskDetected(): Boolean {
        return try {
            detectMagisk()
        } catch (e: Exception) {
            false
        }
    }

    override fun getCheckResult(): Int {
        return try {
            magiskCheckResult()
        } catch (e: Exception) {
            0
        }
    }

    override fun isMagiskHidden(): Boolean {
        return try {
            detectMagiskHide()
        } catch (e: Exception) {
            false
        }
    }

    override fun isRootGranted(): Boolean {
        return RootDetector.RootChecks.hasMagiskBinary()
    }

    override fun isMagiskInPath(): Boolean {
        return hasMagiskBinaryInPath()
    }

    override fun isBootVerified(): Boolean {
        return RootDetector.RootChecks.hasMagiskMountEntry()
    }

    override fun getStatusCode(): Int {
        return RootDetector.RootChecks.getTracerPid()
    }

    override fun isZygiskEnabled(): Boolean {
        return try {
            detectZygisk()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reports whether any PATH directory holds an entry named magisk, and stops at the first hit.
     * An unset PATH, or a failure reading it, gives an empty list and so false.
     */
    private fun hasMagiskBinaryInPath(): Boolean {
        val pathDirs = try {
            System.getenv("PATH")?.split(":") ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        return pathDirs
            .asSequence()
            .map { File(it, "magisk") }
            .any { it.exists() }
    }
}
