/*
 * Deferred provider that reads the fragment's viewModelFactory each time it is called, rather than
 * capturing it at construction.
 */
package app.virtualcard.ui

import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment

internal class ProgressViewModelFactoryLambda(
    val fragment: CreateVirtualCardProgressFragment
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
