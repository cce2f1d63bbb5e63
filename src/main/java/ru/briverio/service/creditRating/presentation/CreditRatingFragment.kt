/*
 * A screen that lists credit rating reports and forwards user input to a navigation-graph-scoped
 * CreditRatingViewModel as CreditRatingAction values. The view model's screenState LiveData is
 * rendered by CreditRatingViewStateObserver, and its effects by CreditRatingStateObserver.
 * Dependencies are injected in onCreate. onViewCreated then wires the buttons, sends Initialize
 * and starts observing, all bound to the view lifecycle.
 */
package ru.briverio.service.creditRating.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import app.creditrating.CreditRatingStateObserver
import app.creditrating.CreditRatingViewStateObserver
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.creditRating.presentation.CreditRatingAdapter.ReportClickListener
import ru.briverio.service.databinding.FragmentCreditRatingBinding

class CreditRatingFragment : AnalyticsOpenFragment(), ReportClickListener {

    private val layoutId = R.layout.fragment_credit_rating

    /**
     * Used both as isLightStatusBar and for the edge-to-edge setup, so the two settings stay
     * consistent.
     */
    private val notLight = true

    val binding by FragmentViewBindingProperty(FragmentCreditRatingBinding::bind)

    var adapter: CreditRatingAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The view model is scoped to the navigation graph's back stack entry
    private val viewModel: CreditRatingViewModel by navGraphViewModels(R.id.creditRatingNavGraph) {
        viewModelFactory
    }

    override val layoutResId get() = layoutId

    override val screenName = "credit_rating"

    override val isLightStatusBar get() = notLight

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(notLight) { binding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is ready before anything can
        // touch the view model.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The adapter passes a report id here, so ItemClick's index is actually that id.
     */
    override fun onItemClick(position: Int) {
        viewModel.handleAction(CreditRatingAction.ItemClick(position))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.backImage.setOnClickListener { findNavController().navigateUp() }
        binding.actionButton.setOnClickListener { viewModel.handleAction(CreditRatingAction.ReportClick) }
        binding.footerText.setOnClickListener { viewModel.handleAction(CreditRatingAction.ReportLoad) }
        // Initialize is sent before observers attach. The LiveData observers still get the current
        // value once they are registered.
        viewModel.handleAction(CreditRatingAction.Initialize)
        viewModel.screenState.observe(viewLifecycleOwner, ::setState)
        viewModel.effects.observe(viewLifecycleOwner, ::setEffect)
    }

    /**
     * A new observer object is built for each state and applied straight away.
     */
    private fun setState(state: CreditRatingState) = CreditRatingViewStateObserver(this)(state)

    private fun setEffect(effect: CreditRatingEffect?) {
        // Null effects are ignored, so clearing the effects value has no visible result.
        effect?.let(CreditRatingStateObserver(this))
    }
}
