package app.functions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/** The values the state takes after collection starts, not the one it already holds. */
fun <T> StateFlow<T>.toFlow(): Flow<T> = drop(1)
