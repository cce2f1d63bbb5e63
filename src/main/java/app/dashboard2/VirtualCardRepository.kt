package app.dashboard2

import kotlinx.coroutines.flow.Flow

interface VirtualCardRepository {
    /**
     * Unlike the other repositories, this getter suspends before returning its flow.
     */
    suspend fun getVirtualCards(): Flow<List<VirtualCardModel>>
}
