/*
 * Shows the success screen after a limit-increase request. It gives ServiceSuccessFragment an
 * icon, an empty title, a highlighted line and a description from resources, and supplies a view
 * model as its model. Injection runs before super.onCreate so the lateinit factory is ready before
 * the lazy presenter can be read.
 */
package ru.briverio.service.limit.presentation

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import valmetro.navigation.ValmeTroSuccessFragmentArgs
import valmetro.ValmeTroSuccessViewModel
import javax.inject.Inject
import app.service.NavigatedFragment
import app.service.ServiceSuccessFragment
import ru.briverio.service.R

class ValmeTroSuccessFragment : ServiceSuccessFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val presenter by lazy {
        ViewModelProvider(this, viewModelFactory)[ValmeTroSuccessViewModel::class.java]
    }

    private val args by navArgs<ValmeTroSuccessFragmentArgs>()

    override val model: NavigatedFragment
        get() = presenter

    override val iconRes: Int
        get() = R.drawable.ic_st_success

    override val title: String = ""

    /**
     * A new SpannableString is built from the resource on every read, so spans set on one instance
     * are not kept for the next.
     */
    override val highlight: SpannableString
        get() = SpannableString(getString(R.string.increase_limit_success_highlight_facepic))

    override val description: String
        get() = getString(R.string.increase_limit_success_description)

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Reading the arguments fails early when they are missing.
        args.isFromDeeplink
    }
}
