/*
 * Currency text input whose styled attributes give the initial text and hint. A composite text
 * watcher copies each non-blank edit into currencyInputFlow, which getCurrencyInputFlow exposes
 * read-only. The hint lives on the TextInputLayout kept in the binding, and a small hint
 * appearance is applied either at once or after layout. value, minAmount and maxAmount present the
 * text and the limit labels as BigDecimal amounts.
 */
package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.textfield.TextInputLayout
import ui.binding5.TextInputBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.listeners2.CompositeTextWatcher
import app.listeners2.CurrencyEditorListener
import listeners.LayoutChangeListener
import ru.briverio.core.R
import ru.briverio.core.utils.createTextWatcher
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import app.common2.ThemeAttrs

class InputCurrencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LifecycleObserver {

    @JvmField
    internal val binding: TextInputBinding
    private val textWatcher = CompositeTextWatcher()

    private var hintText: String? = null
    @JvmField
    internal val currencyInputFlow = MutableStateFlow(CurrencyInputState("", false))

    init {
        binding = LayoutInflater.from(context)
            .inflate(R.layout.layout_input_currency, this, false)
            .also(::addView).run {
                fun missingView(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: ".plus(resources.getResourceName(id))
                )
                val mainEditText: TextInputEditTextAutofillTypeNone =
                    findViewById<TextInputEditTextAutofillTypeNone>(R.id.mainEditText)
                        ?: missingView(R.id.mainEditText)
                val mainLayout: TextInputLayout =
                    findViewById<TextInputLayout>(R.id.mainLayout) ?: missingView(R.id.mainLayout)
                val clearedDataView: AppCompatTextView =
                    findViewById<AppCompatTextView>(R.id.clearedData) ?: missingView(R.id.clearedData)
                val makeClearButton: AppCompatTextView =
                    findViewById<AppCompatTextView>(R.id.makeClearButton) ?: missingView(R.id.makeClearButton)
                val maxInputHintTextView: TextView =
                    findViewById<TextView>(R.id.maxInputHint) ?: missingView(R.id.maxInputHint)
                val inputHintTextView: TextView =
                    findViewById<TextView>(R.id.inputHint) ?: missingView(R.id.inputHint)
                // The cast requires the layout root to be a ConstraintLayout; otherwise
                // construction throws ClassCastException.
                TextInputBinding(
                    this as ConstraintLayout,
                    mainEditText,
                    mainLayout,
                    clearedDataView,
                    makeClearButton,
                    maxInputHintTextView,
                    inputHintTextView
                )
            }
        context.obtainStyledAttributes(attrs, ThemeAttrs.pairAttrs)
            .apply {
                // Index 1 gives the initial text, which is empty if unset. Index 0 gives the hint,
                // assigned through the hint property so hintText is filled before the visibility
                // check below.
                setText(getString(1).orEmpty())
                hint = getString(DEFAULT_INDEX)
            }
            .recycle()
        binding.inputField.setOnEditorActionListener(CurrencyEditorListener(this))
        // The watcher is added after the attribute text was set, so that text stays out of the
        // flow. Blank edits leave the last non-blank text in place.
        textWatcher.addWatcher(
            binding.inputField.createTextWatcher { editable ->
                if (editable?.isNotBlank() == true) {
                    currencyInputFlow.update { inputState ->
                        inputState.copy(text = editable.toString())
                    }
                }
            }
        )
        binding.inputField.addTextChangedListener(textWatcher)
        // The second view is hidden only for a non-empty hint over an empty field; otherwise it is
        // shown.
        if (hintText?.isNullOrEmpty() == false && getText().isEmpty()) {
            binding.secondTextView.setViewVisibleOrHidden(false)
        } else {
            binding.secondTextView.showView()
        }
        // When a layout pass has completed and no new one is pending, the appearance is set at
        // once.
        if (isLaidOut && !isLayoutRequested) {
            binding.inputLayout.setHintTextAppearance(R.style.InputLayoutSmallHintTextAppearance)
        } else {
            // Apply the hint appearance once the view has been laid out
            this.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
    }

    fun getCurrencyInputFlow(): StateFlow<CurrencyInputState> = currencyInputFlow

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    var hint : String?
        get() = hintText
        set(value) {
            // Null is stored but leaves the layout's hint as it is; this setter can only hide the
            // second view, never show it again.
            hintText = value
            value?.also { hint ->
                binding.inputLayout.hint = hint
                if (getText().isEmpty()) {
                    binding.secondTextView.setViewVisibleOrHidden(false)
                }
            }
        }

    /**
     * Fills the max label and the min label from string resources, with the bounds as plain
     * integers.
     */
    fun setLimitLabels(min: Int, max: Int) {
        with(binding) {
            hintView.text = context.getString(R.string.max_value_for_input, max.toString())
            labelView.text = context.getString(R.string.min_value_for_input, min.toString())
        }
    }

    fun setText(data: String) = with(binding.inputField) {
        // Focus touch is off while the text is replaced and the cursor is moved to the end. After
        // init, non-blank data also reaches the flow through the watcher.
        this.disableFocusTouch()
        binding.inputField.setText(data)
        text?.also { input ->
            binding.inputField.setSelection(input.length)
        }
        this.enableFocusTouch()
        binding.firstTextView.text = data
    }

    /**
     * Source for value. Text 1 250.50 keeps its digits and point and reads as 1250.50. Text 12,5
     * loses its comma and reads as 125, and text with no parsable number reads as zero.
     */
    fun getText() = binding.inputField.text.toString()

    /** The amount typed (digits and a point of the text), set as plain digits. */
    var value: java.math.BigDecimal
        get() = getText().filter { it.isDigit() || it == '.' }.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        set(amount) = setText(amount.toPlainString())

    /** The bounds shown under the input. */
    var maxAmount: java.math.BigDecimal = java.math.BigDecimal.ZERO
        set(amount) { field = amount; setLimitLabels(minAmount.toInt(), amount.toInt()) }
    /**
     * Setting either bound relabels both through setLimitLabels. toInt drops any fraction, so a
     * min of 99.90 shows as 99.
     */
    var minAmount: java.math.BigDecimal = java.math.BigDecimal.ZERO
        set(amount) { field = amount; setLimitLabels(amount.toInt(), maxAmount.toInt()) }

    /**
     * This re-enables focus on the field, requests focus and shows the keyboard.
     */
    fun focusInput() {
        val view = binding.inputField
        view.enableFocusTouch()
        // Focus is requested before asking for the keyboard, which is shown for the focused view.
        // The request is skipped if the service is not an InputMethodManager.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    data class CurrencyInputState(
        val text: String,
        val isFocused: Boolean
    )

    companion object {
        /**
         * Styled-attribute index of the hint.
         */
        const val DEFAULT_INDEX = 0
    }

}
