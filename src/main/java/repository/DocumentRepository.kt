package repository

import okhttp3.ResponseBody
import core.result.Either
import documents4.Document
import documents4.DocumentRequestType
import ru.briverio.core.entity.ErrorReason

/** The product documents of one kind and the informing document (documents3/DocumentRepositoryImpl). */
interface DocumentRepository {
    suspend fun getDocuments(type: DocumentRequestType): Result<List<Document>>
    suspend fun getInformingDocument(): Either<ErrorReason, ResponseBody>
}
