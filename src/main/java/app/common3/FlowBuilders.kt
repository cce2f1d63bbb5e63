package app.common3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FlowBuilders {
    /** A flow of the one value the block gives, computed when the flow is collected. */
    fun <T> singleFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }
}
