package ru.briverio.login.presentation.recovery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import ru.briverio.login.R

/**
 * The recovery schedule screen; only its navigation to itself is called (from
 * RecoveryNewPhoneCodeVerificationFragment's system back).
 */
class RecoveryScheduleFragment : Fragment() {

    companion object {
        fun createNavDirection(schedule: String?, phoneNumber: String): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.recoveryScheduleFragment
            override val arguments = bundleOf("schedule" to schedule, "phoneNumber" to phoneNumber)
        }
    }
}
