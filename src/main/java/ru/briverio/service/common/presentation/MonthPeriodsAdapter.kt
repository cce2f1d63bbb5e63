/*
 * Binds a list of payment limit terms to chip cards, one chip per term. Each chip shows a
 * pluralized month count, shows the promo image when the term is active, and is checked for the
 * selected limit id. setSelectedId stores the id and redraws every row on the main dispatcher, and
 * each bind attaches a MonthPeriodsListener built from the item and this adapter. The adapter is
 * its own coroutine scope over a private Job, and it cancels its running coroutines on ON_DESTROY
 * when a Lifecycle is given.
 */
package ru.briverio.service.common.presentation

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import app.binding2.ChipCardBinding
import kotlin.coroutines.CoroutineContext
import app.payment.model2.PaymentLimit
import period.MonthPeriodsListener
import ru.briverio.core.utils.getPluralText
import ru.briverio.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class MonthPeriodsAdapter<T : PaymentLimit>(
    val terms: ArrayList<T>,
    lifecycle: Lifecycle?,
    val callback: Callback
) : RecyclerView.Adapter<MonthPeriodsAdapter<T>.TermViewHolder>(), CoroutineScope, LifecycleObserver {

    /**
     * This is evaluated on each access, so declaring job below init does not matter as long as
     * nothing launches during construction.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var selectedId: Int? = null

    init {
        // Row ids come from limitId, so limitId values must be distinct within terms for the
        // stable ids to identify rows.
        setHasStableIds(true)
        lifecycle?.addObserver(this)
    }

    private val job = Job()

    @JvmName("setSelectedId")
    internal fun setSelectedId(id: Int) {
        this.selectedId = id
        // The redraw runs as a coroutine on Main. Because onDestroy cancels only the children of
        // job, the job stays active and later calls still launch.
        launch { selectedId?.let { notifyDataSetChanged() } }
    }

    override fun getItemCount(): Int = terms.size

    override fun getItemId(position: Int): Long = terms[position].limitId.toLong()

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        val item = terms[position]
        val id: Int = terms[position].limitId
        // Example: a selectedId of 7 checks only the row whose limitId is 7; with no selection
        // set, every chip is unchecked.
        val isSelected = selectedId != null && id == selectedId

        with(holder.binding) {
            with(chip) {
                text = context?.getPluralText(R.plurals.month_counts, item.period)

                image.isVisible = item.isActive
                isChecked = isSelected
                setOnCheckedChangeListener(MonthPeriodsListener(item, this@MonthPeriodsAdapter))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558483, parent, false)
        // missingId records the lookup in progress, so the exception names the first view that was
        // not found.
        var missingId = 2131362488
        val chip = ViewBindings.findChildViewById<Chip>(view, 2131362488)
        if (chip != null) {
            missingId = 2131363870
            val promoMonthImageView = ViewBindings.findChildViewById<ImageView>(view, 2131363870)
            if (promoMonthImageView != null) {
                val root = view as ConstraintLayout
                return TermViewHolder(ChipCardBinding(promoMonthImageView, root, chip))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        coroutineContext.cancelChildren()
    }

    interface Callback {
        fun onMonthSelected(id: Int)
    }

    inner class TermViewHolder(itemBinding: ChipCardBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ChipCardBinding = itemBinding
    }
}
