/*
 * Builds a card view: it inflates its own layout into itself, binds the required children, and
 * reads a title, an icon and an aspect ratio from XML attributes. The constructor must finish
 * binding before anything touches binding. It then sets the inactive state and only after that
 * fills in the icon and title. onMeasure derives the height from the width times the aspect ratio,
 * with a 170dp floor. Taps on the action button go to passportCardViewListener when one is set,
 * and setActive or setInactive switch the button text, icon, done image and selection.
 */
package ru.briverio.login.presentation.customview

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
import ui.binding2.PassportCardBinding
import ru.briverio.core.utils.dpToPxFromGroup
import ru.briverio.core.utils.getDrawableRes
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.R

/**
 * Passport card with an icon, a title and an action button.
 *
 * The card is shown as selected while it is active.
 */
class PassportCardView : ConstraintLayout {

    /**
     * Assigned once in the constructor; construction throws if any required child view is missing.
     */
    private val binding: PassportCardBinding

    /**
     * Height-to-width ratio read in onMeasure; it stays 1.0 unless the attribute sets it.
     */
    private var aspectRatio: Float = 1.0f

    interface PassportCardListener {
        fun onClick()
    }

    /**
     * Receives onClick when the action button is tapped; while it is null, taps are ignored.
     */
    var passportCardViewListener: PassportCardListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is inflated with this view as its root, so its children attach directly to
        // the card.
        LayoutInflater.from(context).inflate(2131558883, this)

        // Bind the child views; the first missing one is reported by its resource name
        var missingId = 2131363538
        var bound: PassportCardBinding? = null
        // Each nested step sets missingId to the id it is about to look up, so a failed lookup
        // leaves that id for the error message. The guideline is only checked for presence and is
        // not kept in the binding.
        if (ViewBindings.findChildViewById<Guideline>(this, 2131363538) != null) {
            missingId = 2131363539
            val doneImage = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131363539)
            if (doneImage != null) {
                missingId = 2131363540
                val photoImage = ViewBindings.findChildViewById<AppCompatImageView>(this, 2131363540)
                if (photoImage != null) {
                    missingId = 2131363541
                    val companyTextView = ViewBindings.findChildViewById<TextView>(this, 2131363541)
                    if (companyTextView != null) {
                        missingId = 2131363547
                        val actionButton = ViewBindings.findChildViewById<MaterialButton>(this, 2131363547)
                        if (actionButton != null) {
                            bound = PassportCardBinding(this, doneImage, photoImage, companyTextView, actionButton)
                        }
                    }
                }
            }
        }
        // If any lookup failed, bound is still null, and the thrown message gives that view's
        // resource name.
        binding = bound
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))

        val a = context.obtainStyledAttributes(attrs, R.styleable.PassportCardView)

        // Parse attributes
        val title = a.getString(2) ?: ""
        val iconDrawable = a.getDrawable(1)
        // With no ratio attribute the card is square before the minimum height applies. A missing
        // title becomes an empty string.
        aspectRatio = a.getFloat(0, 1.0f)

        // The typed array is recycled only after all three values have been read, because a
        // recycled TypedArray must not be read again.
        a.recycle()

        // Elevation changes on touch/selection
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.elevation_animator)

        clipToOutline = true

        // Setup button click
        binding.actionButton.setOnClickListener {
            passportCardViewListener?.onClick()
        }

        // Set default state (inactive)
        setInactive()

        // Set icon and text
        binding.photoImage.setImageDrawable(iconDrawable)
        binding.companyTextView.text = title

        setBackgroundResource(R.drawable.card_foreground_gradient)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 300px with ratio 0.5 gives 150px. If the 170dp minimum converts
        // to 340px, the height becomes 340px.
        val ratioHeight = (width * aspectRatio).toInt()
        // Minimum height of 170dp
        val minHeight = dpToPxFromGroup(170)
        var height = if (ratioHeight < minHeight) minHeight else ratioHeight

        // Width is forced to exactly the measured size; height is forced to exactly the computed height.
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * Sets the active ("done") state; `false` falls back to [setInactive].
     */
    fun setActive(value: Boolean) {
        if (value) {
            binding.passportCardDoneAppCompatImageView.showView()

            binding.actionButton.text = context.getString(R.string.passport_card_button_done)

            binding.actionButton.icon = context.getDrawableRes(R.drawable.ic_check)

            // This is reset to false by setInactive, so isSelected always mirrors the last state
            // set.
            isSelected = true
        } else {
            setInactive()
        }
    }

    /**
     * Sets the inactive (default) state.
     */
    fun setInactive() {
        binding.passportCardDoneAppCompatImageView.setViewVisibleOrHidden(true)

        binding.actionButton.text = context.getString(R.string.passport_card_button_verify)

        binding.actionButton.icon = context.getDrawableRes(R.drawable.outline_edit)

        isSelected = false
    }
}
