/*
 * Requests the agreement PDF as base64 for the selected header guids and index i, then reports the
 * outcome to the callback.
 */
package stretch.ui

suspend fun StretchViewModel.loadStretchAgreement(i: Int, function: StretchFragmentCallback) {
    val headers = info.value?.data?.headers
    val selectedIds = headers?.filter { it.isSelected }?.map { it.guid }
    val list = selectedIds ?: emptyList()
    val stretchAgreement = useCase.stretchApi.getBase64FilePdf(list, i)

    if (stretchAgreement != null) {
        // Newlines are stripped from the base64 text before it is passed on, and a null response
        // gives (false, null).
        function.invoke(true, stretchAgreement.content.replace("\n", ""))
    } else {
        function.invoke(false, null)
    }
}
