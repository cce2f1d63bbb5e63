/*
 * Kind 0 builds PaymentsPolInjectorImpl from the PaymentsPolScreenDependencies in the fragment's
 * dependency map. Any other kind binds ProgressBinding to the fragment's view, so callers must
 * cast the Any result.
 */
package payments.pol

import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies
import ui.binding2.ProgressBinding

internal class PaymentsPolInitializer(private val kind: Int) : (Fragment) -> Any {
  override fun invoke(fragment: Fragment): Any = when (kind) {
    0 -> PaymentsPolInjectorImpl(
      @Suppress("UNCHECKED_CAST") (fragment.fragmentDependencies()[PaymentsPolScreenDependencies::class.java as Class<Any>] as PaymentsPolScreenDependencies),
    )

    else -> ProgressBinding.bind(fragment.requireView())
  }

}
