/*
 * One Function1 that dispatches on type to four unrelated actions, casting target and p1 to what
 * each case expects; a mismatched pairing throws ClassCastException. Type 0 updates a
 * WebPageActivity's progress bar and refresh indicator, 1 stores a new phone in the profile, and 2
 * compares two User2 values. Any other type hands an image stream to a ReschedulePaymentViewModel.
 */
package Hc

import app.payments.ImageSource
import app.bootstrap.User2
import app.profile.mappers.SettingsRepositoryImpl
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.profile.settings.changephone.data.UpdatePhoneNetwork
import java.io.InputStream

class ProgressUpdateAction(private val type: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val activity = target as WebPageActivity
                // A null progress value leaves every view unchanged.
                val number = p1 as Int?
                if (number != null) {
                    val intValue = number.toInt()
                    // At or above the integer resource, the bar fades out over 200 ms and
                    // refreshing stops. Below it, the bar is fully opaque and refreshing is shown.
                    // The progress is set in both cases.
                    if (intValue >= activity.resources.getInteger(2131427399)) {
                        val view = activity.progressBar
                        val viewPropertyAnimator = view?.animate()?.alpha(0.0f)?.setDuration(200L)
                        viewPropertyAnimator?.start()
                        val refresh = activity.swipeRefresh
                        refresh?.isRefreshing = false
                    } else {
                        val refresh = activity.swipeRefresh
                        refresh?.isRefreshing = true
                        val view = activity.progressBar
                        view?.setAlpha(1.0f)
                    }
                    val view2 = activity.progressBar
                    view2?.progress = intValue
                }
                return Unit
            }

            1 -> {
                val repository = target as SettingsRepositoryImpl
                val network = p1 as UpdatePhoneNetwork
                val userInfoRepository = repository.userInfoRepository
                // Keeps the rest of the stored profile and replaces only the phone. With no stored
                // profile, a new UserProfile is built from the phone alone.
                val profile = userInfoRepository.getProfile()?.copy(phoneNumber = network.phone) ?: UserProfile(network.phone)
                userInfoRepository.saveProfile(profile)
                return Unit
            }

            2 -> {
                val user = target as User2
                val other = p1 as User2
                // True only when both id and name match; no other User2 field is compared.
                val same = user.id == other.id && user.name == other.name
                return same
            }

            else -> {
                val viewModel = target as ReschedulePaymentViewModel
                val stream = p1 as InputStream
                viewModel.reschedulePaymentStateLiveData.j(ImageSource.StreamImage(stream))
                return Unit
            }
        }
    }
}
