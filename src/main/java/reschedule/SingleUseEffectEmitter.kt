/*
 * For each PDF effect, starts the file download with the effect's token, then shows the url in a
 * short toast.
 */
package reschedule

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import app.navigation7.OpenPdf
import ru.briverio.core.utils.downloadFile
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class SingleUseEffectEmitter(private val fragment: RouReschedulePaymentFragment) : FlowCollector<OpenPdf> {

    override suspend fun emit(value: OpenPdf) {
        fragment.downloadFile(value.url, value.token)
        // requireContext throws if the fragment is no longer attached to a context.
        Toast.makeText(fragment.requireContext(), value.url, Toast.LENGTH_SHORT).show()
    }
}
