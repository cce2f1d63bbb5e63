package pinadapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.outcome.Outcome
import app.pin.PinModel
import app.pin.PinParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * One cell per PIN digit. Text sent to [input] is spread over the cells, one character each;
 * [params] is shared with the PinView, which changes it in place and rebinds the cells.
 */
class PinAdapter(
    val params: PinParams,
    private val input: SharedFlow<Outcome>,
) : ListAdapter<PinModel, PinAdapter.PinViewHolder>(PinDiffCallback()) {

    private var scope: CoroutineScope? = null

    init {
        submitList(List(params.pinCount) { PinModel(it) })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        scope = CoroutineScope(Job() + Dispatchers.Main).also { scope ->
            scope.launch {
                input.collect { outcome ->
                    if (outcome is Outcome.TextOutcome) {
                        submitList(List(params.pinCount) { PinModel(it, outcome.text.getOrNull(it)?.toString()) })
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scope?.cancel()
        scope = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinViewHolder {
        val cell = TextView(parent.context)
        cell.gravity = Gravity.CENTER
        return PinViewHolder(cell)
    }

    override fun onBindViewHolder(holder: PinViewHolder, position: Int) {
        holder.bind(getItem(position), params)
    }

    class PinViewHolder(private val cell: TextView) : RecyclerView.ViewHolder(cell) {
        fun bind(item: PinModel, params: PinParams) {
            cell.text = item.text
            cell.transformationMethod = if (params.isPassword) PasswordTransformationMethod.getInstance() else null
            params.pinBackground?.let { cell.setBackgroundResource(it) }
            cell.backgroundTintList = params.pinColor?.let { ColorStateList.valueOf(it) }
            params.textSize?.takeIf { it != 0 }?.let { cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
            params.textColor?.takeIf { it != 0 }?.let { cell.setTextColor(it) }
            val font = params.fontFamilyID?.takeIf { it != 0 }?.let { ResourcesCompat.getFont(cell.context, it) }
            cell.setTypeface(font ?: Typeface.DEFAULT, params.textStyle ?: Typeface.NORMAL)
            cell.isEnabled = params.isEnabled
        }
    }

    class PinDiffCallback : DiffUtil.ItemCallback<PinModel>() {
        override fun areItemsTheSame(oldItem: PinModel, newItem: PinModel) = oldItem.index == newItem.index

        override fun areContentsTheSame(oldItem: PinModel, newItem: PinModel) = oldItem == newItem
    }
}
