/*
 * Android service that hands every binding client the same binder instance, with native
 * initialisation run once when the class loads.
 */
package com.sytalor.library

import android.app.Service
import android.content.Intent
import android.os.IBinder
import nativeinit.NativeInit

class ConfigurationCheckerService : Service() {
    @JvmField
    val binder = ConfigurationCheckerBinder()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    companion object {
        init {
            NativeInit.initialize()
        }
    }
}
