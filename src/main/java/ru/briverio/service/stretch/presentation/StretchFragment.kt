package ru.briverio.service.stretch.presentation

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.paychoice.VariantSeekChangeListener
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import stretch.ui.ShowDetailsMenuListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import app.dialogs.ProgressDialog
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setUrlClickListener
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.hideView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentStretchBinding
import stretch.ui.ClickActionHandler
import stretch.ui.DocumentOrRequisitesHandler
import stretch.ui.ScheduleAdapter
import stretch.ui.ScheduleToggleHandler
import stretch.ui.ScheduleVisibilityClickListener
import stretch.ui.ShowDialogClickListener
import stretch.ui.StretchBackCallback
import stretch.ui.StretchClickListener
import stretch.ui.StretchHeaderAdapter
import stretch.ui.StretchRetryAction
import stretch.ui.StretchViewModel
import stretch.ui.StretchVisibilityHandler

class StretchFragment : AnalyticsOpenFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    override val screenName = "Mobile.Stretch"

    override val layoutResId: Int get() = R.layout.fragment_stretch

    internal val binding by FragmentViewBindingProperty(FragmentStretchBinding::bind)

    override val isLightStatusBar: Boolean get() = true

    /** The spinner dialog StretchVisibilityHandler shows while the view model loads. */
    @JvmField
    val lazyLauncher: Lazy<ProgressDialog> = lazy { ProgressDialog(requireContext()) }

    internal var pagesAdapter: StretchHeaderAdapter? = null
    internal var documentsAdapter: ScheduleAdapter? = null

    /**
     * getBackStackEntry throws if stretchFragment is not on the back stack. Lazy defers the lookup
     * to first read.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.stretchFragment)
    }

    /**
     * Scoped to the stretchFragment back stack entry, so the view model outlives view recreation
     * and is cleared only when that entry is popped.
     */
    val viewModel: StretchViewModel by navGraphViewModels(R.id.stretchFragment) { factory }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            Insets.NONE
        }
    }

    fun showLoading() {
        binding.stretchDocumentLoader.setViewVisibleOrHidden(true)
        binding.textDocsView.showView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate. The view model delegate reads the lateinit factory, so it
        // must be set before any later lifecycle step asks for the view model.
        ServiceScreenComponentFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Dropped before super so the adapter is not held past the view it was bound to. onViewCreated
     * builds a new one.
     */
    override fun onDestroyView() {
        pagesAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation. The view model survives, so returning to this screen
        // requests the info again.
        viewModel.getInfo(
            onError = StretchRetryAction(this)
        )

        binding.toolbar.setNavigationOnClickListener(StretchClickListener(this, 0))

        // Bound to viewLifecycleOwner so the callback is removed with the view and not added twice
        // after recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            StretchBackCallback(this)
        )

        binding.submitButton.setOnClickListener(ClickActionHandler(this, 0))

        // Built before the binding block because secondList is given this adapter below.
        pagesAdapter = StretchHeaderAdapter(ScheduleToggleHandler(this))

        with(binding) {
            // Inside with(binding), this is the binding, not the fragment. The other handlers take
            // this@StretchFragment.
            firstIcon.setOnClickListener(ScheduleVisibilityClickListener(this))

            secondIcon.setOnClickListener(
                ShowDialogClickListener(this@StretchFragment)
            )

            val documentHandler = DocumentOrRequisitesHandler(this@StretchFragment)
            textDocsView.setUrlClickListener { documentHandler(it) }

            documentsAdapter = ScheduleAdapter()

            // Fixed size lets RecyclerView skip re-measuring on item changes. The list's size must
            // not depend on its content.
            firstList.apply {
                adapter = documentsAdapter
                setHasFixedSize(true)
            }

            secondList.apply {
                adapter = pagesAdapter
                setHasFixedSize(true)
            }
        }

        // Observers use viewLifecycleOwner so they stop before the binding is released.
        viewModel.loading.observe(viewLifecycleOwner, StretchVisibilityHandler(0, this))

        // The work of stretch/ui/ImageCellClickHandler's kind 0, done here (showInfo): that merged renderer's kind 1 is
        // the payment screen's render of another version of its binding, which can't compile.
        viewModel.info.observe(viewLifecycleOwner) { showInfo(it) }
    }

    /** Reloads the scoring view of the info in hand (the header switch detached the slider's listener). */
    fun getScoringData(overdue: Boolean) {
        viewModel.info.value?.let { showInfo(it) }
    }

    private fun showInfo(response: StretchInfoResponse) {
        val viewState = response.data
        // The variant UI is filled only when data is present and both lists are non-empty.
        // Otherwise the error screen is opened, but the visibility block below still runs
        // in both cases.
        if (viewState != null && viewState.headers.isNotEmpty() && viewState.variants.isNotEmpty()) {
            val header = viewState.headers
            val amounts = viewState.variants
            val totalPrice = viewState.amountToPayNow
            binding.toolbar.setOnMenuItemClickListener(
                ShowDetailsMenuListener(response, this)
            )
            // The last variant is chosen only on the first render; later responses keep
            // the index already stored. For example, with 4 variants the index starts at
            // 3.
            if (viewModel.currentIndex == null) {
                viewModel.currentIndex = amounts.size - 1
            }
            // Stays true unless exactly one header is selected; zero or several selected
            // headers both give true.
            viewModel.enabled = header.filter { it.isSelected }.size != 1
            // The commission map is keyed by the 1-based index as a string, so index 2
            // reads key "3". A missing key passes null to the format.
            binding.priceText.setText(
                getString(
                    R.string.item_text_six,
                    viewState.comissionAmount[((viewModel.currentIndex ?: 0) + 1).toString()]
                )
            )
            // Assumes the stored index is below variants.size, since the index survives
            // across responses.
            val totalAmount = amounts[viewModel.currentIndex ?: 0]
            // Progress tracks amountToPayNow, not the selected variant's totalAmount.
            viewModel.progress = totalPrice
            binding.totalText.setText(
                getString(R.string.item_text_six, totalAmount.totalAmount)
            )
            val chips = totalAmount.schedule
            val priceChoice = binding.monthChoiceView
            val firstItem = getString(
                R.string.item_text_four,
                chips.first().amount
            )
            priceChoice.setPrice(firstItem)
            // The adapters are nullable; their contents are replaced only once they exist.
            documentsAdapter?.apply {
                items.clear()
                items.addAll(chips)
                notifyDataSetChanged()
            }
            binding.summaryText.setText(
                getString(R.string.item_text_six, totalPrice)
            )
            val monthChoice = binding.monthChoiceView
            val first = viewModel.currentIndex ?: 0
            // The work of stretch/ui/VariantSelectHandler's kind 0 (selectVariant): its kind 1 reads R8 names
            // (y0.t0_2, y0.s0_2) that no file or library here holds.
            val handler: (Any?) -> Any? = { index -> selectVariant(response, index as Int) }
            val choice = monthChoice.binding
            val seekBar = choice.seekBar
            // One tick per variant, so seekbar position i maps to amounts[i].
            seekBar.setTickCount(amounts.size)
            // For example, a variant of 6 months gives the label "6 мес.".
            val ticks = amounts.map { it.monthsCount.toString() + " " + "мес." }.toTypedArray()
            // Custom tick labels; stored in reverse order when the bar is right-to-left
            seekBar.N = ticks
            if (seekBar.E != null) {
                // Ticks beyond the label count get an empty label. Each label's measured
                // width is cached alongside it, and invalidate() is needed so the new
                // labels are drawn.
                for (index in seekBar.E.indices) {
                    val text = if (index < ticks.size) ticks[index] else ""
                    // Mirrors the slot when the bar is reversed: with b0 = 5, label 0 goes
                    // to slot 4.
                    val position = if (seekBar.B) seekBar.b0 - 1 - index else index
                    seekBar.E[position] = text
                    val paint = seekBar.c
                    if (paint != null && seekBar.e != null) {
                        paint.getTextBounds(text, 0, text.length, seekBar.e)
                        seekBar.F[position] = seekBar.e.width().toFloat()
                    }
                }
                seekBar.invalidate()
            }
            // Shows the months of the currently selected variant, read from the stored
            // index.
            choice.minText.setText(
                monthChoice.context.getString(
                    R.string.item_text_history_etc,
                    amounts[first].monthsCount
                )
            )
            // Attached after the tick labels are set. The handler receives the same
            // response, so seek changes select from this response's variants.
            seekBar.setOnSeekChangeListener(VariantSeekChangeListener(monthChoice, amounts, handler))
            pagesAdapter?.apply {
                items.clear()
                items.addAll(header)
                notifyDataSetChanged()
            }
        } else {
            viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_stretchFragment_to_stretchNotAccessFragment)))
        }
        // Hides the loader and shows the content views on both the data path and the error
        // path.
        binding.apply {
            stretchLoader.hideView(true)
            choiceView.showView()
            listStretchHeaders.showView()
            choiceSumMonth.showView()
            monthChoiceView.showView()
            graphLayout.showView()
            minPayLayout.showView()
            reducePayLayout.showView()
            textDocsView.showView()
            stretchDoButton.showView()
            sumLayout.showView()
        }
    }

    private fun selectVariant(response: StretchInfoResponse, index: Int) {
        // Stops before touching views when the fragment is detached, because getString and
        // binding need an attached fragment.
        if (!isAdded) return
        val data = response.data ?: return
        // The index must lie within data.variants. It also becomes the view model's
        // current index, so later screens see the chosen variant.
        val variant = data.variants[index]
        viewModel.currentIndex = index
        val schedule = variant.schedule
        // Shows the first scheduled payment, so an empty schedule makes first() throw.
        binding.monthChoiceView.setPrice(getString(R.string.scoring_payments, schedule.first().amount))
        binding.totalText.text = getString(R.string.scoring_price, variant.totalAmount)
        // With no adapter, the list is left as it was. Otherwise items are replaced
        // wholesale, so a full refresh is signalled.
        documentsAdapter?.apply {
            items.clear()
            items.addAll(schedule)
            notifyDataSetChanged()
        }
        binding.summaryText.text = getString(R.string.scoring_price, data.amountToPayNow)
        // Commission keys are one-based strings: index 0 reads key "1".
        binding.priceText.text = getString(R.string.scoring_price, data.comissionAmount[(index + 1).toString()])
    }
}
