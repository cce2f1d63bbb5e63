/*
 * Extends AppDependencies with a Retrofit instance exposed under the name ioDispatcher.
 */
package otp

import dependencies.AppDependencies
import retrofit2.Retrofit

interface OtpDependencies : AppDependencies {
    val ioDispatcher: Retrofit
}
