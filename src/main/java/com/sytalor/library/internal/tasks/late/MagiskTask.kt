/*
 * Runs five root-related checks twice in the current process, once through a PATH scan and
 * RootDetector and once through native functions, and stores both results in a MagiskTask proto.
 * If Setup was called first, RunImpl also waits for a third check set that arrives on the
 * RootCheckService channel from the coroutine Setup launched. After the wait, or straight away
 * when no service exists, the service session is cancelled and its channel closed. Interrupt
 * performs the same close, so a pending receive ends and RunImpl can finish.
 */
package com.sytalor.library.internal.tasks.late

import com.sytalor.library.internal.InterruptibleTask
import com.sytalor.library.internal.magisk.nativeGetTracerPid
import com.sytalor.library.internal.magisk.nativeHasKsuInMounts
import com.sytalor.library.internal.magisk.nativeHasMagiskCommand
import com.sytalor.library.internal.magisk.nativeHasMagiskCommandUsingWhich
import com.sytalor.library.internal.magisk.nativeHasMagiskInMounts
import com.google.protobuf.MessageLite
import app.root.RootDetector
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nth.protobuf.android.MagiskTaskOuterClass
import app.checker.ProtoSafeExecutor
import java.io.File

internal class MagiskTask : InterruptibleTask() {
    /**
     * Stays null until Setup runs; while it is null RunImpl leaves the isolated-process result
     * unset.
     */
    private var service: RootCheckService? = null
    private fun performJavaChecks(): MagiskTaskOuterClass.MagiskChecks.Builder {
        val builder = MagiskTaskOuterClass.MagiskChecks.newBuilder()
        builder.setMagiskCommandFound(
            ProtoSafeExecutor.ExecuteSafeBoolean {
                // Looks for a magisk binary in every directory listed in PATH
                val pathDirs = try {
                    // An unset PATH makes the !! operator throw, which is caught here and gives an
                    // empty list, so the check returns false. With PATH "/sbin:/system/bin" it
                    // tests /sbin/magisk and /system/bin/magisk.
                    System.getenv("PATH")!!.split(":")
                } catch (e: Exception) {
                    emptyList()
                }
                pathDirs.any { File(it, "magisk").exists() }
            },
        )
        builder.setMagiskCommandFoundUsingWhich(ProtoSafeExecutor.ExecuteSafeBoolean { RootDetector.RootChecks.hasMagiskBinary() })
        builder.setMagiskInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean { RootDetector.RootChecks.hasMagiskMountEntry() })
        builder.setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger { RootDetector.RootChecks.getTracerPid() })
        builder.setKsuInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean { RootDetector.RootChecks.hasKsuMount() })
        return builder
    }
    private fun performNativeChecks(): MagiskTaskOuterClass.MagiskChecks.Builder {
        val builder = MagiskTaskOuterClass.MagiskChecks.newBuilder()
        builder.setMagiskCommandFound(
            ProtoSafeExecutor.ExecuteSafeBoolean {
                // Each native call is wrapped so that an Exception turns into false before it
                // reaches ExecuteSafeBoolean.
                try {
                    nativeHasMagiskCommand()
                } catch (e: Exception) {
                    false
                }
            },
        )
        builder.setMagiskCommandFoundUsingWhich(
            ProtoSafeExecutor.ExecuteSafeBoolean {
                try {
                    nativeHasMagiskCommandUsingWhich()
                } catch (e: Exception) {
                    false
                }
            },
        )
        builder.setMagiskInMountsFound(
            ProtoSafeExecutor.ExecuteSafeBoolean {
                try {
                    nativeHasMagiskInMounts()
                } catch (e: Exception) {
                    false
                }
            },
        )
        builder.setTracerPid(
            ProtoSafeExecutor.ExecuteSafeInteger {
                try {
                    nativeGetTracerPid()
                } catch (e: Exception) {
                    // The tracer pid falls back to 0 when the native call throws an Exception.
                    0
                }
            },
        )
        builder.setKsuInMountsFound(
            ProtoSafeExecutor.ExecuteSafeBoolean {
                try {
                    nativeHasKsuInMounts()
                } catch (e: Exception) {
                    false
                }
            },
        )
        return builder
    }
    override fun RunImpl(): MessageLite {
        return runBlocking {
            val magiskTaskObject = MagiskTaskOuterClass.MagiskTask.newBuilder()
            // Both in-process check sets are built before anything waits on the service, so they
            // are always present in the result.
            magiskTaskObject.setSameProcess(
                MagiskTaskOuterClass.MagiskChecksSet.newBuilder().let {
                    it.setJavaChecks(performJavaChecks().build())
                    it.setNativeChecks(performNativeChecks().build())
                    it.build()
                },
            )
            // Waits for the checks delivered by the service, if one was set up
            try {
                // receive suspends until the launched coroutine sends a builder. If the channel is
                // closed first, the exception is swallowed and the isolated-process field stays
                // unset.
                this@MagiskTask.service?.let { service ->
                    magiskTaskObject.setIsolatedProcess(service.events.receive().build())
                }
            } catch (e: ClosedReceiveChannelException) {
            }
            // Cancels the session job and closes the channel once a result arrives or the wait
            // ends, so the launched work stops and any later send fails.
            this@MagiskTask.service?.connect()
            magiskTaskObject.build()
        }
    }
    override fun SerializeToProtoBinaryStream(task: MessageLite?): ByteArray {
        return (task as MagiskTaskOuterClass.MagiskTask).toByteArray()
    }
    override fun Interrupt() {
        // connect is a suspend function, so it runs inside runBlocking. Closing the channel
        // releases a RunImpl that is still blocked in receive.
        runBlocking {
            service?.connect()
        }
    }
    fun Setup() {
        service = RootCheckService()
        // Launches in the service's own scope, which runs on Dispatchers.Default. The job is
        // stored so that connect can cancel it.
        service?.sessionJob = service?.launch { MagiskTaskStartCoroutine(service!!) }
    }
}
