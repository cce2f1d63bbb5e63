package provider

import androidx.lifecycle.MutableLiveData
import app.dashboard.state.BaseHomeDetailsViewModel
import app.di.providers3.HomeUtilsHolder
import app.home.usecase.ErrorResult
import app.tabs.FormField
import core.result.Either
import core.result.mapError
import payment.model.PaymentDetails
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.home.data.entity.MetaInfo

/**
 * A provider's details form over [BaseHomeDetailsViewModel]: the fields go to [requestDetails], each
 * details loaded to [onDetailsLoaded]; the last fields the client sent are kept in [enteredFields].
 */
abstract class BaseProviderViewModel(
    providerFieldUiMapper: HomeUtilsHolder,
    stringResolver: StringProvider,
) : BaseHomeDetailsViewModel(providerFieldUiMapper, stringResolver) {

    var enteredFields: List<FormField>? = null

    val details: PaymentDetails<MetaInfo>? get() = paymentDetails

    /** Each details loaded, for the pages that reload from them. */
    val events = MutableLiveData<PaymentDetails<MetaInfo>>()

    abstract fun onBackPressed()

    abstract suspend fun requestDetails(fields: List<*>, start: Int, count: Int): Either<*, *>

    abstract fun onDetailsLoaded(homeDetailsDomain: PaymentDetails<MetaInfo>)

    @Suppress("UNCHECKED_CAST")
    override suspend fun submitFields(fields: List<FormField>, requestId: Int, providerId: Int): Either<ErrorReason, PaymentDetails<MetaInfo>> {
        if (fields.isNotEmpty()) enteredFields = fields
        return (requestDetails(fields, requestId, providerId) as Either<Any?, PaymentDetails<MetaInfo>>)
            .mapError { (it as? ErrorResult.ReasonFailure)?.error ?: it as ErrorReason }
    }

    override fun onMetaInfoLoaded(paymentDetails: PaymentDetails<MetaInfo>) {
        events.postValue(paymentDetails)
        onDetailsLoaded(paymentDetails)
    }

    /** Shows the provider's fields again, as the client left them. */
    override fun reloadFields() {
        provider?.let { bindProvider(it) }
        pushFields()
    }
}
