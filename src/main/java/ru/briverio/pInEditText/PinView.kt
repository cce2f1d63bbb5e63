/*
 * Custom LinearLayout that shows a row of PIN cells in a horizontal RecyclerView backed by
 * PinAdapter. Styled attributes are read once in init into fields, then packed into PinParams and
 * passed to the adapter along with the shared inputChannel flow. setText emits text into that flow
 * for the adapter. The other setters change adapter.params in place and notify every current cell
 * with a named payload. Detaching the view from the window cancels its Job.
 */
package ru.briverio.pInEditText

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.PinViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.outcome.Outcome
import app.pin.PinParams
import pinadapter.PinAdapter
import pinadapter.PinSpacingDecoration
import app.R

class PinView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnAttachStateChangeListener {

    /**
     * The layout is inflated with attachToRoot set to true, so it is added as a child of this
     * view.
     */
    private val binding: PinViewBinding = PinViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is a CoroutineContext, not a scope. A CoroutineScope is built from it where one is
     * needed, and cancelling it cancels the shared Job.
     */
    private val scope: CoroutineContext = Job() + Dispatchers.Main
    /**
     * With no replay and one buffer slot that uses DROP_OLDEST, tryEmit never fails. If the
     * collector lags, only the latest pending value is kept, and values emitted while nothing
     * collects are lost.
     */
    internal val inputChannel: MutableSharedFlow<Outcome> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var adapter: PinAdapter? = null
    private var onTextChangedListener: ((String) -> Unit)? = null

    // Fields for attributes
    @Px private var pinSpacing: Int = 2
    @Px private var pinSize: Int? = null
    @ColorInt private var pinTint: Int? = null
    private var pinInputType: Int? = null
    private var pinCount: Int = 4
    private var textVisible: Boolean = true
    @DrawableRes private var pinBackground: Int = R.drawable.pin_background
    @DrawableRes private var pinShapeRes: Int? = null

    init {
        // Attribute values are resolved from the layout attrs first, then the pinViewStyle theme
        // attribute, then PinViewStyle as the default style.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PinView,
            R.attr.pinViewStyle,
            R.style.PinViewStyle
        )

        // Any exception while reading is swallowed, so every field not yet assigned keeps its
        // declared default.
        runCatching {
            pinCount = typedArray.getInt(R.styleable.PinView_numDigits, 4)
            textVisible = typedArray.getBoolean(R.styleable.PinView_isPassword, true)
            pinSpacing = typedArray.getDimensionPixelSize(R.styleable.PinView_pinPadding, 2)
            pinBackground = typedArray.getResourceId(R.styleable.PinView_pinBackground, R.drawable.pin_background)
            // getResourceId, getDimensionPixelSize, getColor and getInt return the given default 0
            // when an attribute is absent. The four nullable fields therefore end up as 0, not
            // null.
            pinShapeRes = typedArray.getResourceId(R.styleable.PinView_fontFamily, 0)
            pinSize = typedArray.getDimensionPixelSize(R.styleable.PinView_textSize, 0)
            pinTint = typedArray.getColor(R.styleable.PinView_textColor, 0)
            pinInputType = typedArray.getInt(R.styleable.PinView_textStyle, 0)
            typedArray.recycle()
        }

        // isEnabled starts false and pinColor starts null; setIsEnabled and setPinColor change
        // them later through adapter.params.
        val pinParams = PinParams(
            pinCount = pinCount,
            isPassword = textVisible,
            pinPadding = pinSpacing,
            pinBackground = pinBackground,
            textSize = pinSize,
            textColor = pinTint,
            pinColor = null,
            isEnabled = false,
            textStyle = pinInputType,
            fontFamilyID = pinShapeRes,
        )

        // The view listens to its own attach state so that detaching it cancels the job.
        addOnAttachStateChangeListener(this)

        CoroutineScope(scope).launch {
        }

        // The adapter receives the same flow that setText emits into, which is how text set on
        // this view reaches the cells.
        adapter = PinAdapter(pinParams, inputChannel)
        binding.rvPinCells.adapter = adapter
        binding.rvPinCells.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        binding.rvPinCells.setHasFixedSize(true)
        // The gap between cells comes from pinSpacing, which is 2 px unless the pinPadding
        // attribute sets it.
        binding.rvPinCells.addItemDecoration(PinSpacingDecoration(pinSpacing))
    }

    override fun onViewAttachedToWindow(view: View) { }

    override fun onViewDetachedFromWindow(view: View) {
        scope.cancel()
    }

    fun setText(value: String?) {
        // A null value becomes an empty string before it is emitted.
        inputChannel.tryEmit(Outcome.TextOutcome(value.orEmpty()))
    }

    fun setOnTextChangedListener(listener: ((String) -> Unit)?) {
        this.onTextChangedListener = listener
    }

    /**
     * isPassword is set to the inverse of isVisible. Every current cell is then notified with a
     * payload instead of being fully rebound.
     */
    fun setTextVisible(isVisible: Boolean) {
        adapter?.let { adapter ->
            adapter.params.isPassword = !isVisible
            adapter.notifyItemRangeChanged(0, adapter.currentList.size, "UPDATE_VISIBILITY_PAYLOAD")
        }
    }

    fun setPinBackground(@DrawableRes pinBackground: Int) {
        adapter?.let { adapter ->
            adapter.params.pinBackground = pinBackground
            adapter.notifyItemRangeChanged(0, adapter.currentList.size, "UPDATE_BACKGROUND_PAYLOAD")
        }
    }

    fun setPinColor(@ColorInt color: Int) {
        adapter?.let { adapter ->
            adapter.params.pinColor = color
            adapter.notifyItemRangeChanged(0, adapter.currentList.size, "UPDATE_PIN_COLOR_PAYLOAD")
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        adapter?.let { adapter ->
            adapter.params.isEnabled = isEnabled
            adapter.notifyItemRangeChanged(0, adapter.currentList.size, "UPDATE_IS_ENABLED_PAYLOAD")
        }
    }

    /**
     * Joins each cell's text in order, treating null as empty, so cells "1", null and "3" give
     * "13". The result is null only when there is no adapter.
     */
    fun getText(): String? = adapter?.currentList?.joinToString(separator = "") { it.text ?: "" }

    fun getOnTextChangedListener(): ((String) -> Unit)? = onTextChangedListener
}
