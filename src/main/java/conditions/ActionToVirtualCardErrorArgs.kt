/*
 * Describes the navigation step from the conditions bottom sheet to the virtual card error screen.
 * Each read of arguments builds a new Bundle holding the error parameter under "from" and an
 * attemptNumber of 0. Equality and hashing look only at from.
 */
package conditions

import android.os.Bundle
import ru.briverio.virtualcard.R
import android.os.Parcelable
import androidx.navigation.NavDirections
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam
import java.io.Serializable

class ActionToVirtualCardErrorArgs(val from: VirtualCardErrorParam.SetNewTermParam) :

    NavDirections {

    override val actionId: Int get() = R.id.action_ConditionsVirtualCardBottomSheetFragment_to_VirtualCardErrorFragment



    @Suppress("CAST_NEVER_SUCCEEDS")

    override val arguments: Bundle get() {

        val result = Bundle()

        // The check is made on the declared VirtualCardErrorParam type, not on the runtime class
        // of from. When both interfaces apply, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(VirtualCardErrorParam::class.java)) {

            result.putParcelable("from", this.from as Parcelable)

        } else if (

            Serializable::class.java.isAssignableFrom(

                VirtualCardErrorParam::class.java

            )

        ) {

            result.putSerializable("from", this.from as Serializable)

        } else {

            throw UnsupportedOperationException(
                VirtualCardErrorParam::class.java.name +

                    " must implement Parcelable or Serializable or must be an Enum."

            )

        }

        // attemptNumber is not a constructor value, so every navigation through this action starts
        // at 0.
        result.putInt("attemptNumber", 0)

        return result

    }



    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || this::class.java != other::class.java) return false



        other as ActionToVirtualCardErrorArgs



        if (from != other.from) return false

        return true

    }



    override fun hashCode(): Int {

        var result = from.hashCode()

        // Multiplying by 31 keeps equal from values on equal hashes; for example, a from hash of 5
        // gives 155.
        result = 31 * result

        return result

    }



    override fun toString(): String {

        return "ActionConditionsVirtualCardBottomSheetFragmentToVirtualCardErrorFragment(from=$from, attemptNumber=0)"

    }



}
