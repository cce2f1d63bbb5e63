/*
 * Lists the callbacks a service details view sends to its owner. These include confirmation,
 * toggles, text and currency input, and changed document lists.
 */
package app.service.details

import app.documents.DocumentType
import java.util.ArrayList

interface ServiceDetailsViewListener {
    fun onConfirm()

    fun onNotificationToggled(checked: Boolean)

    fun onInsuranceToggled(checked: Boolean)

    fun onAmountChanged(amount: String)

    fun onCheckedChanged(checked: Boolean)

    fun onCurrencyInput(text: String, isFocused: Boolean)

    /**
     * Receives the whole rebuilt document list each time, not a change.
     */
    fun onItemsChanged(items: ArrayList<DocumentType>)

    fun onTextChanged(text: String)

    fun onBack()

    fun onRequestCode(code: Int)
}
