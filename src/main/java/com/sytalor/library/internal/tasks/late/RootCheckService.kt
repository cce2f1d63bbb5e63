/*
 * Holds the coroutine scope, session job and result channel through which MagiskTask receives one
 * MagiskChecksSet builder from a background session. Launched work runs on Dispatchers.Default
 * through stateFlow's context, and connect ends the session and closes the channel.
 */
package com.sytalor.library.internal.tasks.late

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import nth.protobuf.android.MagiskTaskOuterClass
import app.checker.ConfigCheckerConnection
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

class RootCheckService : CoroutineScope {
    /**
     * The getter is read on each access, so every launch in this scope uses stateFlow's Default
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = stateFlow.coroutineContext
    val timeout = 30.seconds
    var intent: Intent? = null
    private val stateFlow = CoroutineScope(Dispatchers.Default)
    var sessionJob: Job? = null
    var binder: ConfigCheckerConnection? = null
    /**
     * A default Channel has no buffer, so each send suspends until a receiver takes the value.
     */
    val events = Channel<MagiskTaskOuterClass.MagiskChecksSet.Builder>()

    // Stops a running session and closes the result channel so waiting receivers are released
    suspend fun connect() {
        // takeIf skips a job that has finished or was never set; cancelAndJoin waits until the job
        // has fully stopped.
        sessionJob?.takeIf { it.isActive }?.cancelAndJoin()
        events.close()
    }
}
