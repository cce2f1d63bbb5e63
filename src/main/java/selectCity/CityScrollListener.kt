/*
 * On each scroll of the city list, marks the content frame and the toolbar as selected while the
 * list is away from its top.
 */
package selectCity

import androidx.recyclerview.widget.RecyclerView

class CityScrollListener(private val fragment: SelectCityFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A negative direction checks upward; false means the first row is fully at the top.
        val isNotAtTop = recyclerView.canScrollVertically(-1)
        with(fragment.binding) {
            contentFrame.isSelected = isNotAtTop
            toolbar.isSelected = isNotAtTop
        }
    }
}
