package ru.briverio.profile.settings.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import ru.briverio.profile.R

/** The hint over the PIN asked before biometric sign-in: what to do (one), that the PIN is checked (two), that it was wrong (four). */
class PinHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialTextView(context, attrs) {

    fun setHintOne() = setText(R.string.pin_for_biometric_hint_one)

    fun setHintTwo() = setText(R.string.pin_for_biometric_hint_two)

    fun setHintFour() = setText(R.string.pin_for_biometric_hint_four)
}
