/*
 * A full-size vertical panel that shows an error title, a details text and one action button. init
 * inflates the layout, binds the three children and fills in default connection-error texts. After
 * that, setup, show, setView and the action property change the texts, the button label and its
 * click handler. Text changes go through the errorText and errorDetailsText setters, which push
 * each value to the bound views.
 */
package ru.briverio.core.views

import databinding.WidgetErrorStateBinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import com.github.razir.progressbutton.bindProgressButton
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import ru.briverio.core.R
import ru.briverio.core.utils.UiUtils

/**
 * JvmOverloads generates the one- and two-argument constructors that Java code and XML inflation
 * use.
 */
class ErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, DEFAULT_FLAGS) {

    val binding: WidgetErrorStateBinding

    /**
     * The backing field and the title view are updated together, and a null value leaves the view
     * with no text.
     */
    var errorText: String? = null
        set(value) {
            field = value
            binding.stateErrorMaterialTextView.text = field
        }

    var errorDetailsText: String? = null
        set(value) {
            field = value
            binding.stateErrorDetailsMaterialTextView.text = field
        }

    init {
        // With a non-null root, inflation attaches the layout's children to this view, so the
        // lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout._widget_error_state, this)
        // Bind the inflated children, failing on the first one that is missing
        val button = ViewBindings.findChildViewById<android.view.View>(this, R.id.state_error_action_material_button) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.state_error_action_material_button)
            )
        val detailsView = ViewBindings.findChildViewById<android.view.View>(this, R.id.state_error_details_material_text_view) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.state_error_details_material_text_view)
            )
        val errorView = ViewBindings.findChildViewById<android.view.View>(this, R.id.state_error_material_text_view) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.state_error_material_text_view)
            )
        // The binding must exist before the errorText and errorDetailsText assignments below,
        // because their setters read it.
        binding =
            WidgetErrorStateBinding(this, button, detailsView, errorView)
        setBackgroundColor(UiUtils.getColorCompat(context, R.color.white))
        // The panel fills its parent in both directions, with a bottom margin that UiUtils
        // resolves from the extra-large dimension.
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(
            0, 0, 0,
            UiUtils.resolveMargin(this, resources.getDimensionPixelSize(R.dimen.margin_extra_large))
        )
        layoutParams = params
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // These assignments run the setters, so both views show the connection-error texts until a
        // caller replaces them.
        errorText = context.getString(R.string.connection_error_text)
        errorDetailsText = context.getString(R.string.connection_error_details_text)
    }

    /**
     * Null or empty texts keep the current ones. progressOwner, when given, binds the button's
     * progress display to that owner.
     */
    fun setup(
        errorDetails: String? = null, errorText: String? = null,
        buttonType: ButtonType, progressOwner: LifecycleOwner? = null, action: () -> Unit
    ) {
        binding.apply {
            progressOwner?.let { it.bindProgressButton(stateErrorActionMaterialButton) }
            if (!errorDetails.isNullOrEmpty()) errorDetailsText = errorDetails
            if (!errorText.isNullOrEmpty()) this@ErrorStateView.errorText = errorText

            stateErrorActionMaterialButton.apply {
                // NOT_BUTTON hides the button but still attaches the listener. Other types show
                // the button and set the label.
                UiUtils.setGone(this, buttonType == ButtonType.NOT_BUTTON)
                if (buttonType != ButtonType.NOT_BUTTON) text =
                    context.getString(buttonType.textRes)
                // Each call replaces the previous click listener, and the lambda looks up action
                // only when the button is clicked.
                setOnClickListener { action() }
            }
        }
    }

    /** OK hides the panel, LOADING and ERROR show it; retryClickListener, when given, becomes the button's action. */
    fun show(status: Status = Status.ERROR, retryClickListener: (() -> Unit)? = null) {
        UiUtils.setGone(this, status == Status.OK)
        retryClickListener?.let { retry -> binding.stateErrorActionMaterialButton.setOnClickListener { retry() } }
    }

    /** Shows the panel with the button offering [action], which runs [clickAction]; the button's progress is bound to [fragment]. */
    fun show(action: Action, fragment: LifecycleOwner, clickAction: () -> Unit) {
        // setup runs first, so the button is labelled and wired before the panel becomes visible.
        setup(buttonType = action.buttonType, progressOwner = fragment, action = clickAction)
        show(Status.ERROR)
    }

    /** The action the button offers, for the callers that set it by [action]. */
    var action: Action = Action.REPEAT
        set(value) {
            // Only the label changes here, while the click listener and visibility set by setup
            // stay as they were.
            field = value
            binding.stateErrorActionMaterialButton.text = context.getString(value.buttonType.textRes)
        }

    /**
     * Alias for errorDetailsText, so reads and writes both go through its setter.
     */
    var desc: String?
        get() = errorDetailsText
        set(value) { errorDetailsText = value }

    /**
     * Passes no texts, so the title and details currently shown are kept.
     */
    fun setup(action: Action, listener: ActionButtonClickListener) {
        setup(buttonType = action.buttonType) { listener.onActionClick() }
    }

    /**
     * Each action maps to one ButtonType, so ITSCLEAR, CANT_ENTER and NOT_BUTTON are reachable
     * only by calling setup directly.
     */
    enum class Action(val buttonType: ButtonType) { REPEAT(ButtonType.REPEAT), OK(ButtonType.OK), EMAIL(ButtonType.EMAIL), PERMISSION(ButtonType.PERMISSION) }

    /** The [title] and [message] shown, with the [action]'s button running [listener]. */
    fun setView(title: String, message: String, action: Action, listener: () -> Unit) =
        setup(errorDetails = message, errorText = title, buttonType = action.buttonType, action = listener)

    fun interface ActionButtonClickListener { fun onActionClick() }

    enum class Status { OK, LOADING, ERROR }

    enum class ButtonType(val textRes: Int) {
        REPEAT(R.string.repeat),
        OK(R.string.ok),
        ITSCLEAR(R.string.its_clear),
        EMAIL(R.string.email),
        CANT_ENTER(R.string.cant_enter),
        PERMISSION(R.string.permission_button_text),
        /**
         * Its label is never shown, because setup hides the button and skips setting text for this
         * type.
         */
        NOT_BUTTON(R.string.ok)
    }

    companion object {
        /**
         * Passed as defStyleAttr, where zero means no default style attribute is looked up.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
