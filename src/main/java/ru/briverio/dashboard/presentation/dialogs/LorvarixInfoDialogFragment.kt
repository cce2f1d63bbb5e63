/*
 * Shows a paged info dialog: four LorvarixInfoType pages go into a ViewPager2 through
 * InfoItemAdapter, and a page indicator is bound to the same pager. The action button moves
 * forward one page at a time and dismisses the dialog on the last page, index 3. The close button
 * dismisses it at once. PageChangeListener swaps the action button's text whenever the selected
 * page changes, so the button's label and its click behaviour both depend on the same last-page
 * index.
 */
package ru.briverio.dashboard.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import dashboard2.DashboardComponentFactory
import app.lorvarix.ui.InfoItemAdapter
import model.LorvarixInfoType
import ru.briverio.core.common.BaseDialogFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.dashboard.databinding.DialogLorvarixInfoBinding

class LorvarixInfoDialogFragment : BaseDialogFragment() {

    /**
     * Binds to the fragment's existing view through requireView, so the binding can be used only
     * after onCreateView has returned the inflated layout.
     */
    private val binding by FragmentViewBindingProperty {
        DialogLorvarixInfoBinding.bind(it.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation logic runs.
        DashboardComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(2, 2132083140)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(2131558530, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            actionButton.setOnClickListener {
                val position = lorvarixInfoViewPager2.currentItem
                // Index 3 is the last of the four pages. If the page list changes length, this
                // literal and the one in PageChangeListener must change with it.
                if (position == 3) {
                    // dismissAllowingStateLoss does not throw when the click arrives after the
                    // fragment's state has been saved, which plain dismiss would do.
                    dismissAllowingStateLoss()
                } else {
                    lorvarixInfoViewPager2.currentItem = position + 1
                }
            }

            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        val pages = listOf(
            LorvarixInfoType.SHOPS,
            LorvarixInfoType.PAYMENT,
            LorvarixInfoType.AVANS,
            LorvarixInfoType.SCHEDULE
        )
        binding.lorvarixInfoViewPager2.adapter = InfoItemAdapter(pages)
        binding.indicator.setViewPager(binding.lorvarixInfoViewPager2)

        // The listener gets the binding and fragment through its constructor because it is a
        // nested class, not an inner one.
        binding.lorvarixInfoViewPager2.registerOnPageChangeCallback(PageChangeListener(binding, this))
    }

    class PageChangeListener(
        private val pagerBinding: DialogLorvarixInfoBinding,
        private val fragment: LorvarixInfoDialogFragment
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Compares currentItem, not the position argument, with the last-page index.
            if (pagerBinding.lorvarixInfoViewPager2.currentItem == 3) {
                pagerBinding.actionButton.text = fragment.getString(2132018122)
            } else {
                pagerBinding.actionButton.text = fragment.getString(2132018221)
            }

        }
    }
}
