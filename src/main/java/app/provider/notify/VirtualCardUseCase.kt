package app.provider.notify

import app.config.AppType
import app.virtualcard.ui2.CreateVirtualCardUi

import core.result.Either

class VirtualCardUseCase(
        val virtualCardRepository: VirtualCardRepository,
        val appType: AppType
) {

    suspend fun updateVirtualCard(oldVirtualCard: CreateVirtualCardUi?, createVirtualCardUi: CreateVirtualCardUi): Either<*, *> {
        // With no old card, the new limit is always sent unless it is also null.
        val limitResult: Either<*, *> = if (oldVirtualCard?.currentLimit == createVirtualCardUi.currentLimit) {
            Either.Success(Unit)
        } else {
            virtualCardRepository.createVirtualCard(createVirtualCardUi)
        }
        // With no old card, the term is always sent.
        val termResult: Either<*, *> = if (oldVirtualCard != null && oldVirtualCard.currentTerm == createVirtualCardUi.currentTerm) {
            Either.Success(Unit)
        } else {
            virtualCardRepository.updateVirtualCardRemote(createVirtualCardUi)
        }
        // Both requests have already run by this point. A limit failure is reported ahead of a
        // term failure, and full success carries Unit.
        val result: Either<*, *> = when {
            limitResult is Either.Failure<*> -> {
                limitResult
            }
            termResult is Either.Failure<*> -> {
                termResult
            }
            else -> Either.Success(Unit)
        }
        return result
    }

}
