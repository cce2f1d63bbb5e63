/*
 * Reports onboarding analytics as the user pages through the pager. On each selection it first
 * reports how long the previously shown page stayed visible, then stores the new position and
 * start time on the fragment, reports the new page as shown, and sets the next button's label. The
 * fragment's pendingRequestCode holds the last shown position; while it is null, as before any
 * selection, no time event is sent.
 */
package ui.signup

import analytics.MetricEvent.MetricMapEvent
import androidx.viewpager2.widget.ViewPager2
import tuples.Pair2
import ui.binding2.OnboardingBinding
import util.format.BucketMath
import util.format.MapBuilder

import ru.briverio.login.R
import ru.briverio.login.presentation.signUp.SignUpFragment

class PageChangeListener(
    val binding: OnboardingBinding,
    val fragment: SignUpFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.pendingRequestCode?.let {
            // Elapsed milliseconds become Float seconds: a page opened 2500 ms ago gives 2.5.
            val timeSpent = (System.currentTimeMillis() - fragment.timestamp) / 1000f
            val analytics = fragment.getAnalyticsTracker()

            // Screen numbers are 1-based: stored position 0 is reported as screen_number 1.
            analytics.track(
                MetricMapEvent(
                    "onboarding_screen_time",
                    MapBuilder.combine(
                        Pair2("screen_number", it + 1),
                        Pair2("time_spent", timeSpent)
                    )
                )
            )
        }

        // This must follow the time report; updating first would measure the new page's time as
        // zero and lose the previous position.
        fragment.apply {
            pendingRequestCode = position
            timestamp = System.currentTimeMillis()
        }

        fragment.getAnalyticsTracker().track(
            MetricMapEvent(
                "onboarding_screen_shown",
                BucketMath.singletonMap(Pair2("screen_number", position + 1))
            )
        )

        // The label is set on every selection, whatever the position.
        binding.nextButton.text = fragment.getString(R.string.label_sign_in_to_account)
    }
}
