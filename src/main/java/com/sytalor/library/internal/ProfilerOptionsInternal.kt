package com.sytalor.library.internal

import app.checker.ListenerRegistry
import app.checker.TextViewRegistry
import rootcheck.CacheCleaner

/**
 * Options handed to the native session when an attempt begins.
 */
class ProfilerOptionsInternal {
    @JvmField var textViewMonitor: Any? = null
    @JvmField var profilerMonitor: ListenerRegistry? = null
    @JvmField var profilerListener: TextViewRegistry? = null
    @JvmField var cacheCleaner: CacheCleaner? = null
}
