package services

import com.effective.payments.data.source.remote.models.PaymentServicesResponse
import payments.repository.PaymentDetails
import payments.repository.PaymentServices

class PaymentServicesMapper {
    fun map(network: PaymentServicesResponse) = PaymentServices(network.peldeBexInsuranceEnabled, network.peldeBexInsurance,
        network.peldeBexInsurancePrice, network.peldeBexInsuranceDescription, network.peldeBexInsuranceDocumentUrl)
}

class PaymentStatusMapper {
    fun map(details: PaymentDetails, isRefreshed: Boolean) = details
}
