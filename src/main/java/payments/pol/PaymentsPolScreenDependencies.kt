/*
 * Extends AppDependencies with a Retrofit instance exposed by appConfig().
 */
package payments.pol

import retrofit2.Retrofit
import dependencies.AppDependencies

interface PaymentsPolScreenDependencies : AppDependencies {
  fun appConfig(): Retrofit
}
