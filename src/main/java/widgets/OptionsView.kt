package widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view of options; [onItemClick] is told the id of the option clicked. */
class OptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onItemClick: ((Int) -> Unit)? = null
}
