/*
 * Handles a tap on the certificate button. It shows a loading state on the button, then asks the
 * fragment's view model for the certificate whose id comes from the navigation arguments.
 */
package app.giftcard.mycertdetail

import android.view.View
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment

class CertLoadClickListener(
        val button: MaterialButton,
        val fragment: MyCertDetailFragment
) : View.OnClickListener {
    override fun onClick(p1: View) {
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        fragment.bindProgressButton(button)
        button.showButtonLoading()
        // Blocks further taps while loading, so one tap starts one request.
        button.isClickable = false

        val viewModel = fragment.viewModelProvider.value
        val certId = fragment.navArgs.myCert.id
        viewModel.getCert(certId)
    }
}
