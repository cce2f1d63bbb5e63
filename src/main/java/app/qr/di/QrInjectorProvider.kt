/*
 * Holds the QR screens' injector and creates it from the QrRouterProvider entry in a fragment's
 * dependency map. The shared instance builds the Dagger component with that entry, and fragments
 * reach it through the instance or the companion helper.
 */
package app.qr.di

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder
import app.common2.fragmentDependencies

class QrInjectorProvider(
  creator: (Any) -> QrScreenInjector
) : ResettableHolder<QrScreenInjector, Any>(creator) {

  /** The screen's injector, built once from the app's QR dependencies (QrRouterProvider in the dependency map). */
  fun getComponent(fragment: Fragment): QrScreenInjector =
    get(fragment.fragmentDependencies()[QrRouterProvider::class.java as Class<Any>]!!)

  /**
   * Same as getComponent, under a shorter name.
   */
  fun component(fragment: Fragment): QrScreenInjector = getComponent(fragment)


  companion object {
    // The creator casts its argument to QrRouterProvider, so any other dependency type throws
    // ClassCastException when the component is built.
    val instance = QrInjectorProvider(
      creator = { dependencies: Any ->
        DaggerQrScreenInjector.builder()
          .qrRouterProvider(dependencies as QrRouterProvider)
          .build()
      }
    )

    // Goes through the shared instance, so every caller uses the same holder.
    fun component(fragment: Fragment): QrScreenInjector = instance.getComponent(fragment)
  }
}
