/*
 * Navigation action with no constructor parameters, because isFromService is fixed at true. Every
 * instance puts true under "isFromService", so all instances are equal and share one hash.
 */
package app.navigation5

import android.os.Bundle
import androidx.navigation.NavDirections

class PassportBottomSheetDirection() : NavDirections {

    /**
     * This is a fixed field rather than a constructor argument, so callers cannot pass false.
     */
    val isFromService: Boolean = true

    override val actionId: Int
        get() = 2131361878

    override val arguments: Bundle
        get():Bundle {
            val result = Bundle()
            result.putBoolean("isFromService", isFromService)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as PassportBottomSheetDirection

        if (isFromService != other.isFromService) return false

        return true
    }

    override fun hashCode(): Int {
        return isFromService.hashCode()
    }

    override fun toString(): String {
        return "ActionMyPayPhoneFragmentToPassportBottomSheet(isFromService=$isFromService)"
    }
}
