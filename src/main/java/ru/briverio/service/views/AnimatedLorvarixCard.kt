/*
 * Custom ConstraintLayout that shows a two-sided card. Its init inflates the layout, reads styled
 * attributes, sets the camera distance on the front and back layouts and loads the two flip
 * AnimatorSets. onSizeChanged scales the logo and front layout to the view width. Callers fill the
 * card text with setRequisites, attach click listeners and restore the unflipped look with
 * resetFlip.
 */
package ru.briverio.service.views

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.AnimatedLorvarixCardBinding
import ru.briverio.core.utils.dpToPx
import ru.briverio.service.R
import ru.briverio.service.virtualCard.model.Requisites

class AnimatedLorvarixCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AnimatedLorvarixCardBinding

    /**
     * Public and lateinit, but both animators are assigned at the end of init, so they are set
     * once construction completes.
     */
    lateinit var front_animation: AnimatorSet
    lateinit var back_animation: AnimatorSet

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root is a
        // child of this layout and can be passed to bind.
        val view = LayoutInflater.from(context).inflate(R.layout.animated_lorvarix_card, this, false)

        addView(view)

        val binding = AnimatedLorvarixCardBinding.bind(view)

        this.binding = binding

        val array = context.obtainStyledAttributes(attrs, R.styleable.AnimatedLorvarixCard)

        val maskType = array.getString(R.styleable.AnimatedLorvarixCard_maskType)

        val mockCardNumber = array.getString(R.styleable.AnimatedLorvarixCard_cardNumber)

        val cardHolder = array.getString(R.styleable.AnimatedLorvarixCard_cardHolder)

        array.getString(R.styleable.AnimatedLorvarixCard_cardHolder)

        val cardBackground = array.getString(R.styleable.AnimatedLorvarixCard_cardBackground)

        val isFlipped = array.getBoolean(R.styleable.AnimatedLorvarixCard_isFlipped, false)

        // The TypedArray is recycled only after every attribute has been read, since it must not
        // be read after recycle.
        array.recycle()

        val scale = context.resources.displayMetrics.density

        // Multiplying by density keeps the same perspective distance relative to screen density on
        // every device.
        binding.backLayout.cameraDistance = 8000 * scale

        binding.frontLayout.cameraDistance = 8000 * scale

        front_animation = AnimatorInflater.loadAnimator(getContext(), R.animator.front_flip_animator) as AnimatorSet

        back_animation = AnimatorInflater.loadAnimator(getContext(), R.animator.front_flip_back_animator) as AnimatorSet
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val context = (context)

        // The scale is the view width divided by dpToPx(384), so the logo and front layout grow
        // and shrink with the width. The back layout is not scaled here.
        val scaleValue = w.toFloat() / context.dpToPx(384)

        binding.logoImage.scaleX = scaleValue
        binding.logoImage.scaleY = scaleValue

        binding.frontLayout.scaleX = scaleValue
        binding.frontLayout.scaleY = scaleValue
    }

    fun setImageResource(res: Int) {
        binding.logoImage.setImageResource(res)
    }

    fun setOnNumberClickListener(onClick: OnClickListener?) {
        binding.numberText.setOnClickListener(onClick)
    }

    fun setOnRequisitesClickListener(onClick: OnClickListener?) {
        binding.requisitesLayout.setOnClickListener(onClick)
    }

    /**
     * Null requisites, or any null field, blank the matching text. An 18-digit number, for
     * example, yields four groups of four and a final group of two.
     */
    fun setRequisites(requisites: Requisites?) = with(binding) {
        // Card number shown in groups of four digits separated by two spaces
        numberText.text = requisites?.number?.chunked(4)?.joinToString("  ").orEmpty()
        holderText.text = requisites?.cardHolder?.uppercase().orEmpty()
        expText.text = requisites?.expData ?: ""
        cvvText.text = requisites?.cvv ?: ""
    }

    fun resetFlip() {
        // Rotation and alpha are set directly without running an animation, so the back layout
        // shows fully and the front is transparent.
        binding.backLayout.rotationY = 0f
        binding.backLayout.alpha = 1f
        binding.frontLayout.alpha = 0f
    }
}
