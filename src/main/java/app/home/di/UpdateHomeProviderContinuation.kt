/*
 * Signals a home provider refresh by writing Unit into the view model's homeProviderUpdate value.
 */
package app.home.di

import ru.briverio.service.home.presentation.LorvarixHomeViewModel

internal class UpdateHomeProviderContinuation(
    private val viewModel: LorvarixHomeViewModel
) {

    fun invoke() {
        viewModel.homeProviderUpdate.value = Unit
    }
}
