package app.profile.screens

import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.TicketScreenBinding

class ProfileScrollShadowListener(private val binding: TicketScreenBinding) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(-1) checks if we can scroll UP (meaning we are not at the top)
        binding.subtitleText.isSelected = recyclerView.canScrollVertically(-1)
        // Both texts share one flag: selected while the list is scrolled away from its top.
        binding.titleText.isSelected = recyclerView.canScrollVertically(-1)
     }
}
