/*
 * Shows the outcome of a certificate purchase carried in the navigation arguments. A Success
 * status logs a purchase metric, fills in the success image, title and description, and makes the
 * button leave the purchase flow. An Error status shows the error and makes the button repeat the
 * purchase through the view model shared across the flow. Any other status leaves the layout as
 * inflated, with no button listener.
 */
package ru.briverio.service.giftCard.presentation.result

import analytics.MetricEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.giftcard.result.CertBuyResultFragmentArgs
import certbuyresult.CertBuyViewModel
import javax.inject.Inject
import com.squareup.moshi.Moshi as JsonConverterFactory
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.databinding.FragmentCertBuyResultBinding
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import app.di6.ServiceScreenComponentFactory

class CertBuyResultFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var jsonConverterFactory: JsonConverterFactory

    private val args: CertBuyResultFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read on first use in onViewCreated, when the fragment already has
     * them.
     */
    private val resultStatus: CertBuyStatus by lazy { args.status }

    override val layoutResId: Int = 2131558567

    override val isLightStatusBar: Boolean = true
    override val screenName = "certificate_buy_result"

    private val binding by FragmentViewBindingProperty(FragmentCertBuyResultBinding::bind)

    // Shared with the other screens of the purchase navigation graph
    private val viewModel: CertBuyViewModel by navGraphViewModels(2131362387) { viewModelFactory }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            binding.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val status = resultStatus
        // The early return keeps the Error branch from running; a status that is neither type
        // falls through both checks.
        if (status is CertBuyStatus.Success) {
            analyticsTracker.trackMetric(
                MetricEvent.MetricMapEvent(
                    "certificate_purchased",
                    mapOf(
                        "certificate_id" to status.id,
                        "amount" to status.amount,
                        "period" to status.selectedTerm.toString()
                    )
                )
            )
            binding.statusImageView.setImageResource(2131231268)
            binding.titleView.text = getString(2132017478)
            binding.descriptionView.text = getString(2132017472, status.title, status.amount)
            // The same id scopes the view model above; popping it inclusively removes the whole
            // purchase flow from the back stack, which also releases that shared view model.
            binding.actionButton.setOnClickListener { findNavController().popBackStack(2131362387, true) }
            return
        }
        if (status is CertBuyStatus.Error) {
            binding.statusImageView.setImageResource(2131231433)
            binding.titleView.text = getString(2132017476)
            // An empty server message falls back to a generic string resource.
            binding.descriptionView.text = status.message.ifEmpty { getString(2132017477) }
            // Retry calls the view model shared with the earlier purchase screens instead of
            // navigating back to them.
            binding.actionButton.setOnClickListener { viewModel.startCertBuy() }
        }
    }
}
