package documents

/**
 * Takes a DocumentRepository as its only dependency.
 */
class DocumentUseCase(
    private val documentRepository: DocumentRepository,
)
