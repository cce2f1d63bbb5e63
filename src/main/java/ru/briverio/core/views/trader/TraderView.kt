package ru.briverio.core.views.trader

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.trader.TraderUi
import differs.TraderDiffer

/** A trader's cell: its name, in the text size of the cell's size. */
class TraderView(context: Context, size: Size) : AppCompatTextView(context) {

    enum class Size(val textSp: Float) { SMALL(14f) }

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size.textSp)
    }

    fun bind(trader: TraderUi, showDate: Boolean, differ: TraderDiffer) {
        if (differ.isShown(this, trader)) return
        text = trader.name
    }
}
