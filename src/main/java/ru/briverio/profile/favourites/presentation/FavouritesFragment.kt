/*
 * Shows the user's favourite traders and trader categories in a two-column grid and handles clicks
 * on them. The view model's state LiveData drives showState, which switches between a shimmer
 * placeholder, the list and an error view. For a loaded list, the adapter's own item list is
 * diffed against the new one and replaced in place. A click either navigates through the view
 * model's navigator, marks a group selected and rebuilds the loaded items, or starts a like
 * coroutine in the view model's scope, guarded by the view model's pendingIds. Injection in
 * onCreate must run before the lazy viewModel is first read.
 */
package ru.briverio.profile.favourites.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.favourites.ui.TraderItemDiffCallback
import app.changeemail.ui.EffectHandler
import app.di.error.FragmentDismissAction
import callbacks.WindowInsetsAction
import app.favourites.ui.FavouritesScreenClickListener
import app.favourites.ui.FavouritesSpanSizeLookup
import app.favourites.ui.ScrollShadowListener
import app.favourites.ui.ShimmerPlaceholderBinder
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.EdgeSpacingItemDecoration
import ru.briverio.core.utils.OneShotLayoutListener
import ru.briverio.core.utils.SpacingItemDecoration
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.getDrawableRes
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showErrorMessage
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.R
import app.profile.binding.ShimmerListBinding as FragmentFavouritesBinding
import syrario.CategoryUi
import syrario.TraderCategoryUi
import app.trader.TraderUi

