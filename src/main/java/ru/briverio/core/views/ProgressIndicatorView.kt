package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/** A spinner that shows while [loading] is set. */
class ProgressIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    var loading: Boolean = false
        set(value) {
            field = value
            visibility = if (value) View.VISIBLE else View.GONE
        }
}
