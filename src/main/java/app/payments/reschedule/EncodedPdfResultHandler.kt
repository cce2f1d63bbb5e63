package app.payments.reschedule

import app.payments.ImageSource
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel
import payments.repository.DocumentResultEncoded

/** Hands the downloaded base64 document to the screen, which saves and opens it as a PDF. */
internal class EncodedPdfResultHandler(
  private val viewModel: ReschedulePaymentViewModel,
) : (DocumentResultEncoded) -> Unit {
  override fun invoke(document: DocumentResultEncoded) {
    viewModel.reschedulePaymentStateLiveData.postValue(ImageSource.Base64Image(document.content))
  }
}
