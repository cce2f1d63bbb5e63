/*
 * Declares the app dependencies that the QR injector needs, including a Retrofit instance.
 */
package app.qr.di

import dependencies.AppDependencies
import retrofit2.Retrofit

interface QrRouterProvider : AppDependencies {

  val ioDispatcher: Retrofit
}
