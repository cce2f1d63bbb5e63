/*
 * Error screen for a failed phone payment. The title is the error text passed in the navigation
 * arguments, the subtitle is empty, and the base fragment's model is the ErrorPayPhoneViewModel
 * built from the injected factory.
 */
package ru.briverio.service.phone.presentation.result

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import payphone.result.ErrorPayPhoneFragmentArgs
import payphone.result.ErrorPayPhoneViewModel
import app.service.ServiceErrorFragment
import app.service.ServiceHostBase as ServiceErrorViewModel

class ErrorPayPhoneFragment : ServiceErrorFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: ErrorPayPhoneFragmentArgs by navArgs()

    override val title: String
        get() = args.error

    override val subtitle: String = ""

    /**
     * Built on first access through the injected factory, so it is only usable after onCreate has
     * run injection.
     */
    private val viewModel: ErrorPayPhoneViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ErrorPayPhoneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override val model: ServiceErrorViewModel get() = viewModel
}
