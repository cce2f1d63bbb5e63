package app.dialog.additionalinfo

import documents.DocumentRepository
import documents.DocumentUseCase
import tormezo.ProtectDialogViewModel
import dagger.internal.Provider as f_2

class ProtectDialogFactory(
    @JvmField val documentRepositoryProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = ProtectDialogViewModel(DocumentUseCase(documentRepositoryProvider.get() as DocumentRepository))
}
