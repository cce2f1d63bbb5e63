/*
 * A card view that inflates its own layout, finds five required children by id and wraps four of
 * them plus itself in a binding. Three styleable attributes set the card name, the central image
 * and a height-to-width ratio, and onMeasure uses that ratio. showInactive and setActive switch
 * the action button text and icon and flip isSelected. The selected state drives the state-list
 * animator. Button clicks go to a PassportCardClickListener built with this view.
 */
package ru.briverio.passport.presentation.view

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import kotlin.math.max
import app.passport.listeners.PassportCardClickListener
import ru.briverio.core.utils.dpToPxFromGroup
import ru.briverio.core.utils.getDrawableRes
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.passport.R
import binding.PassportCardBinding

class PassportCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var passportCardViewListener: PassportCardListener? = null

    private val binding: PassportCardBinding

    private val ratio: Float

    init {
        // Inflating with this as root attaches the layout's children directly under the card.
        LayoutInflater.from(context).inflate(R.layout.fragment_passport_completed_card, this)

        // Each lookup throws with the resource name when its child is absent, so a layout missing
        // any of these ids fails at construction.
        ViewBindings.findChildViewById<Guideline>(this, R.id.qr_guideline)
            ?: throw missingView(R.id.qr_guideline)
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ic_check_doc_state)
            ?: throw missingView(R.id.ic_check_doc_state)
        val centralIcon = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.pattern_image)
            ?: throw missingView(R.id.pattern_image)
        val cardName = ViewBindings.findChildViewById<TextView>(this, R.id.tvIntroductionTitle)
            ?: throw missingView(R.id.tvIntroductionTitle)
        val button = ViewBindings.findChildViewById<MaterialButton>(this, R.id.card_fetch_process_button)
            ?: throw missingView(R.id.card_fetch_process_button)

        binding = PassportCardBinding(this, icon, centralIcon, cardName, button)

        // Values are read by index within the styleable. A missing name becomes "", and a missing
        // ratio defaults to 1.0, making the height equal the width.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PassportCardView)
        val cardNameValue = attributes.getString(2) ?: ""
        val centralDrawable = attributes.getDrawable(1)
        ratio = attributes.getFloat(0, 1.0f)
        attributes.recycle()

        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.elevation_state_selected)

        // MaterialButton treats this value as pixels, not dp.
        button.iconPadding = 8
        button.setOnClickListener(PassportCardClickListener(this))

        // Each card starts in the inactive look until setActive(true) is called.
        showInactive()

        centralIcon.setImageDrawable(centralDrawable)

        cardName.text = cardNameValue

        setBackgroundResource(R.drawable.bg_driver_license_card)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMeasured = MeasureSpec.getSize(widthMeasureSpec)
        // Example: width 400 px at ratio 0.6 gives 240. If dpToPxFromGroup(170) returns 340, that
        // minimum wins and the height is 340.
        val heightMeasured = (widthMeasured * ratio).toInt()
        val minHeight = dpToPxFromGroup(170)
        val measuredHeight = max(heightMeasured, minHeight)
        // Both specs are EXACTLY, so the parent's height constraint is replaced by the computed
        // height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthMeasured, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    fun setActive(isActive: Boolean) {
        // Passing false is the same as calling showInactive directly.
        if (!isActive) return showInactive()

        val doneIcon = binding.icon
        doneIcon.showView()

        binding.button.run {
            text = this@PassportCardView.context.getString(R.string.card_edit)
            icon = this@PassportCardView.context.getDrawableRes(2131231210)
        }

        // Switching isSelected lets the elevation state-list animator play the selected state;
        // showInactive clears it again.
        isSelected = true
    }

    fun showInactive() {
        binding.icon.setViewVisibleOrHidden(true)

        binding.button.run {
            text = this@PassportCardView.context.getString(R.string.card_add)
            icon = this@PassportCardView.context.getDrawableRes(2131231191)
        }

        isSelected = false
    }

    /**
     * getResourceName throws Resources.NotFoundException if the id is unknown, so only valid ids
     * should be passed.
     */
    private fun missingView(id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * As a fun interface, it can be assigned to passportCardViewListener as a lambda.
     */
    fun interface PassportCardListener {
        fun onCardClick()
    }
}
