/*
 * Wraps a DocumentRepository and exposes it as a public property.
 */
package documents

class DocumentUseCase(
    val documentRepository: DocumentRepository,
)
