package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Runs the block once when collected and emits what it returns, or nothing when it returns null. */
fun <T : Any> singleEventFlow(block: suspend () -> T?): Flow<T> = flow {
    block()?.let { emit(it) }
}

private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "aac", "ogg", "oga", "opus", "wav", "amr", "3gp")

/** Whether a file of this name is an audio recording, by its extension. */
fun isAudio(name: String): Boolean = name.substringAfterLast('.', "").lowercase() in AUDIO_EXTENSIONS
