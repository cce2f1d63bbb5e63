/*
 * Renders a payment details form in a RecyclerView from a list of FormField items: dropdown
 * fields, text inputs and a save button, each with its own view type and holder. Lists arrive
 * through ListAdapter, and DiffCallback matches items by getItemKey, then turns what changed into
 * a set of ScreenEvent values. The payload overload of onBindViewHolder applies those events
 * piecemeal instead of rebinding the whole row, and falls back to a full bind for an empty or
 * unrecognized payload. User edits are reported as modified copies of the item through Callback;
 * the adapter never changes its own list.
 */
package app.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DualButtonBinding
import app.binding2.DropdownFormBinding
import app.binding2.InputFieldsBinding
import app.screens.ErrorLambda
import app.transfer.ui.ActionInvoker
import com.google.android.material.textfield.TextInputLayout
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.getDrawableRes
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.showButtonLoading

/**
 * Callback is handed to every holder, and the listeners created during binding reach the screen
 * through holder.callback.
 */
class DetailPaymentAdapter(
    val callback: Callback
) : ListAdapter<FormField, RecyclerView.ViewHolder>(diffCallback) {

    init {
        // Stable ids have to be switched on before an observer is registered, so this happens at
        // construction; the ids come from getItemId.
        setHasStableIds(true)
    }

    /**
     * The id is the hash of the same key DiffCallback uses for identity, so a field keeps its id
     * when the list is resubmitted with changed contents.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item.getItemKey().hashCode().toLong()
    }

    /**
     * The numbers 1, 2 and 3 must match onCreateViewHolder and onBindViewHolder, where type 3 is
     * reached through their else branches.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FormField.SpinnerField -> 1
            is FormField.InputTextField -> 2
            is FormField.ButtonField -> 3
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatching on the holder's view type keeps the item and holder casts below in step with
        // what getItemViewType reported for this position.
        when (holder.itemViewType) {
            1 -> {
                val item = getItem(position) as FormField.SpinnerField
                val holder = holder as SpinnerViewHolder
                holder.binding.run {
                    val ctx = holder.itemView.context

                    val spinnerItems = item.items
                        .map { it.label }

                    // A new ArrayAdapter is built from the option labels on every full bind, so a
                    // changed option list only reaches the dropdown through a full bind.
                    val adapter = ArrayAdapter(
                        ctx,
                        R.layout.list_view_drop_down_field,
                        spinnerItems
                    )
                    secondInputLayout.hint = item.labelName
                    holder.showSpinnerState(item)
                    // A non-blank description replaces the dropdown arrow with an info icon whose
                    // click reports the field through onItemSelected; otherwise the standard
                    // dropdown end icon is restored.
                    if (!item.description.isNullOrBlank()) {
                        secondInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                        secondInputLayout.setEndIconDrawable(
                            secondInputLayout.context.getDrawableRes(R.drawable.ic_info_24px)
                        )
                        secondInputLayout.setEndIconOnClickListener {
                            holder.callback.onItemSelected(item)
                        }
                    } else {
                        secondInputLayout.setEndIconMode(TextInputLayout.END_ICON_DROPDOWN_MENU)
                    }
                    dropdown.setAdapter(adapter)
                    // The click listener captures this bind's item, so selections are reported as
                    // copies of the state shown at the last full bind.
                    dropdown.onItemClickListener = SpinnerItemClickListener(
                        adapter = adapter,
                        item = item,
                        holder = holder
                    )
                }
            }

            2 -> {
                val item = getItem(position) as FormField.InputTextField
                val holder = holder as InputTextViewHolder
                holder.binding.run {
                    holder.applyFocusState(item)
                    val desc = item.description

                    // With a description the end icon becomes an info icon that reports the field
                    // via onItemSelected; without one, no end icon is shown, which also clears an
                    // icon left by a recycled row.
                    if (!desc.isNullOrBlank()) {
                        val endIconRunnable = {
                            holder.callback.onItemSelected(item)
                        }

                        inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                        inputLayout.endIconDrawable =
                            inputLayout.context.getDrawableRes(R.drawable.ic_info_24px)

                        inputLayout.setEndIconOnClickListener {
                            endIconRunnable()
                        }
                    } else {
                        inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                    }
                    inputLayout.hint = item.labelName
                    holder.showInputState(item)
                    // Listeners from an earlier bind still hold the previous item, so they are
                    // removed before the text is updated; otherwise the update could be reported
                    // as an edit of a stale field.
                    inputTextInputEditText.onFocusChangeListener = null
                    inputTextInputEditText.setOnEditorActionListener(null)
                    inputTextInputEditText.clearTextWatchers()
                    inputTextInputEditText.setTextIfNotFocused(item.value.orEmpty())

                    // New listeners are attached only after the text is set, and each captures the
                    // current item.
                    inputTextInputEditText.addTextChangedListener(
                        InputTextWatcher(
                            editText = inputTextInputEditText,
                            holder = holder,
                            item = item
                        )
                    )
                    inputTextInputEditText.setOnEditorActionListener(
                        SearchEditorActionListener(
                            holder,
                            item,
                            this
                        )
                    )
                    // InputTextEditListener is handed to FocusChangeListener together with the
                    // edit text; when invoked it reports the given text with hasFocus false.
                    val mapListener = InputTextEditListener(holder, item)

                    inputTextInputEditText.onFocusChangeListener = FocusChangeListener(
                        mapListener,
                        inputTextInputEditText
                    )
                }
            }

            else -> {
                val item = getItem(position) as FormField.ButtonField
                val holder = holder as ButtonViewHolder
                holder.binding.run {
                    // While loading only the progress look is applied; the save label and isEnable
                    // are applied in the other branch.
                    buttonHomeDetailsPaymentMaterialButton.setOnClickListener(DetailsClickListener(holder))
                    if (item.isLoading) {
                        buttonHomeDetailsPaymentMaterialButton.showButtonLoading()
                    } else {
                        buttonHomeDetailsPaymentMaterialButton.resetButtonProgress(R.string.action_save)
                        buttonHomeDetailsPaymentMaterialButton.isEnabled = item.isEnable
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> SpinnerViewHolder(
                binding = DropdownFormBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )

            2 -> InputTextViewHolder(
                binding = InputFieldsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callback
            )

            else -> {
                ButtonViewHolder(
                    binding = DualButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    callback
                )
            }
        }
    }

    /**
     * DiffUtil hands over the sets built by getChangePayload; several sets can be queued for one
     * row, and each is applied in turn.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the default implementation routes to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // For example, an input whose only change is labelName yields an empty set, which the
        // first branch below turns into a full bind.
        payloads.forEach { payload ->
            val action = payload as? Set<ScreenEvent>
            val item = getItem(position)
            when {
                // A payload that is not a set, is empty, or asks for FullRebind, falls back to a
                // full bind.
                action == null || action.isEmpty() || action.contains(ScreenEvent.FullRebind) -> {
                    onBindViewHolder(holder, position)
                }

                else -> {
                    // The holder and item casts follow the event, because getChangePayload
                    // produces each event for only one FormField subclass, e.g. InputValue only
                    // for two InputTextField items.
                    if (action.contains(ScreenEvent.InputValue)) {
                        val hold = (holder as InputTextViewHolder)
                        val field = item as FormField.InputTextField
                        // Only the text changes here; the watcher attached at the last full bind
                        // stays and reports only while the field has focus.
                        hold.binding.inputTextInputEditText.setTextIfNotFocused(
                            field.value.orEmpty()
                        )
                    }
                    if (action.contains(ScreenEvent.InputError)) {
                        (holder as InputTextViewHolder).showInputState(
                            item as FormField.InputTextField
                        )
                    }
                    if (action.contains(ScreenEvent.InputLoading)) {
                        (holder as InputTextViewHolder).applyFocusState(
                            item as FormField.InputTextField
                        )
                    }
                    // ButtonLoading and ButtonState never arrive in the same set: getButtonPayload
                    // adds the first only when the new item is loading and the second only when it
                    // is not.
                    if (action.contains(ScreenEvent.ButtonLoading)) {
                        val holder2 = (holder as ButtonViewHolder)
                        holder2.binding.buttonHomeDetailsPaymentMaterialButton.showButtonLoading()
                    }
                    if (action.contains(ScreenEvent.ButtonState)) {
                        val holder2 = (holder as ButtonViewHolder)
                        val field = item as FormField.ButtonField
                        holder2.binding.run {
                            buttonHomeDetailsPaymentMaterialButton.resetButtonProgress(R.string.action_save)
                            buttonHomeDetailsPaymentMaterialButton.isEnabled = field.isEnable
                        }
                    }
                    if (action.contains(ScreenEvent.SpinnerError)) {
                        (holder as SpinnerViewHolder).showSpinnerState(
                            item as FormField.SpinnerField
                        )
                    }
                    if (action.contains(ScreenEvent.SpinnerLoading)) {
                        // Spinner loading changes need no partial rebind
                    }
                }
            }
        }
    }

    /**
     * Holds the dropdown binding and the Callback used by listeners created in onBindViewHolder.
     */
    class SpinnerViewHolder(
        val binding: DropdownFormBinding,
        val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Helper text and error are exclusive: the default helper shows only for a required field
         * with no error; a required field with error "Empty" gets blank helper text and that
         * error.
         */
        fun showSpinnerState(item: FormField.SpinnerField) {
            binding.run {
                secondInputLayout.helperText = when {
                    item.error == null && item.isRequired -> defaultHelperText
                    else -> ""
                }
                secondInputLayout.error = item.error
            }
        }

        /**
         * Computed once per holder by the given initializer on first read, then reused across
         * rebinds.
         */
        private val defaultHelperText: String by lazy(
            ErrorLambda(this)
        )
    }

    class InputTextViewHolder(
        val binding: InputFieldsBinding,
        val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same rule as the dropdown: a field that isn't required, or any field with an error, gets
         * empty helper text.
         */
        fun showInputState(item: FormField.InputTextField) {
            binding.run {
                inputLayout.helperText = when {
                    item.error == null && item.isRequired -> defaultHelperText

                    else -> ""
                }
                inputLayout.error = item.error
            }
        }

        /**
         * Called on full bind and for InputLoading payloads, so focus and touch follow isLoading
         * without touching the field's text.
         */
        fun applyFocusState(item: FormField.InputTextField) {
            if (item.isLoading) {
                binding.inputTextInputEditText.disableFocusTouch()
            } else {
                binding.inputTextInputEditText.enableFocusTouch()
            }
        }

        /**
         * Evaluated on first read and cached for the holder's lifetime.
         */
        @Suppress("UNCHECKED_CAST")
        private val defaultHelperText: String by lazy(ActionInvoker(1, this) as () -> String)
    }

    /**
     * Only holds the button binding; the click listener is set in onBindViewHolder.
     */
    class ButtonViewHolder(
        val binding: DualButtonBinding,
        val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * onItemChanged receives a copy of the field carrying the user's change, plus whether the
     * input had focus; onItemSelected is called from the info end icons.
     */
    interface Callback {
        fun onEndIconClick()

        fun onItemChanged(item: FormField, hasFocus: Boolean)

        fun onItemSelected(item: FormField)
    }

    /**
     * Identity is the getItemKey string, content is full equality, and the payload is a
     * ScreenEvent set naming the parts that changed.
     */
    class DiffCallback : DiffUtil.ItemCallback<FormField>() {
        override fun areItemsTheSame(
            oldItem: FormField,
            newItem: FormField
        ): Boolean {
            return oldItem.getItemKey() == newItem.getItemKey()
        }

        override fun areContentsTheSame(
            oldItem: FormField,
            newItem: FormField
        ): Boolean {
            // Any difference, including properties no payload tracks, makes DiffUtil ask for a
            // payload.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: FormField,
            newItem: FormField
        ): Any? {
            // Same key but different subclasses gives null, which DiffUtil treats as a plain
            // change, ending in a full bind.
            return when {
                oldItem is FormField.SpinnerField && newItem is FormField.SpinnerField -> {
                    getSpinnerPayload(
                        oldItem,
                        newItem
                    )
                }

                oldItem is FormField.ButtonField && newItem is FormField.ButtonField -> {
                    getButtonPayload(
                        oldItem,
                        newItem
                    )
                }

                oldItem is FormField.InputTextField && newItem is FormField.InputTextField -> {
                    getInputPayload(
                        oldItem,
                        newItem
                    )
                }

                else -> null
            }
        }

        private fun getSpinnerPayload(
            oldItem: FormField.SpinnerField,
            newItem: FormField.SpinnerField
        ): Set<ScreenEvent> {
            // A change only in selectedPaymentType adds nothing here, so the empty set leads to a
            // full bind; an error change from null to "Required" alone gives {SpinnerError}.
            val key = LinkedHashSet<ScreenEvent>()

            if (oldItem.isLoading != newItem.isLoading) {
                key.add(ScreenEvent.SpinnerLoading)
            }

            if (oldItem.error != newItem.error) {
                key.add(ScreenEvent.SpinnerError)
            }

            // A new option list needs the ArrayAdapter rebuilt, which only the full bind does.
            if (oldItem.items != newItem.items) {
                key.add(ScreenEvent.FullRebind)
            }

            return key
        }

        private fun getInputPayload(
            oldItem: FormField.InputTextField,
            newItem: FormField.InputTextField
        ): Set<ScreenEvent> {
            // Each changed property maps to its own event; value "12" becoming "123" with the same
            // error and loading state gives {InputValue}.
            val key = LinkedHashSet<ScreenEvent>()
            if (oldItem.error != newItem.error) {
                key.add(ScreenEvent.InputError)
            }

            if (oldItem.isLoading != newItem.isLoading) {
                key.add(ScreenEvent.InputLoading)
            }

            if (oldItem.value != newItem.value) {
                key.add(ScreenEvent.InputValue)
            }

            return key
        }

        private fun getButtonPayload(
            oldItem: FormField.ButtonField,
            newItem: FormField.ButtonField
        ): Set<ScreenEvent> {
            // With loading true on both sides and only isEnable changed, neither condition below
            // holds, and the empty set produces a full bind that shows the loading state again.
            val wasLoading = oldItem.isLoading
            val isLoading = newItem.isLoading
            val key = LinkedHashSet<ScreenEvent>()

            // Going false to true gives {ButtonLoading}; true to false gives {ButtonState}, which
            // restores the label and enabled state. An isEnable change alone, while not loading,
            // also gives {ButtonState}.
            if (wasLoading != isLoading && isLoading) {
                key.add(ScreenEvent.ButtonLoading)
            }

            if (!isLoading && (oldItem.isEnable != newItem.isEnable || wasLoading != isLoading)) {
                key.add(ScreenEvent.ButtonState)
            }

            return key
        }
    }

    companion object {
        /**
         * One stateless instance shared by every adapter.
         */
        val diffCallback = DiffCallback()
    }
}
