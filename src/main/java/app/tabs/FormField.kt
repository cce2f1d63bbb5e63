/*
 * Describes the kinds of form element as a closed set of immutable value types: a text input, a
 * drop-down list and a button, each carrying its own loading flag.
 */
package app.tabs

sealed class FormField {
    data class InputTextField(
        val id: String,
        val value: String?,
        val labelName: String,
        val isRequired: Boolean,
        val description: String?,
        val error: String?,
        val isLoading: Boolean,
        val validationMask: String?
    ) : FormField()

    data class SpinnerField(
        val id: String,
        val labelName: String,
        val isRequired: Boolean,
        val selectedPaymentType: LabelledValue?,
        val isLoading: Boolean,
        val description: String?,
        val error: String?,
        val items: List<LabelledValue>
    ) : FormField()

    /**
     * Unlike the other two, a button is keyed by a numeric id and has no label, description or
     * error.
     */
    data class ButtonField(
        val idNumber: Long,
        val isLoading: Boolean,
        val isEnable: Boolean
    ) : FormField()

}
