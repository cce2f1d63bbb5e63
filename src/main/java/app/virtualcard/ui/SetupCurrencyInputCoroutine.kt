package app.virtualcard.ui

import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment

/** Keeps the limit of the card being set up in step with the amount typed. */
internal class SetupCurrencyInputCoroutine(private val fragment: SetupVirtualCardFragment) {
    suspend operator fun invoke() {
        fragment.binding.amountInput.getCurrencyInputFlow().collect { input ->
            val limit = input.text.filter { it.isDigit() || it == '.' }.toBigDecimalOrNull() ?: return@collect
            with(fragment.viewModel) { settingsCard = settingsCard?.copy(currentLimit = limit) }
        }
    }
}
