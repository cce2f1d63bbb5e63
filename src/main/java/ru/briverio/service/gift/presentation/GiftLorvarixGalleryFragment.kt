/*
 * Shows a vertical list of gift postcards from the graph-scoped GiftViewModel and hands the chosen
 * one back to that model. onCreate injects dependencies before anything reads viewModel, because
 * the lazy view model needs viewModelFactory. onViewCreated sets up the list and subscribes to
 * errorEvent and postcardsState, then calls loadPostcards. A click stores the postcard in
 * giftMessageUi.target, publishes giftMessageUi through amountStates and calls handleBack(false),
 * so GiftMessageFragment, which observes amountStates on the same instance, receives the
 * selection.
 */
package ru.briverio.service.gift.presentation

import analytics.MetricEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di6.ServiceScreenComponentFactory
import app.gift.GalleryBindingLambda
import app.gift.GalleryScrollListener
import app.gift.GiftLorvarixClickListener
import app.gift.ResultLambda
import app.gift.StateActionConsumer
import app.gift.ViewModelLambda
import app.di.factories.LinkTarget
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.SpaceItemDecoration
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.getDimensionPx
import ru.briverio.service.R
import app.binding2.ShimmerListBinding as FragmentGiftLorvarixGalleryBinding

class GiftLorvarixGalleryFragment : AnalyticsOpenFragment(),
    GiftPostcardAdapter.OnPostcardClickListener {

    override val layoutResId = R.layout.fragment_gift_lorvarix_gallery

    override val isLightStatusBar = true

    override val screenName = "gift_gallery"

    internal val binding: FragmentGiftLorvarixGalleryBinding by FragmentViewBindingProperty { GalleryBindingLambda(0)(it) as FragmentGiftLorvarixGalleryBinding }

    /**
     * Scoped to gift_nav_graph, so every screen in that graph requesting GiftViewModel this way
     * gets one shared instance. The factory lambda runs only on first access, which must come
     * after injection.
     */
    val viewModel by navGraphViewModels<GiftViewModel>(R.id.gift_nav_graph) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            insets = ViewModelLambda(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: reading viewModel before viewModelFactory is set throws,
        // because a lateinit property is still uninitialized.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(GiftLorvarixClickListener(this))

        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        // The gallery_padding dimension is converted to pixels and passed to SpaceItemDecoration.
        val space = binding.shimmerList.context.getDimensionPx(R.dimen.gallery_padding)
        binding.shimmerList.addItemDecoration(SpaceItemDecoration(space))
        binding.shimmerList.j(GalleryScrollListener(this))

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and not
        // stacked when the view is recreated.
        this.viewModel.apply {
            errorEvent.observe(viewLifecycleOwner, Observer(ResultLambda(0, this@GiftLorvarixGalleryFragment)::invoke))

            postcardsState.observe(
                viewLifecycleOwner,
                Observer(StateActionConsumer(0, this@GiftLorvarixGalleryFragment)::invoke)
            )
            // Called after both observers are registered, and again each time the view is created,
            // for example on return from the back stack.
            loadPostcards()
        }
    }

    override fun onPostcardClick(giftPostcardUi: LinkTarget) {
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "gift_card_selected",
                mapOf("card_id" to "${giftPostcardUi.code}")
            )
        )
        // The order matters: the target is set first, then the same giftMessageUi object goes into
        // amountStates, so observers see the new target before handleBack(false) leaves this
        // screen.
        viewModel.run {
            giftMessageUi.target = giftPostcardUi
            amountStates.value = giftMessageUi
            handleBack(false)
        }
    }
}
