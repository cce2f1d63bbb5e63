package app.ui.click

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.images.TraderImageCache
import app.trader.TraderUi
import com.google.android.material.textview.MaterialTextView
import ru.briverio.lorvarix.R

/** A trader card: the trader's picture, its name and the like heart; kind gives its shape. */
class ImageSizeSpec(context: Context, val kind: ImageSizeKind = ImageSizeKind.SMALL) : ConstraintLayout(context) {

    /** A card's height to width. */
    enum class ImageSizeKind(val aspectRatio: Float) {
        LARGE(0.5f),
        SMALL(1f)
    }

    private val background: AppCompatImageView
    private val name: MaterialTextView
    private val like: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_trader_card, this)
        background = findViewById(R.id.trader_card_background)
        name = findViewById(R.id.trader_card_name)
        like = findViewById(R.id.trader_card_like)
    }

    fun bind(trader: TraderUi, likeVisible: Boolean, cache: TraderImageCache) {
        name.text = trader.name
        like.isVisible = likeVisible
        setLikeIsSelected(trader.like == true)
        cache.load(background, trader.backgroundUri ?: trader.logoUri)
    }

    /** A demo client can't like traders. */
    fun setDemo(demo: Boolean) {
        like.isEnabled = !demo
    }

    fun setLikeIsSelected(selected: Boolean) {
        like.isSelected = selected
    }

    fun setLikeOnClickListener(action: () -> Any?) {
        like.setOnClickListener { action() }
    }
}
