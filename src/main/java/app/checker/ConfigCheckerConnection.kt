/*
 * Binds to a configuration-checking service and, once it connects, fills a MagiskChecksSet proto
 * with two MagiskChecks groups, one stored as the Java checks and one as the native checks.
 * Android calls onServiceConnected, which resolves the binder into a ConfigurationChecker, runs
 * collectChecks and then releases the latch. getChecksSet makes any caller wait on that latch
 * until the set is built. Every task receives this connection, so tasks can reach the shared
 * service field while collectChecks is running.
 */
package app.checker

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import app.callable.Inet4AddressTask
import app.callable.LinkAddressTask
import app.callable.LinkPropertiesTask
import app.callable.ProxyExclusionTask
import app.callable.ProxyHostTask
import app.callable.ProxyPortTask
import app.callable.ProxyStateTask
import app.callable.ProxyTask
import app.logger.Logger
import app.rootcheck.ConfigurationChecker
import java.util.concurrent.CountDownLatch
import nth.protobuf.android.MagiskTaskOuterClass.MagiskChecks
import nth.protobuf.android.MagiskTaskOuterClass.MagiskChecksSet

class ConfigCheckerConnection : ServiceConnection {

    /**
     * Stays null until onServiceConnected runs, and is set back to null if that callback delivers
     * a null binder.
     */
    var service: ConfigurationChecker? = null
    /**
     * Has a count of one, so it is released only once: after the first collectChecks call that
     * returns inside onServiceConnected.
     */
    var latch = CountDownLatch(1)
    /**
     * Renames the generated getter to checksSetBuilder. Without this, its JVM signature would be
     * getChecksSet() returning the builder, which clashes with the explicit blocking getChecksSet
     * below.
     */
    @get:JvmName("checksSetBuilder")
    lateinit var checksSet: MagiskChecksSet.Builder

    /**
     * Blocks the calling thread until onServiceConnected has finished collecting.
     * ServiceConnection callbacks arrive on the main thread, so calling this on the main thread
     * would wait forever.
     */
    fun getChecksSet(): MagiskChecksSet.Builder {
        latch.await()
        return this.checksSet
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // use the local implementation if present, otherwise wrap the binder in a proxy
        this.service = if (service == null) {
            null
        } else {
            // A non-null result means the binder lives in this process and exposes a local object
            // for that descriptor, so calls skip the binder proxy.
            val localInterface: IInterface? = service.queryLocalInterface("com.sytalor.library.IConfigurationCheckerService")
            if (localInterface != null && localInterface is ConfigurationChecker) {
                localInterface
            } else {
                // For a binder in another process, calls go through a proxy whose remote field
                // holds the raw binder.
                val proxy = ConfigurationChecker.Stub.Proxy()
                proxy.remote = service
                proxy
            }
        }
        // The latch is counted down only after collectChecks returns, so waiters in getChecksSet
        // always see a fully assembled builder.
        try {
            collectChecks()
            latch.countDown()
        } catch (exception: Exception) {
            Logger.logException("ConfigurationChecker", "onServiceConnected", exception)
        }
    }

    override fun onServiceDisconnected(className: ComponentName?) {
        Logger.logMessage("ConfigurationCheckerConnection", "onServiceDisconnected", "Service disconnected unexpectedly")
    }

    override fun onBindingDied(name: ComponentName?) {
        Logger.logMessage("ConfigurationCheckerConnection", "onBindingDied", "Service binding died unexpectedly")
    }

    /**
     * Replaces checksSet with a new builder on every call, discarding earlier results. Each check
     * sits in its own try, so one failing task leaves only that field at its proto default while
     * the other checks still run. The outer try around each group keeps a failure in the Java
     * group from skipping the native group.
     */
    fun collectChecks() {
        checksSet = MagiskChecksSet.newBuilder()
        // build Java implemented checks
        try {
            val javaChecksBuilder = MagiskChecks.newBuilder()
            // Magisk Cmd
            try {
                // Every task is built with the constant 1 and this connection. Its result is taken
                // through ProtoSafeExecutor before being stored in the builder.
                javaChecksBuilder.setMagiskCommandFound(ProtoSafeExecutor.ExecuteSafeBoolean(LinkAddressTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "javaChecks-magiskCmd", innerException)
            }
            // Magisk Cmd Using Which
            try {
                javaChecksBuilder.setMagiskCommandFoundUsingWhich(ProtoSafeExecutor.ExecuteSafeBoolean(LinkPropertiesTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "javaChecks-magiskCmdWhich", innerException)
            }
            // Magisk Mounts
            try {
                javaChecksBuilder.setMagiskInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean(ProxyHostTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "javaChecks-magiskMounts", innerException)
            }
            // Tracer Pid
            try {
                javaChecksBuilder.setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger(ProxyPortTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "javaChecks-tracerPid", innerException)
            }
            // assign the built checks to the parent proto object
            checksSet.setJavaChecks(javaChecksBuilder.build())
        } catch (exception: Exception) {
            Logger.logException("ConfigurationChecker", "javaChecks-build", exception)
        }
        // build native checks
        try {
            // Fills the same four fields as the Java group, but from a different set of tasks.
            val nativeChecksBuilder = MagiskChecks.newBuilder()
            // Magisk Cmd
            try {
                nativeChecksBuilder.setMagiskCommandFound(ProtoSafeExecutor.ExecuteSafeBoolean(ProxyExclusionTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "nativeChecks-magiskCmd", innerException)
            }
            // Magisk Cmd Using Which
            try {
                nativeChecksBuilder.setMagiskCommandFoundUsingWhich(ProtoSafeExecutor.ExecuteSafeBoolean(ProxyTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "nativeChecks-magiskCmdWhich", innerException)
            }
            // Magisk Mounts
            try {
                nativeChecksBuilder.setMagiskInMountsFound(ProtoSafeExecutor.ExecuteSafeBoolean(ProxyStateTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "nativeChecks-magiskMounts", innerException)
            }
            // Tracer Pid
            try {
                nativeChecksBuilder.setTracerPid(ProtoSafeExecutor.ExecuteSafeInteger(Inet4AddressTask(1, this@ConfigCheckerConnection)))
            } catch (innerException: Exception) {
                Logger.logException("ConfigurationChecker", "nativeChecks-tracerPid", innerException)
            }
            // assign the built checks to the parent proto object
            checksSet.setNativeChecks(nativeChecksBuilder.build())
        } catch (exception: Exception) {
            Logger.logException("ConfigurationChecker", "nativeChecks-build", exception)
        }
    }
}
