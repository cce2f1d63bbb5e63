package traders

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import ru.briverio.core.utils.hideKeyboard

/** The traders tab's pager: a page change closes the keyboard the city search may have opened. */
class TradersPageCallback(private val fragment: Fragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.view?.hideKeyboard()
    }
}
