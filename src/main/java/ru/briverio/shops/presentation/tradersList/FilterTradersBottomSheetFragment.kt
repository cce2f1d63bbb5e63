/*
 * Bottom sheet where the user picks trader filters: a sale channel, a sort order and categories.
 * Chip listeners write the choices into TradersListViewModel's filterParameters through
 * setSaleChannel and setPopularitySorting. The apply button posts those parameters as a
 * FilterToggled event on filterEvents, which TradersFilterObserver watches;
 * TraderCategoriesObserver watches chipItems. When the sheet opens, the channelSelection observer
 * checks the matching channel chip, and that chip's listener then writes the channel into
 * filterParameters.
 */
package ru.briverio.shops.presentation.tradersList

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.bridges.BaseBottomSheetDialogFragment
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.chip.Chip
import decoration.ChipSpacingDecoration
import di.ShopsComponent
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.core.utils.showView
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentTradersFilterDialogBinding
import app.traders.CategoryChipAdapter
import app.traders.TraderCategoriesObserver
import app.traders.TradersFilterObserver
import app.traders.TradersViewModel
import app.traders.FilterTradersBottomSheetFragmentArgs

class FilterTradersBottomSheetFragment : BaseBottomSheetDialogFragment() {

    val navArgs by navArgs<FilterTradersBottomSheetFragmentArgs>()

    val binding: FragmentTradersFilterDialogBinding by FragmentViewBindingProperty(FragmentTradersFilterDialogBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this sheet, so a newly created sheet gets a fresh instance whose parameters start
     * at FilterParameters.EMPTY.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TradersListViewModel::class.java]
    }

    /** The traders list's view model, whose filters the applied parameters become. */
    val sourceViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[TradersViewModel::class.java]
    }

    override fun onViewReady(view: View) {
        enableEdgeToEdgeForFragment({ binding.root }, this)
        val chipAdapter = CategoryChipAdapter(this)
        val chipRecyclerView = binding.optionsRecyclerView
        chipRecyclerView.adapter = chipAdapter
        // Scrolling is turned off in the chip layout manager, so the chips never scroll within
        // their own list.
        val layoutManager = ChipsLayoutManager
            .newBuilder(chipRecyclerView.context)
            .setScrollingEnabled(false)
            .build()
        chipRecyclerView.layoutManager = layoutManager
        chipRecyclerView.addItemDecoration(ChipSpacingDecoration(chipRecyclerView.resources.getDimensionPixelSize(R.dimen.padding)))

        binding.applyButton.apply {
            text = getString(
                R.string.button_apply,
                0
            )
            // Apply hands the chosen parameters on as an enabled toggle; the observer applies them.
            setOnClickListener {
                val parameters = viewModel.filterParameters.value
                // When the parameters are null, the click does nothing.
                if (parameters != null) {
                    viewModel.filterEvents.value.value = TradersListViewModel.FilterEvent.FilterToggled(parameters, true)
                }
            }
        }

        binding.resetButton.apply {
            // Reset only dismisses the sheet, and filterParameters keep whatever the chips last
            // wrote.
            setOnClickListener { dismiss() }
        }

        binding.firstChip.apply {
            // The first chip's listener is empty, so checking it writes no sale channel.
            setOnCheckedChangeListener { _, _ -> }
        }

        binding.thirdChip.apply {
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // For example, checking the third chip unchecks the other two and stores ALL.
                    // Unchecking it runs nothing, because only the checked branch acts.
                    binding.firstChip.setChecked(false)
                    binding.secondChip.setChecked(false)
                    viewModel.setSaleChannel(SaleChannel.ALL)
                }
            }
        }

        binding.secondChip.apply {
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Checking the second chip unchecks only the third, leaves the first as it is,
                    // and stores OFFLINE.
                    binding.thirdChip.setChecked(false)
                    viewModel.setSaleChannel(SaleChannel.OFFLINE)
                }
            }
        }

        binding.toolbar.apply {
            showView()
            setNavigationOnClickListener { dismiss() }
        }

        val viewModel = viewModel
        viewModel.chipItems.observe(viewLifecycleOwner, TraderCategoriesObserver(this))
        // Both observers are tied to the view lifecycle. Reading filterEvents.value creates the
        // lazy mediator if it does not exist yet.
        viewModel.filterEvents.value.observe(viewLifecycleOwner, TradersFilterObserver(this))

        // Any value other than OFFLINE checks the third chip. Checking an already checked chip
        // fires no listener. This writes filterParameters, not channelSelection, so it does not
        // re-trigger itself.
        viewModel.channelSelection.observe(viewLifecycleOwner) {
            if (it == SaleChannel.OFFLINE) {
                // This fires the second chip's listener, which unchecks the third chip and stores
                // OFFLINE.
                binding.secondChip.setChecked(true)
            } else {
                binding.thirdChip.setChecked(true)
            }
        }
    }

    fun bindSortChips(sortByPopularity: Boolean) {
        // Each chip's state is set without firing any listener. After that, any check change on a
        // chip stores that chip's fixed order: toggling the popularity chip, on or off, calls
        // setPopularitySorting(true), which stores BY_POPULARITY.
        binding.tradersFilterDialogSortByNewChip.bindChecked(!sortByPopularity) { viewModel.setPopularitySorting(false) }
        binding.tradersFilterDialogSortByPopularityChip.bindChecked(sortByPopularity) { viewModel.setPopularitySorting(true) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_traders_filter_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before either lazy view
        // model can be read.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The body is empty, so cancelling the sheet runs no code here, not even the superclass's
     * onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
    }

    companion object {
        // Sets the checked state without notifying the previous listener
        fun Chip.bindChecked(initialChecked: Boolean, onChecked: (Boolean) -> Unit) {
            this.setOnCheckedChangeListener(null)
            this.setChecked(initialChecked)
            // The new listener is attached after the state is set, so the initial check does not
            // call onChecked either.
            this.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
        }
    }
}
