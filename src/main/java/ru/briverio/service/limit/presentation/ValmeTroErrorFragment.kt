/*
 * Shows the error screen for the limit-increase flow by giving ServiceErrorFragment a title from
 * resources, an empty subtitle and a view model as its model. The injection call in onCreate must
 * come before super.onCreate so that viewModelFactory is set before anything reads the lazy
 * presenter.
 */
package ru.briverio.service.limit.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import valmetro.navigation.ValmeTroErrorViewModel
import valmetro.navigation.ValmeTroSuccessFragmentArgs
import javax.inject.Inject
import app.service.ServiceErrorFragment
import app.service.ServiceHostBase
import ru.briverio.service.R

class ValmeTroErrorFragment : ServiceErrorFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args by navArgs<ValmeTroSuccessFragmentArgs>()

    override val title: String
        get() = getString(R.string.increase_limit_error_title)

    override val subtitle: String = ""

    /**
     * Built on first access with the injected factory, so reading it before onCreate's inject call
     * would throw because viewModelFactory is lateinit.
     */
    private val presenter by lazy {
        ViewModelProvider(this, viewModelFactory)[ValmeTroErrorViewModel::class.java]
    }

    override val model: ServiceHostBase
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Reading the arguments fails early when they are missing.
        args
    }
}
