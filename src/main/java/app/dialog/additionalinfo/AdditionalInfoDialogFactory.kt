package app.dialog.additionalinfo

import app.payments.domain.PaymentInteractor
import documents.DocumentPresenter
import dagger.internal.Provider as f_2

class AdditionalInfoDialogFactory(
    @JvmField val interactorProvider: f_2<*>,
    @JvmField val documentPresenterProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = AdditionalInfoDialogViewModel(
        interactorProvider.get() as PaymentInteractor,
        documentPresenterProvider.get() as DocumentPresenter,
    )
}
