package creditrating

import okhttp3.ResponseBody
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.creditRating.presentation.CreditRatingEffect
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel

/** A report's document could not be read: the screen shows the error. */
class ReportPdfFailureHandler(
    private val isPurchased: Boolean,
    private val viewModel: CreditRatingViewModel
) : (ErrorReason) -> Unit {
    override fun invoke(error: ErrorReason) {
        viewModel.effects.value = CreditRatingEffect.ShowError
    }
}

/** A report's document arrived: the screen opens it as a PDF. */
class ReportPdfSuccessHandler(
    private val isPurchased: Boolean,
    private val viewModel: CreditRatingViewModel
) : (ResponseBody) -> Unit {
    override fun invoke(body: ResponseBody) {
        viewModel.effects.value = CreditRatingEffect.OpenPdf(body.byteStream())
    }
}
