/*
 * On click, copies the requisites number to the clipboard and then shows the "copied" toast.
 */
package app.virtualcard.ui

import android.view.View
import ru.briverio.core.utils.copyToClipboard
import ru.briverio.core.utils.showToast
import ru.briverio.service.virtualCard.model.Requisites
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import ru.briverio.virtualcard.R

class RequisitesClickListener(val fragment: VirtualCardMainFragment, val requisites: Requisites) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both calls require the fragment to be attached; otherwise requireContext
        // throws IllegalStateException.
        fragment.requireContext().copyToClipboard(requisites.number)
        // The toast comes after the copy, so it is not shown if copying throws.
        fragment.requireContext().showToast(fragment.getString(R.string.copied))
    }
}
