package cloud.galvenor.mobile_sdk

import android.content.Context

class GalvenorConfiguration(
    val context: Context,
    val domain: String,
    val endpointId: String,
    val subscribeCustomerIfCreated: Boolean,
) {
    class Builder(private val context: Context, private val domain: String, private val endpointId: String) {
        /** Subscribe the customer to pushes when the service creates it. */
        @JvmField var subscribeCustomerIfCreated: Boolean = false

        fun build() = GalvenorConfiguration(context, domain, endpointId, subscribeCustomerIfCreated)
    }
}
