/*
 * Runs one timed fetch of a MagiskChecksSet from ConfigurationCheckerService and passes the result
 * to the task's events channel. It binds the service through a new ConfigCheckerConnection, which
 * it stores in task.binder along with the intent in task.intent. It then waits interruptibly for
 * the checks and sends them if there are any. Afterwards it closes task.events and unbinds and
 * stops the service, whether the fetch succeeded, timed out, failed to bind or threw.
 */
package com.sytalor.library.internal.tasks.late

import android.content.Context
import android.content.Intent
import com.sytalor.library.ConfigurationCheckerService
import com.sytalor.library.internal.Impl
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import nth.protobuf.android.MagiskTaskOuterClass.MagiskChecksSet
import app.checker.ConfigCheckerConnection
import app.logger.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

internal suspend fun MagiskTaskStartCoroutine(task: RootCheckService) {
    try {
        // On timeout, withTimeout throws a CancellationException, which the outer catch swallows.
        // Expiry therefore ends the fetch silently and goes straight to the finally block.
        withTimeout(task.timeout) {
            val connection = ConfigCheckerConnection()
            connection.checksSet = MagiskChecksSet.newBuilder()

                connection.latch = CountDownLatch(1)

                task.binder = connection

                task.intent = Intent(Impl.context, ConfigurationCheckerService::class.java)

                val isSuccess = Impl.context!!.bindService(
                    task.intent,
                    task.binder!!,
                    Context.BIND_AUTO_CREATE
                )

                if (!isSuccess) {
                    Logger.logMessage("MagiskTaskCoroutine", "start", "Failed to bind to service")

                    return@withTimeout
                }

                try {
                    // runInterruptible lets cancellation, including the timeout, interrupt the
                    // thread blocked in getChecksSet instead of waiting for it to return.
                    val checks = runInterruptible { task.binder?.getChecksSet() }

                    checks?.let {
                        // Successfully obtained checks from service
                        task.events.send(it)
                    }
                } catch (ignore: InterruptedException) {
                } catch (ignore: ClosedSendChannelException) {
                } catch (ignore: CancellationException) {
            }
        }
    } catch (ignored: CancellationException) {
    } catch (e: Exception) {
        Logger.logException("MagiskTaskCoroutine", "start", e)
    } finally {
        // Ends a receive still waiting for checks when none were sent
        task.events.close()
        // Unbind from service
        Impl.context!!.unbindService(task.binder!!)
        Impl.context!!.stopService(task.intent)
    }
}
