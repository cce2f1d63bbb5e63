package melsano

import app.loan.LoanApplication
import app.loan.LoanDetails
import core.result.Either
import core.result.map
import di.factory.ItemType
import factory.AdvanceDocument
import files.FileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import routes.ApiRoute
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.parseValidUrl

/**
 * What the advance details screen reads: one loan (GET loan_history/{id}) and its files, which
 * [api] downloads from the links [mapper] builds.
 */
class AdvanceDependencies(private val repository: MelsaNoImpl) {

    val api = Files()
    val mapper = Routes()

    fun getAdvance(id: String): Flow<Either<ErrorReason, LoanApplication>> = flow {
        emit(repository.paymentApi.fetchAdvanceDetails(id).map { dto ->
            // Stretch documents are opened as web pages by their link; the others are downloaded.
            val documents = dto.stretchDocuments.orEmpty().map { AdvanceDocument(it.name, "stretch_document", it.url, ItemType.None) } +
                dto.availableDocuments.orEmpty().map { AdvanceDocument(it.name, it.kind, it.url, it.url?.let(ItemType::File) ?: ItemType.None) }
            LoanApplication(
                dto.traderName, dto.amount ?: java.math.BigDecimal.ZERO, documents, dto.finishedAt ?: dto.date?.atStartOfDay(),
                id, dto.status, dto.categoryName, dto.term,
                dto.traderLogo?.urlForDensity(repository.advanceDetailsMapper.context)?.parseValidUrl(), dto.creditorName,
                dto.loanDetails.orEmpty().map { LoanDetails(it.title, it.info, null) }, dto.interestRate, dto.graceTerm
            )
        })
    }

    inner class Files {
        suspend fun getDocument(url: String) = download(url)
        suspend fun getOperation(url: String) = download(url)
        suspend fun getFile(path: String) = download(path)

        private suspend fun download(url: String): Either<ErrorReason, FileResponse> =
            repository.paymentApi.fetchLinkedDocument(url).map { FileResponse(it.byteStream()) }
    }

    class Routes {
        fun create(route: ApiRoute): ApiRoute = route
    }
}
