package conditions

import app.loan2.LoanEvent
import kotlinx.coroutines.CoroutineScope
import ru.briverio.core.utils.downloadFile
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/** Coroutine body that resolves a signed link to the document with the given url and downloads it. */
class OpenDocumentUrlContinuation(
    private val fragment: ConditionsVirtualCardFragment,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The download waits for resolution; the resolved url and token are used instead of the url
     * this was built with.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val resolved = fragment.documentUrlResolver.resolveDocument(
            LoanEvent.KindChosen(url)
        )
        fragment.downloadFile(resolved.url, resolved.token)
    }
}
