package app.ui.actions

import androidx.activity.OnBackPressedCallback

/**
 * Back-press handler that does nothing, so no navigation happens on back.
 */
internal class BackPressCallbackLambda
  : (OnBackPressedCallback) -> Unit {

  override fun invoke(it: OnBackPressedCallback) {
    // Consumes the back press without navigating.
  }
}
