/*
 * Maps a loan event to the document URL it stands for.
 */
package app.loan2

import ru.briverio.core.domain.DocumentUrl

interface DocumentUrlResolver {

    fun resolveDocument(event: LoanEvent): DocumentUrl
}
