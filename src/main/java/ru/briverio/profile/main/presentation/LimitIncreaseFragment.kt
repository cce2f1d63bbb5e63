/*
 * Shows a limit increase screen with a slider. Dependencies are injected before super.onCreate,
 * setupViews configures edge-to-edge insets with light status bars, and the slider's maximum is
 * set once the view exists.
 */
package ru.briverio.profile.main.presentation

import actions.LimitIncreaseLayoutInitializer
import android.os.Bundle
import android.view.View
import app.injection.ProfileFragmentInjectorHolder
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R
import app.profile.binding.SliderBinding as FragmentLimitIncreaseBinding
import app.profile.screens.LimitIncreaseBindingFactory

class LimitIncreaseFragment : AnalyticsOpenFragment() {
   override val isLightStatusBar: Boolean = true

   override val screenName: String = "limit_increase"

   override val layoutResId: Int = R.layout.fragment_limit_increase

   internal val binding: FragmentLimitIncreaseBinding by FragmentViewBindingProperty(LimitIncreaseBindingFactory())

   override fun setupViews() {
      enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = LimitIncreaseLayoutInitializer(3, this)
      )
   }

   override fun onCreate(bundle: Bundle?) {
      // Injection precedes super.onCreate so that injected members are ready before the base
      // fragment's creation runs.
      ProfileFragmentInjectorHolder.obtain(this).inject(this)
      super.onCreate(bundle)
   }

   override fun onViewCreated(view: View, bundle: Bundle?) {
      super.onViewCreated(view, bundle)
      // Set on every onViewCreated because the binding belongs to the current view. A recreated
      // view starts without this maximum until this line runs.
      binding.sliderView.setSliderMaxValue(100_000)
   }
}
