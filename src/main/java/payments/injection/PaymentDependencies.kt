package payments.injection

import dependencies.AppDependencies
import retrofit2.Retrofit

/**
 * This extends AppDependencies with the client (getAppConfig) that the payment screens' APIs are
 * created on.
 */
interface PaymentDependencies : AppDependencies {
    fun getAppConfig(): Retrofit
}
