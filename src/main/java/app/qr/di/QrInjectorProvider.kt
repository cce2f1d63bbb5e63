package app.qr.di

import androidx.fragment.app.j_2
import app.common2.ResettableHolder

class QrInjectorProvider(
  creator: (j_2) -> QrScreenInjector
) : ResettableHolder<QrScreenInjector, j_2>(creator) {

  companion object {
    /**
     * The creator casts its argument to QrRouterProvider, so any other dependency object throws
     * ClassCastException.
     */
    val instance = QrInjectorProvider(
      creator = { dependencies: j_2 ->
        DaggerQrScreenInjector.builder()
          .qrRouterProvider(dependencies as QrRouterProvider)
          .build()
      }
    )
  }
}
