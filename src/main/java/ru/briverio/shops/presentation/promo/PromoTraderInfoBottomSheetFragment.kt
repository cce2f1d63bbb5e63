package ru.briverio.shops.presentation.promo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import apptype.AppType
import shops.injection.TradersViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.promo.InitPromoStateCoroutine
import app.promo.ObserveStateCoroutine
import app.promo.PromoFragmentArgs
import app.promo.PromoTraderClickListener
import app.promo.PromoViewModel
import ru.briverio.core.common.BaseBottomSheetFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentPromoTraderInfoDialogBinding
import textfield.BaseFilterFragment
import app.traders.FragmentClickListener

/**
 * Bottom sheet for a single promotion. The promotion comes from navigation args, and the buttons
 * depend on the injected app type.
 */
class PromoTraderInfoBottomSheetFragment : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appType: AppType
    private val navArgs by navArgs<PromoFragmentArgs>()
    private val binding by FragmentViewBindingProperty(FragmentPromoTraderInfoDialogBinding::bind)
    /**
     * Built on first access and scoped to this fragment. It reads viewModelFactory, so injection
     * must already have run.
     */
    private val viewModel: PromoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before anything can
        // read them.
        TradersViewModelFactory.get(this).inject(this)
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
        enableEdgeToEdgeForFragment(BaseFilterFragment(1, this), this)
        // Tied to the fragment's lifecycleScope, so the collection is cancelled with the fragment.
        lifecycleScope.launch(block = ObserveStateCoroutine(this, null))
        val viewModel = viewModel
        val promotionUi = navArgs.promotionUi
        // Runs in viewModelScope, so initialisation keeps going if the view is torn down and
        // recreated.
        viewModel.viewModelScope.launch(block = InitPromoStateCoroutine(viewModel, promotionUi, null))
        val binding = binding
        when (appType) {
            AppType.AppTypeCommon -> {
                binding.primaryButton.setOnClickListener(
                    FragmentClickListener(
                        2,
                        this
                    )
                )
            }

            AppType.AppTypeSpecific -> {
                // 8 is View.GONE. For this app type the primary button is hidden and never gets a
                // click listener.
                binding.primaryButton.setVisibility(8)
            }
        }
        // The secondary button gets its listener for every app type.
        binding.secondaryButton.setOnClickListener(PromoTraderClickListener(this))
    }
}
