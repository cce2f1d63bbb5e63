/*
 * A sealed family of error parameters that can be passed through Android Parcels, with each
 * subtype writing its own CREATOR and writeToParcel by hand. The object variants write one int
 * marker, and reading it back returns the same singleton. CreatingErrorParam writes two booleans
 * as ints and then a string. SetNewTermParam writes a presence flag and then the optional int. A
 * Parcel is a sequential stream with no field names, so each createFromParcel must read the same
 * values, in the same order, that the matching writeToParcel wrote.
 */
package ru.briverio.service.virtualCard.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class VirtualCardErrorParam : Parcelable {

    object UnknownParam : VirtualCardErrorParam() {

        @JvmField
        val CREATOR: Parcelable.Creator<UnknownParam> = object :
            Parcelable.Creator<UnknownParam> {
            override fun createFromParcel(s: Parcel): UnknownParam {
                // Reads and discards the marker int so that the parcel position moves past it, and
                // later reads stay aligned; the value itself is ignored.
                s.readInt()
                return UnknownParam
            }

            // Returns a nullable array of the requested size, as the Parcelable contract requires
            // for array unmarshalling.
            override fun newArray(size: Int): Array<UnknownParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(d: Parcel, flags: Int) {
            d.writeInt(1)
        }
    }

    /**
     * All three fields have defaults, so CreatingErrorParam() is an empty message with both flags
     * false.
     */
    class CreatingErrorParam(
        val errorMessage: String = "",
        val isFicoError: Boolean = false,
        val isGenericError: Boolean = false
    ) : VirtualCardErrorParam() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreatingErrorParam> =
                object :
                    Parcelable.Creator<CreatingErrorParam> {
                    override fun createFromParcel(s: Parcel): CreatingErrorParam {
                        // Named arguments let the read order (fico flag, generic flag, message)
                        // match writeToParcel even though it differs from the constructor order.
                        // errorMessage is a non-null String, so a parcel written by this class
                        // never holds null there, and the !! holds.
                        return CreatingErrorParam(
                            isFicoError = s.readInt() != 0,
                            isGenericError = s.readInt() != 0,
                            errorMessage = s.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<CreatingErrorParam?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents() = 0

        /**
         * Gives value equality over all three fields instead of identity, so two separately
         * unparceled copies compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CreatingErrorParam) return false
            if (isFicoError != other.isFicoError) return false
            if (isGenericError != other.isGenericError) return false
            if (errorMessage != other.errorMessage) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with a 31 multiplier, in the same field order as equals. For
            // example, (false, false, "") gives 1237, then 31*1237+1237 = 39584, then 31*39584+0 =
            // 1227104.
            var result = isFicoError.hashCode()
            result = 31 * result + isGenericError.hashCode()
            result = 31 * result + errorMessage.hashCode()
            return result
        }

        override fun toString(): String {
            // Produces output such as IsFromCreating(isFicoError=false, isGenericError=true,
            // errorMessage=Oops).
            return "IsFromCreating(isFicoError=$isFicoError, isGenericError=$isGenericError, errorMessage=$errorMessage)"
        }

        override fun writeToParcel(d: Parcel, flags: Int) {
            // Booleans are stored as ints, 1 or 0, and read back as != 0, so any nonzero value
            // decodes as true.
            d.writeInt(if (isFicoError) 1 else 0)
            d.writeInt(if (isGenericError) 1 else 0)
            d.writeString(errorMessage)
        }
    }

    class SetNewTermParam(
        val term: Int? = null
    ) : VirtualCardErrorParam() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SetNewTermParam> =
                object :
                    Parcelable.Creator<SetNewTermParam> {
                    override fun createFromParcel(s: Parcel): SetNewTermParam {
                        return SetNewTermParam(
                            term = if (s.readInt() == 0) null else s.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<SetNewTermParam?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetNewTermParam) return false
            if (term != other.term) return false
            return true
        }

        override fun hashCode(): Int {
            // A null term hashes to 0, which keeps hashCode consistent with equals on the nullable
            // field.
            return term?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "IsFromSetNewTerm(term=$term)"
        }

        override fun writeToParcel(d: Parcel, flags: Int) {
            d.apply {
                // term is a val, so the null check smart-casts it and lets writeInt(term) take it
                // as a non-null Int.
                if(term == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(term)
                }
            }
        }
    }

    /**
     * Follows the same one-marker scheme as UnknownParam, so its parcel holds exactly one int.
     */
    object TimeoutParam : VirtualCardErrorParam() {

        @JvmField
        val CREATOR: Parcelable.Creator<TimeoutParam> = object :
            Parcelable.Creator<TimeoutParam> {
            override fun createFromParcel(s: Parcel): TimeoutParam {
                s.readInt()
                return TimeoutParam
            }

            override fun newArray(size: Int): Array<TimeoutParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(d: Parcel, flags: Int) {
            // The marker is written only so that createFromParcel has one int to consume; its
            // value carries no meaning.
            d.writeInt(1)
        }
    }

    object BlockedParam : VirtualCardErrorParam() {

        @JvmField
        val CREATOR: Parcelable.Creator<BlockedParam> = object :
            Parcelable.Creator<BlockedParam> {
            override fun createFromParcel(s: Parcel): BlockedParam {
                s.readInt()
                return BlockedParam
            }

            override fun newArray(size: Int): Array<BlockedParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(d: Parcel, flags: Int) {
            d.writeInt(1)
        }
    }

    object DeclinedParam : VirtualCardErrorParam() {

        @JvmField
        val CREATOR: Parcelable.Creator<DeclinedParam> = object :
            Parcelable.Creator<DeclinedParam> {
            override fun createFromParcel(s: Parcel): DeclinedParam {
                s.readInt()
                return DeclinedParam
            }

            override fun newArray(size: Int): Array<DeclinedParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(d: Parcel, flags: Int) {
            d.writeInt(1)
        }
    }

    object CancelledParam : VirtualCardErrorParam() {

        @JvmField
        val CREATOR: Parcelable.Creator<CancelledParam> = object :
            Parcelable.Creator<CancelledParam> {
            override fun createFromParcel(s: Parcel): CancelledParam {
                s.readInt()
                return CancelledParam
            }

            override fun newArray(size: Int): Array<CancelledParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(d: Parcel, flags: Int) {
            d.writeInt(1)
        }
    }

    /**
     * Like the other singletons, this relies on both sides agreeing on a single int, and changing
     * that count on either side alone would misalign any values read after it.
     */
    object UnspecifiedParam : VirtualCardErrorParam() {

        @JvmField
        val CREATOR: Parcelable.Creator<UnspecifiedParam> = object :
            Parcelable.Creator<UnspecifiedParam> {
            override fun createFromParcel(s: Parcel): UnspecifiedParam {
                s.readInt()
                return UnspecifiedParam
            }

            override fun newArray(size: Int): Array<UnspecifiedParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(d: Parcel, flags: Int) {
            d.writeInt(1)
        }
    }
}
