package app.qr.di

/** The QR screens' injector builder (QrInjectorProvider): builds QrComponentImpl over the app's QR dependencies. */
object DaggerQrScreenInjector {
  fun builder() = Builder()

  class Builder {
    private var qrRouterProvider: QrRouterProvider? = null

    fun qrRouterProvider(dependencies: QrRouterProvider) = apply { qrRouterProvider = dependencies }

    fun build(): QrScreenInjector =
      QrComponentImpl(checkNotNull(qrRouterProvider) { "${QrRouterProvider::class.java.canonicalName} must be set" })
  }
}
