package app.dashboard2

import core.result.Either

interface VirtualCardRepository {
    /**
     * Unlike the other repositories, this one suspends and returns a single result.
     */
    suspend fun isVirtualCardActive(): Either<*, Boolean>
}
