package app.favourites.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.profile.binding.IconRowBinding
import com.google.android.material.textview.MaterialTextView
import ru.briverio.shops.R

/** A trader category tile: background image under a shade, the title, and a like button. */
class TraderCategoryView(context: Context) : ConstraintLayout(context) {

    val binding: IconRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_trader_category, this)
        binding = IconRowBinding(
            this,
            ViewCompat.requireViewById<AppCompatImageView>(this, R.id.trader_category_like),
            ViewCompat.requireViewById<View>(this, R.id.trader_category_shadow),
            ViewCompat.requireViewById<AppCompatImageView>(this, R.id.trader_category_background),
            ViewCompat.requireViewById<MaterialTextView>(this, R.id.trader_category_title),
        )
    }

    fun setLikeIsSelected(selected: Boolean) {
        binding.iconEnd.isSelected = selected
    }

    fun setLikeOnClickListener(action: () -> Any?) {
        binding.iconEnd.setOnClickListener { action() }
    }
}
