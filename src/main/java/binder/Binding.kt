/*
 * Pairs a flow with the suspending consumer that receives its values.
 */
package binder

import kotlinx.coroutines.flow.Flow

class Binding<T>(
    val source: Flow<T>,
    val consumer: suspend (T) -> Unit
)
