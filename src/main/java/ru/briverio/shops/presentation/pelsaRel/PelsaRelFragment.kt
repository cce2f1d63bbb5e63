/*
 * Shows a trader's page: on view creation it logs a store_page_shown metric with the trader id and
 * wires the toolbar, back press, help row and list spacing. It then observes the view model's
 * LiveData for navArgs.traderId through PelsaRelStateConsumer and runs BottomSheetObserver in the
 * view's lifecycle scope. The coupon sheet compose view is bound to composeStateHolder and a flow
 * it shares with BottomSheetClickHandler. showSaleChannel sets the floating button, the help row's
 * visibility and a channel line whose first three characters buildHighlightedText tints.
 */
package ru.briverio.shops.presentation.pelsaRel

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.MetricEvent
import colors.ColorUtils
import app.coupon2.CouponViewModel
import app.coupon2.bindCouponSheet
import di.ShopsComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.utils.LastItemSpacingDecoration
import ru.briverio.core.utils.addBackPressedCallback
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.showView
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentPelsaRelBinding
import core.storage.LocaleManager
import app.pelsarel.BackClickListener
import pelsarel.BackPressedHandler
import app.pelsarel.BottomSheetClickHandler
import app.pelsarel.BottomSheetObserver
import pelsarel.EdgeToEdgeCallback
import pelsarel.PelsaRelHelpClickListener
import app.pelsarel.TraderClickListener
import app.pelsarel.PelsaRelArgs
import app.pelsarel.PelsaRelStateConsumer
import app.pelsarel.TraderSiteUriHandler

class PelsaRelFragment : AnalyticsOpenFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    @Inject
    var featureToggles: LocaleManager? = null

    @JvmField
    @Inject
    var sharedPreferences: SharedPreferences? = null
    val navArgs by navArgs<PelsaRelArgs>()
    val binding by FragmentViewBindingProperty(FragmentPelsaRelBinding::bind)
    /**
     * Built on first access with the injected factory, so reading it before onCreate's injection
     * fails on the uninitialized lateinit viewModelFactory; later reads reuse the same instance.
     */
    val viewModel: PelsaRelViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PelsaRelViewModel::class.java]
    }

    @JvmField
    var traderAdapter: TraderSiteUriHandler? = null

    @JvmField
    val collectedItems: ArrayList<Any> = ArrayList<Any>()

    @JvmField
    var hasPendingRefresh = false
    /**
     * Constructed directly instead of through ViewModelProvider, so each fragment instance gets a
     * fresh one that is not kept across recreation.
     */
    val composeStateHolder: CouponViewModel = CouponViewModel()

    override val layoutResId: Int = R.layout.fragment_trader_details

    override val screenName = "store_page"

    override val isLightStatusBar = false

    public override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            false,
            EdgeToEdgeCallback(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base class's creation work runs.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "store_page_shown",
                mapOf("storeId" to navArgs.traderId)
            )
        )
        binding.pelsaRelToolbar.setNavigationOnClickListener(BackClickListener(this, 0))
        addBackPressedCallback(BackPressedHandler(this, 0))
        binding.pelsaRelHelpLinearLayout.setOnClickListener(PelsaRelHelpClickListener(this))
        binding.pelsaRelRecyclerView.addItemDecoration(
            LastItemSpacingDecoration(
                resources.getDimension(R.dimen.content_padding)
                    .toInt()
            )
        )
        val viewModel = viewModel
        val navArgs = navArgs
        val traderId = navArgs.traderId
        val isSelected = navArgs.isFromDeeplink
        // The deeplink flag is copied into isFromSearch before the trader's state is looked up and
        // observed.
        viewModel.isFromSearch = isSelected
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a new view.
        viewModel.traderState.getValue(traderId)
            .observe(viewLifecycleOwner, PelsaRelStateConsumer(this))
        // Runs in the view's lifecycleScope, so the observation is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { BottomSheetObserver(this@PelsaRelFragment).observe() }
        val binding2 = this.binding
        // One flow instance is passed to both the sheet and its click handler, so a value written
        // by one is seen by the other; it starts as true.
        val scope = MutableStateFlow(true)
        val traderSiteUriHandler = binding2.pelsaRelBottomSheetComposeView

        bindCouponSheet(
            traderSiteUriHandler,
            this.composeStateHolder,
            scope,
            onButtonClick = BottomSheetClickHandler(this, scope)
        )
    }

    /**
     * Example: ONLINE gives the dash string and the online label joined by a space and hides help;
     * ALL adds the online, close-by and offline labels in that order and shows help. Any other
     * channel keeps only the dash and leaves the help row as it was.
     */
    fun showSaleChannel(trader: String, channel: SaleChannel, showAd: Boolean) {
        val list = arrayListOf(getString(R.string.dash))
        var string: SpannableString? = null
        when (channel) {
            SaleChannel.ALL -> {
                val fab = binding.pelsaRelFab
                // The button is shown here but never hidden, so with showAd false it keeps its
                // earlier visibility; the click listener is set either way.
                if (showAd) {
                    fab.show()
                }
                fab.setOnClickListener(TraderClickListener(this, trader))
                setHelpVisible(true)
                list.add(this.getString(R.string.sale_channel_online))
                list.add(getString(R.string.trader_info_close_by))
                list.add(getString(R.string.sale_channel_offline))
            }

            SaleChannel.NON_PARTNER -> {
                setHelpVisible(false)
            }

            SaleChannel.ONLINE -> {
                list.add(getString(R.string.sale_channel_online))
                setHelpVisible(false)
            }

            SaleChannel.OFFLINE -> {
                val fab2 = binding.pelsaRelFab
                if (showAd) {
                    fab2.show()
                }
                fab2.setOnClickListener(TraderClickListener(this, trader))
                setHelpVisible(true)
                list.add(getString(R.string.sale_channel_offline))
            }

            else -> {}
        }
        val textView = binding.pelsaRelSaleChannelsTextView
        textView.showView()
        val context = textView.getContext()
        if (context != null) {
            string = buildHighlightedText(
                context,
                list.joinToString(" ")
            )
        }

        textView.setText(string)
    }

    private fun setHelpVisible(visible: Boolean) {
        val helpLayout = binding.pelsaRelHelpLinearLayout
        helpLayout.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    companion object {
        /**
         * Colors characters 0 to 2 with tradersGreen, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
         * inserted at either edge uncolored; setSpan throws if text is shorter than three
         * characters.
         */
        fun buildHighlightedText(context: Context, text: String): SpannableString {
            val spannableString = SpannableString(text)
            val int = ColorUtils.getColor(R.color.tradersGreen, context)
            spannableString.setSpan(
                ForegroundColorSpan(int),
                0,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }
}
