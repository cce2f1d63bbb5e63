package ru.briverio.login.presentation.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import ru.briverio.login.R
import com.google.android.material.theme.overlay.MaterialThemeOverlay as ThemeWrapper

/**
 * [MaterialCheckBox] that supports a third indeterminate [state] of type [Int].
 *
 * ```kotlin
 * checkbox.state = TriStateMaterialCheckBox.STATE_UNCHECKED     // 0
 * checkbox.state = TriStateMaterialCheckBox.STATE_CHECKED       // 1
 * checkbox.state = TriStateMaterialCheckBox.STATE_INDETERMINATE // 2
 * ```
 *
 * [onStateChanged] is invoked whenever the state changes via setter.
 */
class TriStateMaterialCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCheckBox(
    ThemeWrapper.wrap(context, attrs, R.attr.materialCheckBoxStyle, R.style.Widget_App_Checkbox),
    attrs,
    0,
) {

    companion object {
        /** State value meaning "unchecked" (0). */
        const val STATE_UNCHECKED = 0
        /** State value meaning "checked" (1). */
        const val STATE_CHECKED = 1
        /** State value meaning "indeterminate" (2). */
        const val STATE_INDETERMINATE = 2

        /**
         * Each set holds a single state attribute, matching the one extra slot reserved in
         * onCreateDrawableState.
         */
        private val CHECKED_STATE_SET        = intArrayOf(2130969904)
        private val UNCHECKED_STATE_SET      = intArrayOf(2130969907)
        private val INDETERMINATE_STATE_SET  = intArrayOf(2130969899)
    }

    /**
     * Current tri-state value: [STATE_INDETERMINATE], [STATE_UNCHECKED] or [STATE_CHECKED].
     * Changing it triggers a drawable state refresh and fires [onStateChanged].
     */
    var state: Int = STATE_UNCHECKED
        set(value) {
            // isUpdating blocks the nested call: setting isChecked fires the checked-change
            // listener, which would otherwise overwrite INDETERMINATE with CHECKED.
            if (isUpdating || field == value) return
            isUpdating = true
            field = value
            // INDETERMINATE also reports isChecked true, so only state tells it apart from
            // CHECKED; any value outside 0..2 throws.
            isChecked = when (value) {
                STATE_UNCHECKED -> false
                STATE_CHECKED, STATE_INDETERMINATE -> true
                else -> throw IllegalStateException("$value is not a valid state for ${TriStateMaterialCheckBox::class.java.name}")
            }
            refreshDrawableState()
            // The guard is lifted before the callback, so onStateChanged may set state again.
            isUpdating = false
            onStateChanged?.invoke(this@TriStateMaterialCheckBox, value)
        }

    /**
     * Called whenever [state] changes via the setter.
     */
    var onStateChanged: ((checkbox: TriStateMaterialCheckBox, state: Int) -> Unit)? = null

    private var isUpdating = false

    init {
        val styledAttrs = this.context.obtainStyledAttributes(attrs, intArrayOf(R.attr.state))
        try {
            // Runs before the checked-change listener is attached; an XML value of 0 equals the
            // default and returns early.
            state = styledAttrs.getInt(0, STATE_UNCHECKED)
        } finally {
            styledAttrs.recycle()
        }

        // Button drawable that reacts to the custom states
        setButtonDrawable(R.drawable.checkbox_tri_state_button_material)

        // User toggles map only to CHECKED or UNCHECKED; indeterminate is reached only by setting
        // state.
        setOnCheckedChangeListener { _, checked ->
            state = if (checked) STATE_CHECKED else STATE_UNCHECKED
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot makes room for the custom state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val extra = when (state) {
            STATE_CHECKED       -> CHECKED_STATE_SET
            STATE_UNCHECKED     -> UNCHECKED_STATE_SET
            STATE_INDETERMINATE -> INDETERMINATE_STATE_SET
            else -> throw IllegalStateException("$state is not a valid state for ${TriStateMaterialCheckBox::class.java.name}")
        }
        mergeDrawableStates(drawableState, extra)
        return drawableState
    }
}