class FavouritesFragment : AnalyticsOpenFragment(),
    FavouritesAdapter.Callback {

    override val layoutResId: Int = R.layout.fragment_favourites
    override val isLightStatusBar: Boolean = true
    override val screenName = "favourites"

    val binding: FragmentFavouritesBinding by FragmentViewBindingProperty(FragmentFavouritesBinding::bind)

    /**
     * Stays null until onCreate injects it.
     */
    @Inject
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Created on first access; the !! throws if that happens before the factory has been injected.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[FavouritesViewModel::class.java]
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, WindowInsetsAction(this))
    }

    /**
     * Marks the group that matches the tapped category as selected and leaves the other group's
     * flag as it is. The items are rebuilt and pushed as a new Loaded state only while the current
     * state is Loaded, so a tap during loading or an error changes only the flag.
     */
    override fun onCategoryClick(favouritesGroupsUiType: CategoryUi) {
        val categoryUiFavourites = viewModel.traderCategories
        val liveDataFavourites = viewModel.favouritesStateLiveData
        val tradersUiFavourites = viewModel.favouritesList
        val selectedFavourites = when(favouritesGroupsUiType) {
            CategoryUi.TRADERS -> tradersUiFavourites
            CategoryUi.TRADER_CATEGORIES -> categoryUiFavourites
        }
        selectedFavourites.selected = true

        if (liveDataFavourites.value.value is FavouritesViewModel.FavouritesState.Loaded) {
            val categoryUi = viewModel.favouritesUiMapper.buildItems(tradersUiFavourites, categoryUiFavourites)
            liveDataFavourites.value.value = FavouritesViewModel.FavouritesState.Loaded(categoryUi)
        }
    }

    override fun onTraderClick(traderUi: TraderUi) {
        viewModel.navigator.navigate(
            NavigationCommand.BackDeeplink(
                DeepLinkTarget.PelsaRel(traderUi.id)
            )
        )
    }

    override fun onTraderCategoryClick(traderCategoryUi: TraderCategoryUi) {
        val id = traderCategoryUi.id.toString()
        val name = traderCategoryUi.name
        viewModel.navigator.navigate(
            NavigationCommand.BackDeeplink(
                DeepLinkTarget.UriTarget(Uri.parse("revo://traders/$id/$name"))
            )
        )
    }

    override fun onTraderLikeClick(traderUi: TraderUi) {
        val id = traderUi.id
        // When add reports the id as already pending, the tap is dropped, so repeated taps start
        // one request. Trader and category ids share this one set.
        if (!viewModel.pendingIds.add(id)) return
        // Launched in the view model's scope, so the request is not tied to this fragment's view.
        viewModel.viewModelScope.launch(block = TraderLikeCoroutine(traderUi, viewModel, id))
    }

    override fun onTraderCategoryLikeClick(traderCategoryUi: TraderCategoryUi) {
        val id = traderCategoryUi.id
        if (!viewModel.pendingIds.add(id)) return
        viewModel.viewModelScope.launch(block = CategoryLikeCoroutine(traderCategoryUi, viewModel, id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before anything reads viewModel.
        ProfileFragmentInjectorHolder.INSTANCE.get(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewLifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener(FavouritesScreenClickListener(this))
        setupViews()
        // The shimmer placeholder binder is attached to the content layout's global layout pass
        // only when the fragment has a context.
        context?.let { context ->
            binding.contentLayout.apply {
                viewTreeObserver.addOnGlobalLayoutListener(
                    OneShotLayoutListener(this, ShimmerPlaceholderBinder(binding, context))
                )
            }
        }

        binding.recyclerView.addOnScrollListener(ScrollShadowListener(binding))

        val adapter = FavouritesAdapter(this)
        with(binding.recyclerView) {
            this.adapter = adapter
            // Without an item animator, diff updates apply with no change animations.
            itemAnimator = null
            // Two columns; FavouritesSpanSizeLookup, which is given the adapter, decides each
            // item's span.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = FavouritesSpanSizeLookup(adapter)
            }
            // Both decorations use the gapMedium dimension, cut to whole pixels by toInt.
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.gapMedium).toInt()))
            addItemDecoration(EdgeSpacingItemDecoration(resources.getDimension(R.dimen.gapMedium).toInt()))
        }

        binding.errorState.setup(action = ErrorStateView.Action.REPEAT, listener = FragmentDismissAction(this, 2)::invoke)

        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and register again on the next onViewCreated.
        viewModel.favouritesStateLiveData.value.observe(viewLifecycleOwner) { showState(it) }
        viewModel.events.observe(viewLifecycleOwner) { showEvent(it) }
        viewModel.messages.observe(viewLifecycleOwner, EffectHandler(1, this)::invoke)
    }

    /**
     * Each state shows exactly one of the shimmer, the list or the error view, and the toolbar is
     * hidden only in Error.
     */
    private fun showState(state: FavouritesViewModel.FavouritesState) {
        when (state) {
            is FavouritesViewModel.FavouritesState.Empty -> {
                // Empty shows the shimmer placeholder rather than an empty list.
                binding.recyclerView.hideView(true)
                binding.errorState.hideView(true)
                binding.toolbar.showView()
                binding.shimmerLayout.showView()
            }
            is FavouritesViewModel.FavouritesState.Loaded -> {
                binding.shimmerLayout.hideView(true)
                binding.errorState.hideView(true)
                binding.toolbar.showView()
                binding.recyclerView.showView()
                // The cast relies on the adapter set in onViewCreated; items is that adapter's own
                // mutable list.
                val adapter = binding.recyclerView.adapter as FavouritesAdapter
                val favouritesGroups = adapter.items
                // The diff is computed before the adapter's list changes, as its callback reads that list.
                val diffResult = DiffUtil.calculateDiff(TraderItemDiffCallback(favouritesGroups, state.favourites), false)
                // The list is replaced in place, so the adapter keeps the same list reference.
                // Because detectMoves is false, moved items are dispatched as removals and
                // insertions.
                favouritesGroups.clear()
                favouritesGroups.addAll(state.favourites)
                // Dispatching after the list has changed means the adapter's notifications match
                // its new contents.
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
            }
            is FavouritesViewModel.FavouritesState.Error -> {
                binding.toolbar.hideView(false)
                binding.shimmerLayout.hideView(true)
                binding.recyclerView.hideView(true)
                binding.errorState.showView()
                // Detached, the error view is still shown, but no message appears.
                activity?.showErrorMessage(state.errorReason.message())
            }
        }
    }

    private fun showEvent(event: FavouritesViewModel.FavouritesEvent) {
        // Both events share the title and the button; only the hint differs.
        val hint = when (event) {
            is FavouritesViewModel.FavouritesEvent.ShowRetry -> getString(2132018744)
            is FavouritesViewModel.FavouritesEvent.ShowEmptyMessage -> getString(2132017437)
        }
        // The hint gets the arrow icon appended by buildTextWithIcon; requireContext throws if the
        // fragment is detached.
        showMessageDialog(getString(2132017510), null, buildTextWithIcon(requireContext(), hint), getString(2132017968), null)
    }

    /**
     * Draws the favourite arrow; DynamicDrawableSpan asks getDrawable for the drawable when it
     * measures and draws the span.
     */
    class IconSpan(val context: Context) : DynamicDrawableSpan() {
        override fun getDrawable(): Drawable? {
            val drawable = context.getDrawableRes(R.drawable.ic_arrow_right_favourite)
            // The bounds keep the intrinsic size but move up by 7 pixels: a drawable 24 high gets
            // top -7 and bottom 17. Returns null if the resource lookup yields no drawable.
            return drawable?.apply { setBounds(0, -7, intrinsicWidth, intrinsicHeight - 7) }
        }
    }

    companion object {
        /**
         * Two spaces are appended, and the icon span covers only the last one, which leaves a
         * one-space gap before the icon. For example, text Go gives "Go  " of length 4, with the
         * span on 3..4. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
         */
        fun buildTextWithIcon(context: Context, text: String): SpannableStringBuilder {
            val message = "$text  "
            val spannableBuilder = SpannableStringBuilder(message)
            val customSpan = IconSpan(context)
            spannableBuilder.setSpan(customSpan, message.length - 1, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableBuilder
        }
    }
}
