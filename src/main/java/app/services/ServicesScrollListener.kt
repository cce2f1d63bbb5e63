package app.services

import androidx.recyclerview.widget.RecyclerView
import ru.briverio.service.main.presentation.ServicesFragment

class ServicesScrollListener(val fragment: ServicesFragment) : RecyclerView.OnScrollListener() {
    /**
     * Selects the app bar while the list is scrolled away from its top, rechecked on every scroll
     * event.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.binding.appBar.setSelected(recyclerView.canScrollVertically(-1))
    }
}
