package app.recovery.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

/**
 * Equality and hash use only nextStep, so two actions with the same nextStep, including both null,
 * are equal.
 */
class RecoveryQuizToNoAccessToPhoneAction(val nextStep: String?) : NavDirections {
	override val actionId: Int = R.id.action_recoveryQuizFragment_to_signInNoAccessToPhoneFragment

	override val arguments: Bundle get() {
		val result = Bundle()
		// A null nextStep is still stored under this key.
		result.putString("nextStep", this.nextStep)
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RecoveryQuizToNoAccessToPhoneAction) return false

		if (nextStep != other.nextStep) return false

		return true
	}

	override fun hashCode(): Int {
		return nextStep?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "RecoveryQuizFragmentToSignInNoAccessToPhoneFragment(nextStep=$nextStep)"
	}
}
