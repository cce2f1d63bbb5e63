package ru.briverio.service.virtualCard.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.message3.HintMessage

/**
 * The offer's details panel: a header that expands the rows of the card's conditions. A tap on the
 * header reports through operationLiveData (the screen reloads the conditions of the checked term).
 */
class VirtualCardDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val header = TextView(context)
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    val operationLiveData = MutableLiveData<Unit>()
    var onTextClickListener: (() -> Unit)? = null

    var expandText: String
        get() = header.text.toString()
        set(value) { header.text = value }

    var detailsVisibility: Boolean
        get() = rows.visibility == View.VISIBLE
        set(value) { rows.visibility = if (value) View.VISIBLE else View.GONE }

    var detailsEnable: Boolean
        get() = header.isEnabled
        set(value) { header.isEnabled = value }

    init {
        orientation = VERTICAL
        addView(header)
        addView(rows)
        detailsVisibility = false
    }

    fun setupAdapter() {
        header.setOnClickListener {
            onTextClickListener?.invoke()
            operationLiveData.value = Unit
        }
    }

    fun setItems(items: List<HintMessage>) {
        rows.removeAllViews()
        items.forEach { item ->
            rows.addView(TextView(context).apply { text = "${item.text}: ${item.description}" })
        }
    }
}
