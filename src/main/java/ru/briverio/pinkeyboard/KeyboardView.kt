package ru.briverio.pinkeyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R
import app.keyboard.binding.KeyboardBinding
import app.keyboard.clicks.Keyboard0ClickListener
import app.keyboard.clicks.Keyboard1ClickListener
import app.keyboard.clicks.Keyboard2ClickListener
import app.keyboard.clicks.Keyboard3ClickListener
import app.keyboard.clicks.Keyboard4ClickRouter
import app.keyboard.clicks.Keyboard5ClickRouter
import app.keyboard.clicks.Keyboard6ClickListener
import app.keyboard.clicks.Keyboard7ClickListener
import app.keyboard.clicks.Keyboard8ClickRouter
import app.keyboard.clicks.Keyboard9ClickRouter
import app.keyboard.clicks.KeyboardClickListener

/**
 * PIN keyboard: ten digit keys, a row of dots (one per PIN digit), erase, and a mode button shown
 * while nothing is typed. A full row of dots hands the PIN to the keyboard listener.
 */
class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Mode { FIRST, SECOND }

    interface Listener {
        fun onCancel()
        fun onAction()
    }

    interface KeyboardListener {
        fun onPinEntered(inputString: String) {}
        fun onInputChanged(inputString: String) {}
        fun onInputStateChanged(hasInput: Boolean) {}
        fun onBiometricClick() {}
        fun onForgotPinClick() {}
        fun onBackPressed() {}
        fun onEnterPressed() {}
        fun onFocusChanged(focused: Boolean) {}
        fun onEditingStarted() {}
        fun onEditingFinished() {}
    }

    @JvmField
    val binding: KeyboardBinding

    @JvmField
    val enteredDigits = ArrayList<String>()

    @JvmField
    var inputLocked = false

    @JvmField
    var mode = Mode.FIRST

    @JvmField
    var listener: Listener? = null

    @JvmField
    val emptyDotBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.pin_dot_empty)

    private val filledDotBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.pin_dot_filled)

    private var keyboardListener: KeyboardListener? = null

    init {
        orientation = VERTICAL
        binding = KeyboardBinding.inflate(LayoutInflater.from(context), this)
        binding.keyboard0MaterialTextView.setOnClickListener(Keyboard0ClickListener(this, binding))
        binding.keyboard1MaterialTextView.setOnClickListener(Keyboard1ClickListener(this, binding))
        binding.keyboard2MaterialTextView.setOnClickListener(Keyboard2ClickListener(this, binding))
        binding.keyboard3MaterialTextView.setOnClickListener(Keyboard3ClickListener(this, binding))
        binding.keyboard4MaterialTextView.setOnClickListener(Keyboard4ClickRouter(this, binding, 0))
        binding.keyboard5MaterialTextView.setOnClickListener(Keyboard5ClickRouter(this, 0, binding))
        binding.keyboard6MaterialTextView.setOnClickListener(Keyboard6ClickListener(this, binding))
        binding.keyboard7MaterialTextView.setOnClickListener(Keyboard7ClickListener(this, binding))
        binding.keyboard8MaterialTextView.setOnClickListener(Keyboard8ClickRouter(this, 0, binding))
        binding.keyboard9MaterialTextView.setOnClickListener(Keyboard9ClickRouter(this, 0, binding))
        binding.eraseButton.setOnClickListener(KeyboardClickListener(0, this))
        binding.firstModeButton.setOnClickListener { keyboardListener?.onBiometricClick() }
        binding.secondModeButton.setOnClickListener { keyboardListener?.onForgotPinClick() }
    }

    fun setKeyboardListener(keyboardListener: KeyboardListener) {
        this.keyboardListener = keyboardListener
    }

    /** Adds the digit of the pressed key; the last dot filled hands the PIN to the listener. */
    fun onKeyPressed(key: View) {
        val dots = binding.dotsLayout
        if (inputLocked || enteredDigits.size >= dots.childCount) return
        enteredDigits.add((key as TextView).text.toString())
        dots.getChildAt(enteredDigits.size - 1).background = filledDotBackground
        if (enteredDigits.size == 1) {
            binding.firstModeButton.visibility = View.INVISIBLE
            binding.secondModeButton.visibility = View.INVISIBLE
            binding.eraseButton.visibility = View.VISIBLE
            keyboardListener?.onInputStateChanged(true)
        }
        val input = enteredDigits.joinToString("")
        keyboardListener?.onInputChanged(input)
        if (enteredDigits.size == dots.childCount) {
            // The full row is handed over: no more keys (erase included) until the row is cleared.
            inputLocked = true
            keyboardListener?.onPinEntered(input)
        }
    }

    private var loading = false

    /**
     * Loading starts when a typed row was taken (a confirmation entry may follow, as in the PIN
     * change) and ends with the answer: either way the row is cleared for a new entry.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        clear()
    }

    var isLoading: Boolean
        get() = loading
        @JvmName("changeLoading") set(value) = setLoading(value)

    fun showLoading() = setLoading(true)

    /** Unlocks and clears the keys; a message is shown above the dots until the next reset. */
    fun resetState(errorMessage: String? = null) {
        setLoading(false)
        binding.errorTextView.text = errorMessage
        binding.errorTextView.visibility = if (errorMessage == null) View.GONE else View.VISIBLE
    }

    fun showError(errorMessage: String) = resetState(errorMessage)

    fun clear() {
        inputLocked = false
        enteredDigits.clear()
        val dots = binding.dotsLayout
        for (i in 0 until dots.childCount) dots.getChildAt(i).background = emptyDotBackground
        binding.eraseButton.visibility = View.INVISIBLE
        binding.firstModeButton.visibility = if (mode == Mode.FIRST) View.VISIBLE else View.INVISIBLE
        binding.secondModeButton.visibility = if (mode == Mode.SECOND) View.VISIBLE else View.INVISIBLE
        keyboardListener?.onInputStateChanged(false)
    }

    companion object {
        @JvmField
        var stateFlag = 0
    }
}
