package stretch.ui

import app.ui.bridges.SingleLiveEvent

class StretchViewModel(
    stretchUseCase: stretch.StretchRepository,
    documentLinkProvider: app.loan2.DocumentUrlResolver
) : BaseStretchViewModel(stretchUseCase) {

    val useCase = stretchUseCase

    val documentUseCase = documentLinkProvider

    /**
     * Null means none chosen; updateHeaders resets it, and goToPayment sends it plus one, or 0.
     */
    var currentIndex: Int? = null
    var enabled: Boolean = true
    var progress: Double = 0.0

    /** What the header switch hands to the screen's scoring reload; nothing in this version sets it. */
    var overdue: Boolean = false

    val _loading = SingleLiveEvent<Boolean>()
    val loading: SingleLiveEvent<Boolean> = _loading
}
