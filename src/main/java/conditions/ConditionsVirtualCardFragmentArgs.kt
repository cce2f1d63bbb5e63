/*
 * Holds the single required argument of the conditions screen and rebuilds it from a navigation
 * Bundle. fromBundle rejects a missing key, a null value and a type that is neither Parcelable nor
 * Serializable, each with its own exception. A returned object therefore always carries a non-null
 * ConditionsVirtualCardInfo. Equality and hashing follow that value alone.
 */
package conditions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.briverio.service.virtualCard.model.ConditionsVirtualCardInfo
import java.io.Serializable

class ConditionsVirtualCardFragmentArgs(val conditionsVirtualCardInfo: ConditionsVirtualCardInfo) :

    NavArgs {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || this::class.java != other::class.java) return false



        other as ConditionsVirtualCardFragmentArgs



        if (conditionsVirtualCardInfo != other.conditionsVirtualCardInfo) return false



        return true

    }



    override fun hashCode(): Int {

        var result = conditionsVirtualCardInfo.hashCode()

        return result

    }



    override fun toString(): String {

        return "ConditionsVirtualCardFragmentArgs(conditionsVirtualCardInfo=$conditionsVirtualCardInfo)"

    }



    companion object {

        @JvmStatic

        fun fromBundle(bundle: Bundle): ConditionsVirtualCardFragmentArgs {

            // The class loader is set before reading, so that a Parcelable stored in the Bundle
            // can be unmarshalled into this module's classes.
            bundle.setClassLoader(ConditionsVirtualCardFragmentArgs::class.java.classLoader)

            val __conditionsVirtualCardInfo: ConditionsVirtualCardInfo?

            if (bundle.containsKey("conditionsVirtualCardInfo")) {

                // This tests the declared type, not the stored object; the cast below throws
                // ClassCastException if the key holds a value of another type.
                if (Parcelable::class.java.isAssignableFrom(

                        ConditionsVirtualCardInfo::class.java

                    ) ||

                    Serializable::class.java.isAssignableFrom(

                        ConditionsVirtualCardInfo::class.java

                    )

                ) {

                    __conditionsVirtualCardInfo =

                        bundle.get("conditionsVirtualCardInfo") as ConditionsVirtualCardInfo?

                    if (__conditionsVirtualCardInfo == null) {

                        // A key that is present but holds null is an error, not a missing argument
                        // that falls back to a default.
                        throw IllegalArgumentException("Argument \"conditionsVirtualCardInfo\" is marked as non-null but was passed a null value.")

                    }

                } else {

                    throw UnsupportedOperationException(
                        ConditionsVirtualCardInfo::class.java.name +

                            " must implement Parcelable or Serializable or must be an Enum."

                    )

                }

            } else {

                // No default exists, so every navigation to this screen must put this key.
                throw IllegalArgumentException("Required argument \"conditionsVirtualCardInfo\" is missing and does not have an android:defaultValue")

            }

            return ConditionsVirtualCardFragmentArgs(__conditionsVirtualCardInfo)

        }

    }

}
