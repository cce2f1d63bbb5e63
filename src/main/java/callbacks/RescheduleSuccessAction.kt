package callbacks

import androidx.lifecycle.Observer
import app.payments.ImageSource
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import ru.briverio.core.utils.saveBase64AndOpenPdf
import ru.briverio.core.utils.saveStreamAndOpenPdf

/** Observer of the reschedule screen's downloaded document (kind 1): saves it and opens the PDF. */
class RescheduleSuccessAction(private val kind: Int, private val fragment: ReschedulePaymentFragment) : Observer<ImageSource?> {
    override fun onChanged(value: ImageSource?) {
        when (value) {
            is ImageSource.StreamImage -> fragment.saveStreamAndOpenPdf(value.inputStream)
            is ImageSource.Base64Image -> fragment.saveBase64AndOpenPdf(value.base64)
            null -> Unit
        }
    }
}
