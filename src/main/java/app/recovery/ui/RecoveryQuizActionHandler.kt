package app.recovery.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.openCustomTab
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

/**
 * kind decides how target and value are cast. 0 expects a RecoveryQuizViewModel and an
 * ErrorReason. Any other kind expects a CreateVirtualCardInfoFragment and a SideEffect. A mismatch
 * throws ClassCastException.
 */
class RecoveryQuizActionHandler(val kind: Int, val target: Any): (Any?) -> Any {

    private val targetFragment
        get() = target as CreateVirtualCardInfoFragment

    private val targetViewModel
        get() = target as RecoveryQuizViewModel

    override fun invoke(value: Any?): Any {
        fun sideEffectHandler(sideEffect: CreateVirtualCardViewModel.SideEffect) = when (sideEffect) {
            is CreateVirtualCardViewModel.SideEffect.OpenUrl -> targetFragment.requireActivity().openCustomTab(sideEffect.uri)
        }

        fun errorsHandler(error: ErrorReason) {
            targetViewModel.updateState()
            targetViewModel.errors.value = error
        }

        return when (kind) {
            0 -> errorsHandler(value as ErrorReason)
            else -> {
                sideEffectHandler(value as CreateVirtualCardViewModel.SideEffect)
                Unit
            }
        }
    }
}
