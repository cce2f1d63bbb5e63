/*
 * Shows the error result screen for a home details request. The title is the error text from the
 * navigation arguments and the subtitle is empty. The model is built once, on first access, by
 * ErrorHomeDetailsViewModelProvider. Injection runs before super.onCreate.
 */
package ru.briverio.service.home.presentation.result

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import app.provider.jh.ErrorHomeDetailsFragmentArgs
import app.provider.jh.ErrorHomeDetailsViewModelProvider
import javax.inject.Inject
import app.service.ServiceErrorFragment
import app.service.ServiceHostBase

class ErrorHomeDetailsFragment : ServiceErrorFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A getter, so args is read on each access. navArgs throws if the fragment has no arguments.
     */
    override val title get() = args.error
    override val subtitle = ""

    private val args: ErrorHomeDetailsFragmentArgs by navArgs()

    /**
     * The provider serves as the lazy initializer, so it runs only once, the first time model is
     * read.
     */
    private val contentLazy by lazy(ErrorHomeDetailsViewModelProvider(this))

    override val model: ServiceHostBase get() = contentLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).injectErrorHomeDetails(this)
        super.onCreate(savedInstanceState)
    }
}
