/*
 * On a click, copies the given documents and appends further ones based on checkbox states and
 * flags, then passes the list to the view's listener. Items are added in this order: informing,
 * extra insurance, additional services, user agreement.
 */
package app.service.details

import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import app.documents.DocumentType
import ru.briverio.service.R
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView

class ServiceDetailsClickSpan(
    private val items: List<DocumentType>,
    private val detailsView: ServiceDetailsOldView,
    private val canAddNotification: Boolean,
    private val canAddReminder: Boolean,
    private val canAddInsurance: Boolean,
    private val canAddInsuranceExtra: Boolean,
    private val showLegalInfo: Boolean,
    private val phoneNumber: String,
) : ClickableSpan() {
    override fun onClick(p0: View) {
        // The copy leaves the caller's items list unmodified.
        val serviceItems = ArrayList(items)
        // All four conditions must hold: the third checkbox is checked, its group is visible, and
        // both flags are true.
        if (detailsView.binding.thirdCheckBox.isChecked && detailsView.binding.extraGroup.isVisible && canAddNotification && canAddReminder) {
            val einformingItem = DocumentType.Informing()

            einformingItem.name = detailsView.context.getString(R.string.e_informing_required)

            serviceItems.add(einformingItem)
        }
        if (detailsView.binding.secondCheckBox.isChecked && detailsView.binding.detailsGroup.isVisible && canAddInsurance && canAddInsuranceExtra) {
            val extraInsuranceItem = DocumentType.Insurance()
            // Both the insurance item and the additional services item get phoneNumber as their
            // title.
            extraInsuranceItem.title = phoneNumber

            extraInsuranceItem.name = detailsView.context.getString(R.string.extra_insurance)

            serviceItems.add(extraInsuranceItem)
        }
        // The additional services agreement is appended on every click, whatever the checkboxes
        // say.
        val item = DocumentType.AdditionalServices()
        item.title = phoneNumber

        item.name = detailsView.context.getString(R.string.additional_services_agreement)
        serviceItems.add(item)
        if (showLegalInfo) {
            val item = DocumentType.UserAgreement()

            item.name = detailsView.context.getString(R.string.user_agreement)
            serviceItems.add(item)
        }
        // If no listener is set, the built list is dropped.
        detailsView.serviceDetailsViewListener?.onItemsChanged(serviceItems)
    }
}
