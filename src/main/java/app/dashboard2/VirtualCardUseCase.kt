package app.dashboard2

/**
 * Asks the repository whether the virtual card is active.
 */
class VirtualCardUseCase(
    val virtualCardRepository: VirtualCardRepository
) {
    suspend fun checkVirtualCard() = virtualCardRepository.isVirtualCardActive()
}
