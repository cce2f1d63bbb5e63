/*
 * A collapsible block that lists HintMessage rows in a RecyclerView under a clickable title with a
 * rotating arrow. init inflates the layout, binds its five children by hand and reads three XML
 * flags that choose separator visibility, the adapter class and its payment mode. Callers fill it
 * through setDetails, or through setupAdapter and then setItems, and toggle it with
 * setExpandedWithAnimation. The adapter reports row clicks to this view through onOperationClick,
 * which passes them on to the OperationListener if one is set.
 */
package ru.briverio.core.views.operationDetails

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.R
import ui.binding5.OperationDetailsBinding
import ui.operations.OperationClickListener
import ui.operations.OperationDetailsAdapter as OperationDetailsOldAdapter
import ui.operations.PaymentOperationDetailsAdapter as OperationDetailsAdapter
import app.message3.HintMessage
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView

class OperationDetailsView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), OperationClickListener {

    private val binding: OperationDetailsBinding
    private var operationListener: OperationListener? = null
    /**
     * setExpanded changes only this flag; setExpandedWithAnimation also updates the arrow, the
     * list and the bottom separator.
     */
    var expanded = false
        private set
    private val showDividers: Boolean
    private val hideTopSeparator: Boolean
    private val useNewAdapter: Boolean

    companion object {
        const val DEFAULT_VALUE = 0
    }


    init {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.operation_details, this)

        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.operationDetailsArrowAppCompatImageView)
        val dividerView = ViewBindings.findChildViewById<View>(this, R.id.operationDetailsBottomSeparatorView)
        val titleView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.titleView)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(this, R.id.operationDetailsRecyclerView)
        val footerDivider = ViewBindings.findChildViewById<View>(this, R.id.operationDetailsTopSeparatorView)
        // Construction fails fast, naming the first missing id in the order of the checks.
        if (iconView == null || dividerView == null || titleView == null || recyclerView == null || footerDivider == null) {
            val missingId = when {
                iconView == null -> R.id.operationDetailsArrowAppCompatImageView
                dividerView == null -> R.id.operationDetailsBottomSeparatorView
                titleView == null -> R.id.titleView
                recyclerView == null -> R.id.operationDetailsRecyclerView
                else -> R.id.operationDetailsTopSeparatorView
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        binding = OperationDetailsBinding(
            this,
            iconView,
            dividerView,
            titleView,
            recyclerView,
            footerDivider
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OperationDetailsView, 0, 0
        )

        // These are positional indexes into R.styleable.OperationDetailsView, so any change in
        // that array's attribute order changes which flag each call reads.
        showDividers = typedArray.getBoolean(1, false)
        hideTopSeparator = typedArray.getBoolean(0, false)
        useNewAdapter = typedArray.getBoolean(2, false)

        // footerDivider holds the top separator view and dividerView holds the bottom one;
        // hideTopSeparator hides both.
        binding.footerDivider.visibility = if (!hideTopSeparator) View.VISIBLE else View.GONE
        binding.dividerView.visibility = if (hideTopSeparator) View.GONE else View.VISIBLE

        // The TypedArray is recycled only after all three reads, because it must not be used once
        // recycled.
        typedArray.recycle()

        // The transition animates child visibility changes, such as the list showing or hiding,
        // over the same 200 ms as the arrow rotation.
        val transition = LayoutTransition()
        transition.setDuration(200L)
        layoutTransition = transition
    }

    fun getTitleName() = binding.titleView.text.toString()

    fun setDetailsEnable(enable: Boolean) {
        binding.titleView.isEnabled = enable
    }

    fun setTitleName(string: String) {
        binding.titleView.text = string
    }

    fun setExpandText(text: String) {
        binding.titleView.text = text
    }

    fun setOnTextClickListener(listener: () -> Unit) {
        binding.titleView.setOnClickListener { listener() }
    }

    /** While the details load (LorvaLioFragment): the rows are hidden until they come. */
    fun showLoading() = binding.recyclerView.hideView(true)

    fun getOperationLiveData(): LiveData<HintMessage> {
        return if (useNewAdapter) {
            // Both branches assume setupAdapter has already run; with no adapter set, the cast
            // throws.
            val adapter = binding.recyclerView.adapter as OperationDetailsAdapter
            adapter.itemClicks
        } else {
            val adapter = binding.recyclerView.adapter as OperationDetailsOldAdapter
            adapter.itemClicks
        }
    }

    fun setupAdapter() {
        if (useNewAdapter) {
            // this is passed as the click listener; only the new adapter also receives
            // hideTopSeparator, and both take payment mode from showDividers.
            binding.recyclerView.adapter =
                OperationDetailsAdapter(ArrayList(), this, hideTopSeparator)
                    .apply { isPaymentMode = showDividers }
        } else {
            binding.recyclerView.adapter = OperationDetailsOldAdapter(ArrayList(), this)
                .apply { isPaymentMode = showDividers }
        }
    }

    fun setItems(list: List<HintMessage>) {
        if (useNewAdapter) {
            val adapter = binding.recyclerView.adapter as OperationDetailsAdapter
            // The adapter's own list is cleared and refilled in place before a full refresh, so an
            // empty input removes every row.
            adapter.items.apply {
                clear(); addAll(list)
            }
            adapter.notifyDataSetChanged()
        } else {
            val adapter = binding.recyclerView.adapter as OperationDetailsOldAdapter
            adapter.items.apply {
                clear(); addAll(list)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /** Shows the rows (the payment page's details): the list gets its adapter on the first call. */
    fun setDetails(list: List<HintMessage>) {
        // The null check keeps the existing adapter on later calls, so LiveData already taken from
        // getOperationLiveData stays attached.
        if (binding.recyclerView.adapter == null) setupAdapter()
        setItems(list)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setExpandedWithAnimation(expanded: Boolean) {
        this.expanded = expanded


        // The bottom separator appears only while expanded and only when the top separator is not
        // hidden.
        binding.dividerView.visibility =
            if (expanded && !hideTopSeparator) View.VISIBLE else View.GONE

        if (expanded) {
            // Each rotation starts from a fixed angle (0 to 180 on expand, 180 to 0 on collapse),
            // not from the arrow's current angle.
            ObjectAnimator
                .ofFloat(binding.iconView, "rotation", 0f, 180f)
                .apply {
                    duration = 200L
                    start()
                }
            binding.recyclerView.showView()
        } else {
            ObjectAnimator
                .ofFloat(binding.iconView, "rotation", 180f, 0f)
                .apply {
                    duration = 200L
                    start()
                }
            // Collapsing uses the same hideView(true) call as showLoading.
            binding.recyclerView.hideView(true)
        }
    }


    fun getOperationListener(): OperationListener? = operationListener

    fun setOperationListener(operationListener: OperationListener?) {
        this.operationListener = operationListener
    }

    interface OperationListener {

        fun onOperationDetail(operation: HintMessage)
    }

    /**
     * When no OperationListener is set, the click is dropped.
     */
    override fun onOperationClick(operation: HintMessage) {
        operationListener?.onOperationDetail(operation)
    }

}
