/*
 * Shows a bottom sheet that narrows gift cards by category. The caller fills categories and cards
 * and sets the callbacks before the view is ready, because onViewReady reads them when it wires
 * the approve button, the chip list and the toolbar. Chip changes reach CategoryChipAdapter:
 * FilterChangeOrContentHandler reports a metric through onFilterApplied, and
 * CertificateSelectionUpdater recounts the matching cards shown on the approve button. Approving
 * passes the adapter's visible categories to onCategoriesChanged and closes the sheet.
 */
package app.giftcard.filter

import analytics.MetricEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.gift.GenericClickListener
import app.gift.GiftActionCallback
import app.gift.GiftSheetSwitchClickListener
import app.giftcard.nav.CategoryChipAdapter
import app.ui.bridges.BaseBottomSheetDialogFragment
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import ru.briverio.core.utils.SpacingItemDecoration
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentGiftFilterDialogBinding
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.GiftCategory

class GiftFilterDialog : BaseBottomSheetDialogFragment() {

    var categories: List<GiftCategory> = emptyList()
    var cards: List<CardAvailable> = emptyList()
    var chipAdapter: CategoryChipAdapter? = null

    var onCategoriesChanged: (List<GiftCategory>) -> Unit = {}
    var onGiftCategoriesApplied: (List<GiftCategory>) -> Unit = NoOpListConsumer()

    var onFilterApplied: (MetricEvent) -> Unit = {}

    /**
     * Built by BindingOrComponentFactory kind 0 from requireView, so it can only be used once the
     * view exists.
     */
    @Suppress("UNCHECKED_CAST")
    val binding by FragmentViewBindingProperty(
        BindingOrComponentFactory(0) as (Fragment) -> FragmentGiftFilterDialogBinding
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gift_filter_dialog, container, false)
    }

    override fun onViewReady(view: View) {
        enableEdgeToEdgeForFragment { GiftActionCallback(2, this)() }

        binding.leftButton.apply {
            val count = countSelectedCertificates()
            text = getString(R.string.gift_filter_approve_btn_text, count)
            isEnabled = count > 0

            setOnClickListener(FilterClickListener(0, this@GiftFilterDialog))
        }

        binding.rightButton.setOnClickListener(GiftSheetSwitchClickListener(this, 1))

        chipAdapter = CategoryChipAdapter(
            FilterChangeOrContentHandler(0, this),
            CertificateSelectionUpdater(0, this)
        )

        binding.itemList.apply {
            this.adapter = chipAdapter
            layoutManager = ChipsLayoutManager.newBuilder(this.context)
                .build()
            addItemDecoration(SpacingItemDecoration(this.resources.getDimensionPixelSize(R.dimen.small_gap)))
        }

        // Copies the dialog's categories into the adapter's own list after the adapter is
        // attached, replacing whatever the list held.
        chipAdapter?.apply {
            val items = this@GiftFilterDialog.categories
            categories.clear()
            categories.addAll(items)
            notifyDataSetChanged()
        }

        binding.toolbar.setNavigationOnClickListener(GenericClickListener(1, this))
    }

    /**
     * Counts the cards that share at least one chosen category; when none is chosen, every card
     * counts. For example, cards tagged [1] and [3] with category 3 chosen give 1.
     */
    fun countSelectedCertificates(): Int {
        val ids = categories.filter { it.isChosen }
        if (ids.isEmpty()) return cards.size

        return cards.count {
            it.categories.any { categoryId -> ids.any { it.id.toInt() == categoryId } }
        }
    }

    companion object
}
