/*
 * Shows a promotion's trader info in a bottom sheet. After injection in onCreate and inflation of
 * its layout, onViewCreated pads the root by the bottom inset and starts observeState in the
 * view's lifecycle scope. It then hands the navigation argument's promotionUi to the view model
 * through initState and sets up the buttons according to the app type.
 */
package ru.briverio.shops.presentation.promo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.config.AppType
import di.ShopsComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.promo.initState
import app.promo.observeState
import app.promo.PromoTraderInfoBottomSheetFragmentArgs
import app.promo.PromoTraderClickListener
import app.promo.PromoViewModel
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentPromoTraderInfoDialogBinding
import app.traders.FragmentClickListener

class PromoTraderInfoBottomSheetFragment : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appType: AppType
    private val navArgs by navArgs<PromoTraderInfoBottomSheetFragmentArgs>()
    val binding: FragmentPromoTraderInfoDialogBinding by FragmentViewBindingProperty(FragmentPromoTraderInfoDialogBinding::bind)
    /**
     * Declared as a Lazy rather than a delegate, so callers read viewModel.value; the first read
     * must follow injection of viewModelFactory.
     */
    val viewModel: Lazy<PromoViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory)[PromoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the factory and appType are set before any base-class
        // creation work.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_promo_trader_info_dialog, container, false)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the bottom inset is applied, as padding on the binding's root; the other three
        // sides are set to zero.
        enableEdgeToEdgeForFragment({ binding.root.setPadding(0, 0, 0, it.bottom) }, this)
        // Tied to the view's lifecycleScope, so the collection is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        val viewModel = viewModel.value
        val promotionUi = navArgs.promotionUi
        viewModel.initState(promotionUi)
        val binding = binding
        // Six app types get the FragmentClickListener built with argument 2 on the primary button.
        when (appType) {
            AppType.Default, AppType.Embedded, AppType.Standard, AppType.Maestra, AppType.Payouts, AppType.Onboarding -> {
                binding.primaryButton.setOnClickListener(
                    FragmentClickListener(
                        2,
                        this
                    )
                )
            }

            AppType.AppTypeSpecific -> {
                // For this app type the primary button is hidden and never gets a click listener.
                binding.primaryButton.setVisibility(View.GONE)
            }
        }
        // The secondary button gets its listener for every app type.
        binding.secondaryButton.setOnClickListener(PromoTraderClickListener(this))
    }
}
