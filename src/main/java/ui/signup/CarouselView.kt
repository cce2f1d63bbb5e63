package ui.signup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.profile.ui.DateParts

/**
 * The sign-up onboarding's carousel: one page a line, each item's title and subtitle under its
 * picture (SignUpViewModel packs them in the item's three ints: title, subtitle, image).
 */
class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<DateParts>) {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                text = "${context.getString(item.day)}\n${context.getString(item.month)}"
                setCompoundDrawablesWithIntrinsicBounds(0, item.year, 0, 0)
            })
        }
    }
}
