package app.bootstrap

import android.util.Log
import app.auth.token.AppInjector
import refresh.AutoRefreshEffect
import store.Store
import updates.LiveUpdates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppGlobals {
    var injector: AppInjector? = null
    val requestTimestamps = arrayListOf<Long>()
    val coreHandler = ResetStateRunnable()
    internal val syncManager = LiveUpdates()
    var updateChannel: Store<Unit, Unit, AutoRefreshEffect>? = null
    var isStarted: Boolean = false

    object InjectorAccess {
        fun requireInjector(): AppInjector {
            if (injector == null) {
                Log.d("SDS", "INJECTOR == null")
            }
            // Throws IllegalStateException when the injector is unset.
            return injector ?: error("Required value was null.")
        }

        /**
         * Keeps the 20 latest call times. When the list is full, a call within 60 s of the oldest
         * entry returns early. For example, a full list with the oldest entry at t drops a call at
         * t+30 s.
         */
        fun throttledRefresh() {
            // At most 20 refreshes per minute
            if (requestTimestamps.size == 20) {
                val last = requestTimestamps.first()
                val now = System.currentTimeMillis()

                if (now - last < 60000) {
                    return
                }
            }

            // The time is recorded even if no refresher exists.
            requestTimestamps.add(System.currentTimeMillis())
            if (requestTimestamps.size > 20) {
                requestTimestamps.removeAt(0)
            }

            val refresher = injector?.refresher
            refresher?.let {
                // Runs on IO in the refresher's own scope, and this call does not wait for it.
                it.coreScope.launch(Dispatchers.IO) {
                    it.refreshTokenSuspend()
                }
            }
        }
    }
}
