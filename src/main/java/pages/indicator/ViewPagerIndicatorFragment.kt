/*
 * Base screen that hosts a ViewPager2 with a page indicator, where subclasses supply only the list
 * of PageSpec entries. When the view is created, the pager gets an adapter built from those specs,
 * and the indicator is bound to the same pager with titles resolved from string resources.
 * getPageItems is called twice there, so it must return the same pages in the same order for tabs
 * and pages to match.
 */
package pages.indicator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding2.PagerBinding
import app.registration2.IndicatorUpdater
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.R
import ru.briverio.viewpagerindicator.IndicatorPage as IndicatorTab

abstract class ViewPagerIndicatorFragment : AnalyticsOpenFragment() {
    final override val layoutResId: Int = R.layout.layout_viewpager2_indicator
    override val screenName: String get() = javaClass.simpleName

    /** The pager screens that name the light status bar `isBackEnabled`. */
    open val isBackEnabled: Boolean = false
    /**
     * The status bar is light exactly when isBackEnabled is true, and setupViews passes this value
     * to the edge-to-edge setup.
     */
    override val isLightStatusBar: Boolean get() = isBackEnabled

    val binding: PagerBinding by FragmentViewBindingProperty { fragment ->
        PagerBinding.bind(fragment.requireView())
    }

    /**
     * Swiping is turned off in onViewCreated, so page changes come only from code like this, which
     * passes the position to IndicatorUpdater rather than setting it on the pager directly.
     */
    fun selectPage(position: Int) {
        IndicatorUpdater.scheduleIndicatorUpdate(binding.innerBinding.pageIndicator, position)
    }

    override fun onDestroyView() {
        val viewPagerIndicator = binding.innerBinding.pageIndicator

        // Detach the indicator from the pager before the view goes away
        val viewPager = viewPagerIndicator.viewPager2
        viewPager.unregisterOnPageChangeCallback(viewPagerIndicator.pageChangeCallback)
        view?.hideKeyboard()

        super.onDestroyView()
    }

    final override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onDestroy() {
        view?.hideKeyboard()

        super.onDestroy()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = PageAdapter(getPageItems(), childFragmentManager, lifecycle)

        binding.innerBinding.pageIndicator.setSelected(true)
        // The indicator gets its own fragment instances together with the resolved titles
        val fragmentItems = getPageItems().map {
            IndicatorTab(it.getFragmentClass().getDeclaredConstructor().newInstance(), getString(it.getTitle()))
        }
        binding.innerBinding.pageIndicator.setupWithViewPager(binding.pager, fragmentItems)
    }

    abstract fun getPageItems(): List<PageSpec>

}
