package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textview.MaterialTextView

/** A message that stays hidden until [showMessageWithFade] fades it in. */
class FadeMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs) {

    fun showMessageWithFade() {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(300L).start()
    }
}
