package app.qr.di

import dependencies.AppDependencies
import app.forwarding.AppConfig

/**
 * The QR injector's creator needs its dependencies object to implement this.
 */
interface QrRouterProvider : AppDependencies {

  val ioDispatcher: AppConfig
}
