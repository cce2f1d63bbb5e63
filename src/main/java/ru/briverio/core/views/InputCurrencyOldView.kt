/*
 * Currency text input built from an inflated layout with a RelativeLayout root and a binding over
 * its views. Styled attributes supply the initial text and hint. A composite text watcher copies
 * each non-blank edit into currencyInputFlow, which getCurrencyInputFlow exposes read-only.
 * setText and setHint also update the companion text views.
 */
package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.textfield.TextInputLayout
import ui.binding5.RelativeTextInputBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.listeners2.CompositeTextWatcher
import app.listeners2.CurrencyOldEditorListener
import ru.briverio.core.R
import ru.briverio.core.utils.createTextWatcher
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import app.common2.ThemeAttrs

class InputCurrencyOldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), LifecycleObserver {

    @JvmField
    internal val binding: RelativeTextInputBinding
    private val textWatcher = CompositeTextWatcher()

    private var hintText: String? = null
    /**
     * Holds the last non-blank input; this class never changes isFocused, so it stays false here.
     */
    @JvmField
    internal val currencyInputFlow = MutableStateFlow(
        CurrencyInputState(
            text = "",
            isFocused = false
        )
    )

    init {
        // The layout is inflated without attaching and then added as a child, so the binding root
        // is the inflated layout rather than this view.
        binding = LayoutInflater.from(context)
            .inflate(R.layout.layout_input_currency_old, this, false)
            .also(::addView).run {
                fun missingView(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: ".plus(resources.getResourceName(id))
                )
                val mainEditText: TextInputEditTextAutofillTypeNone =
                    findViewById<TextInputEditTextAutofillTypeNone>(R.id.mainEditText)
                        ?: missingView(R.id.mainEditText)
                // mainLayout is only checked for presence and is not kept in the binding.
                findViewById<TextInputLayout>(R.id.mainLayout) ?: missingView(R.id.mainLayout)
                val clearedDataView: AppCompatTextView =
                    findViewById<AppCompatTextView>(R.id.clearedData) ?: missingView(R.id.clearedData)
                val makeClearButton: AppCompatTextView =
                    findViewById<AppCompatTextView>(R.id.makeClearButton) ?: missingView(R.id.makeClearButton)
                val maxInputHintTextView: TextView =
                    findViewById<TextView>(R.id.maxInputHint) ?: missingView(R.id.maxInputHint)
                val inputHintTextView: TextView =
                    findViewById<TextView>(R.id.inputHint) ?: missingView(R.id.inputHint)
                // The cast requires the layout root to be a RelativeLayout; otherwise construction
                // throws ClassCastException.
                RelativeTextInputBinding(
                    this as RelativeLayout,
                    mainEditText,
                    clearedDataView,
                    makeClearButton,
                    maxInputHintTextView,
                    inputHintTextView
                )
            }
        context.obtainStyledAttributes(attrs, ThemeAttrs.pairAttrs).apply {
            // Attribute index 1 holds the initial text, and a missing value becomes an empty
            // string; index 0 holds the hint.
            setText(getString(1).orEmpty())
            setHint(getString(DEFAULT_INDEX))
        }.recycle()
        binding.inputField.setOnEditorActionListener(CurrencyOldEditorListener(this))
        // The watcher is registered after the attribute text was set, so that text does not reach
        // the flow. Blank edits, such as clearing the field, leave the last non-blank text in the
        // flow.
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
        // This is true only when a non-empty hint exists over an empty field, which hides the
        // second view; for example, hint Amount with no text takes this branch. Any other case
        // shows the second view.
        if (
            hintText?.isNullOrEmpty() == false &&
            getText().isEmpty()
        ) {
            binding.secondTextView.setViewVisibleOrHidden(false)
        } else {
            binding.secondTextView.showView()
        }
    }

    fun getCurrencyInputFlow(): StateFlow<CurrencyInputState> = currencyInputFlow

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    fun setHint(text: String?) {
        // A null hint is stored but leaves the field's hint unchanged; this method can only hide
        // the second view, never show it again.
        hintText = text
        text?.also { hint ->
            binding.inputField.hint = hint
            if (getText().isEmpty()) {
                binding.secondTextView.setViewVisibleOrHidden(false)
            }
        }
    }

    fun getHint() = hintText

    fun setText(data: String) = binding.inputField.run {
        // Focus touch is disabled around the update and the cursor is moved to the end. After
        // init, non-blank data also reaches the flow through the watcher.
        this.disableFocusTouch()
        binding.inputField.setText(data)
        text?.also { input ->
            binding.inputField.setSelection(input.length)
        }
        this.enableFocusTouch()
        binding.firstTextView.text = data
    }

    fun getText() = binding.inputField.text.toString()

    data class CurrencyInputState(
        val text: String,
        val isFocused: Boolean
    )

    companion object {
        // Styled-attribute index of the hint.
        const val DEFAULT_INDEX = 0
    }

}
