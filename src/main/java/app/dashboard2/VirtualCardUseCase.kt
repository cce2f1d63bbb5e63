package app.dashboard2

/**
 * Only holds the repository; it declares no methods.
 */
class VirtualCardUseCase(
    private val virtualCardRepository: VirtualCardRepository
)
