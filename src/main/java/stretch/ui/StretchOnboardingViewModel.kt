/*
 * Adds SharedPreferences to the base stretch view model, exposed as preferences for the
 * first-stretch check.
 */
package stretch.ui

import android.content.SharedPreferences
import stretch.StretchRepository as StretchUseCase

class StretchOnboardingViewModel(
    stretchUseCase: StretchUseCase,
    sharedPreferences: SharedPreferences
) : BaseStretchViewModel(stretchUseCase) {

    val preferences: SharedPreferences = sharedPreferences
}
