/*
 * Returns the demoToken flag from the dashboard fragment's preferences, or false when the flag was
 * never stored.
 */
package app.dashboard3

import ru.briverio.dashboard.presentation.DashboardFragment

class SharedPreferencesDemoTokenProvider(private val fragment: DashboardFragment) :
	() -> Boolean {

	override fun invoke(): Boolean {
		return fragment.preferences.getBoolean("demoToken", false)
	}
}
