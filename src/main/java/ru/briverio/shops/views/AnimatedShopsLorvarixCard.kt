/*
 * Shows a card view with front and back faces. The card number, holder, expiry and CVV text come
 * from a Requisites value. The init block inflates the layout and sets each face's camera
 * distance. It also loads two AnimatorSets and keeps them in public fields. onSizeChanged then
 * scales the image and the front face so they keep their proportions at any width.
 */
package ru.briverio.shops.views

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.AnimatedShopsLorvarixCardBinding
import ru.briverio.core.utils.dpToPx
import ru.briverio.shops.R
import ru.briverio.shops.presentation.models.Requisites

class AnimatedShopsLorvarixCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: AnimatedShopsLorvarixCardBinding

    lateinit var front_animation: AnimatorSet
    lateinit var back_animation: AnimatorSet

    init {
        // The binding is inflated with attachToRoot false and then added by hand, so the view
        // becomes a direct child of this layout.
        binding = AnimatedShopsLorvarixCardBinding.inflate(LayoutInflater.from(context),this, false)
        addView(binding.root)

        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedLorvarixCard)
        attrsArray.getString(3)
        attrsArray.getString(2)
        attrsArray.getString(0)
        attrsArray.getString(0)
        attrsArray.getString(1)
        attrsArray.getBoolean(4, false)
        attrsArray.recycle()

        // Camera distance is multiplied by density so the 3D rotation looks the same on any
        // screen; at density 3 each face gets 24000.
        val scale = context.resources.displayMetrics.density
        binding.backLayout.cameraDistance = scale * 8000
        binding.frontLayout.cameraDistance = scale * 8000

        front_animation = AnimatorInflater.loadAnimator(getContext(), R.animator.front_animator) as AnimatorSet
        back_animation = AnimatorInflater.loadAnimator(getContext(), R.animator.back_animator) as AnimatorSet
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The fraction is 1 when the width equals context.dpToPx(384), and it falls below 1 on
        // narrower widths.
        val fraction = w.toFloat() / context.dpToPx(384)
        binding.image.scaleX = fraction
        binding.image.scaleY = fraction
        binding.frontLayout.scaleX = fraction
        binding.frontLayout.scaleY = fraction
    }

    fun setImageResource(id: Int) {
        binding.image.setImageResource(id)
    }

    fun setOnNumberClickListener(onClickListener: OnClickListener?) {
        binding.number.setOnClickListener(onClickListener)
    }

    fun setOnRequisitesClickListener(onClickListener: OnClickListener?) {
        binding.requisitesLayout.setOnClickListener(onClickListener)
    }

    fun setRequisites(requisites: Requisites?) {
        // Splits the number into 4-character groups joined by two spaces, so "1234567812345678"
        // becomes "1234  5678  1234  5678"; a null Requisites or number clears the field.
        binding.number.text = requisites?.number?.chunked(4)?.joinToString(separator = "  ") ?: ""
        binding.cardHolder.text = requisites?.cardHolder?.uppercase() ?: ""
        binding.expData.text = "${requisites?.expData?: ""}"
        binding.cvv.text = requisites?.cvv ?: ""
    }
}
