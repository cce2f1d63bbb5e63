/*
 * Reports the given text as a copy of the bound input field through Callback, flagged as
 * unfocused.
 */
package app.tabs

class InputTextEditListener(
    private val holder: DetailPaymentAdapter.InputTextViewHolder,
    private val item: FormField.InputTextField
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        holder.callback.onItemChanged(
            item.copy(value = text),
            false
        )
    }
}
