/*
 * Factory whose get() builds a new DocumentsViewModel on each call, around a use case taken fresh
 * from its source.
 */
package documents2;

import documents.DocumentUseCase;
import documents.DocumentUseCaseFactory;

public final class ModelFactory implements xd.c_2 {
	public final xd.f_2<DocumentUseCase> source;

	public ModelFactory(DocumentUseCaseFactory documentUseCaseFactory) {
		this.source = documentUseCaseFactory;
	}

	@Override
	public final Object get() {
		DocumentUseCase documentUseCase = source.get();
		return new DocumentsViewModel(documentUseCase);
	}
}
