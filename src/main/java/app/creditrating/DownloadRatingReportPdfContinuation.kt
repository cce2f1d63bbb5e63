package app.creditrating

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel
import ru.briverio.service.creditRating.presentation.GetRatingReportPdfContinuation
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState

/**
 *  Получаем пдф файл отчета рейтинг за выбранный период - по reportId.
 *  Если отчет еще не оплачен - получаем соответствующий метод оплаты из dialogState и добавляем платеж
 */
class DownloadRatingReportPdfContinuation(
    private val viewModel: CreditRatingViewModel,
    private val reportId: Int
) {
    fun download() {
        // The dialog state is saved for the checks below, then reset to IdleState.
        val currentState = viewModel.dialogState.value
        viewModel.dialogState.apply {
            value = CreditRatingDialogState.IdleState
        }

        val isPaid = viewModel.findReport(reportId).paid

        // A paid report goes straight to the PDF download, with no payment step.
        if (isPaid) {
            viewModel.viewModelScope.launch {
                GetRatingReportPdfContinuation(viewModel, reportId = reportId, isPurchased = false).getRatingReportPdf()
            }
        } else {
            if (currentState is CreditRatingDialogState.DataCost) {
                val state = currentState
                // The first payment option is used. An empty options list throws
                // IndexOutOfBoundsException.
                val payType = state.reportCost.options[0]

                viewModel.viewModelScope.launch {
                    AddPaymentContinuation(viewModel, payType, reportId = reportId).addPayment()
                }
            } else if (currentState is CreditRatingDialogState.LoadingState) {
                viewModel.viewModelScope.launch {
                    AddPaymentContinuation(viewModel, "free", reportId = reportId).addPayment()
                }
            }
        }
    }
}
