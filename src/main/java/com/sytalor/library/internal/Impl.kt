/*
 * Process-wide holder for the current session, listener, context and profiler registries, plus a
 * factory that copies the registries into a ProfilerOptionsInternal. Native initialisation runs
 * when the object is first accessed.
 */
package com.sytalor.library.internal

import android.content.Context
import app.checker.ListenerRegistry
import app.checker.TextViewRegistry
import com.sytalor.library.Listener
import nativeinit.NativeInit
import rootcheck.CacheCleaner

object Impl {
    init {
        NativeInit.initialize()
    }

    @JvmField
    val lock = Any()

    @JvmField
    var session: Session? = null
    @JvmField
    var listener: Listener? = null
    @JvmField
    var context: Context? = null
    @JvmField
    val textViewMonitor = Any()

    @JvmField
    var profilerMonitor: ListenerRegistry? = null
    @JvmField
    var profilerListener: TextViewRegistry? = null

    @JvmField
    var logLevel: Int = 0

    /**
     * Reads profilerMonitor under lock and profilerListener under textViewMonitor, so each field
     * is read under its own monitor. The returned options share textViewMonitor with this object.
     */
    @JvmStatic
    fun createProfilerOptions(cacheCleaner: CacheCleaner): ProfilerOptionsInternal {
        val monitor = textViewMonitor
        val options = ProfilerOptionsInternal()
        options.textViewMonitor = monitor
        synchronized(lock) {
            options.profilerMonitor = profilerMonitor
            options.cacheCleaner = cacheCleaner
        }
        synchronized(monitor) {
            options.profilerListener = profilerListener
            return options
        }
    }

    @JvmStatic
    private external fun nativeSetLogLevel(level: Int): Int
}
