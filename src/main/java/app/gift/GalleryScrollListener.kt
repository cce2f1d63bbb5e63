package app.gift

import androidx.recyclerview.widget.RecyclerView
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment

class GalleryScrollListener(val galleryFragment: GiftLorvarixGalleryFragment) :
	RecyclerView.OnScrollListener() {
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		// The shadow is shown while the list can still scroll up.
		galleryFragment.binding.shadowView.isSelected = recyclerView.canScrollVertically(-1)
	}
}
