/*
 * Binds a progress binding for kind 0, or an error state binding for any other kind, to the given
 * fragment's view; requireView throws if that fragment has no view yet.
 */
package Ui

import androidx.fragment.app.Fragment
import ui.binding2.ErrorStateBinding
import ui.binding2.ProgressBinding

class FragmentResultMapper(val kind: Int) :
  Function1<Any, Any> {
  override operator fun invoke(p1: Any): Any {
    when (kind) {
      0 -> {
        return ProgressBinding.bind((p1 as Fragment).requireView())
      }

      else -> {
        return ErrorStateBinding.bind((p1 as Fragment).requireView())
      }
    }
  }
}
