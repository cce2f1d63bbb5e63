/*
 * Hands out the fragment's viewModelFactory, reading it only when invoked, not at construction.
 */
package app.promo.di

import androidx.lifecycle.ViewModelProvider
import ru.briverio.profile.promoCode.presentation.PromoCodeFragment

class ViewModelFactoryProvider(private val fragment: PromoCodeFragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
