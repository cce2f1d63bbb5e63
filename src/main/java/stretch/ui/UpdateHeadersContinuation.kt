/*
 * Toggles one header's selection and sends the full list of selected guids to the server, with
 * loading shown around the exchange. On success it replaces the info with the reply and runs the
 * deferred action; on failure it undoes the local toggle.
 */
package stretch.ui

import core.result.Either
import ru.briverio.service.stretch.data.entity.StretchInfoResponse

suspend fun StretchViewModel.updateHeaders(selected: Boolean, headerId: Int, deferredAction: () -> Any) {
    _loading.setValue(true)
    val stretchInfoResponse = mutableInfo.value
    val data = stretchInfoResponse?.data
    val headers = data?.headers
    val list = headers ?: emptyList()
    val stretchHeaderMatch = list.firstOrNull { it.guid == headerId }
    val previousSelected = stretchHeaderMatch?.isSelected
    // The header object inside the current info is changed in place, so the filtered list sent
    // below already includes the new choice.
    stretchHeaderMatch?.isSelected = selected
    val headersSelectedList = list.filter { it.isSelected }
    val list2 = headersSelectedList.map { it.guid }
    val onDeferredAction = useCase.stretchApi.updateStretch(ArrayList(list2))
    when (onDeferredAction) {
        is Either.Failure -> {
            // Restores the earlier value. If no header matched, the safe call does nothing.
            stretchHeaderMatch?.isSelected = previousSelected ?: selected
            onDeferredAction
        }
        is Either.Success -> {
            val stretchInfoData = onDeferredAction.data as StretchInfoResponse
            // currentIndex is cleared before the new info is published, so a later goToPayment
            // sends 0 until an index is chosen again.
            currentIndex = null
            mutableInfo.setValue(stretchInfoData)
            deferredAction.invoke()
            Either.Success(Unit)
        }
    }
    _loading.setValue(false)
}
