/*
 * Carries a phone number, a new-user flag and a list of AvailableDocuments across Android Parcel
 * boundaries. writeToParcel writes the fields in a fixed order, with the list stored as a count
 * followed by each document's own parcel data. CREATOR reads them back in exactly that order, so
 * the two must change together.
 */
package ru.briverio.login.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.login.domain.model.AvailableDocuments

@Keep
class UserDataParams(
    val phoneNumber: String,
    val isNewUser: Boolean = false,
    val availableDocuments: List<AvailableDocuments>,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        // The flag is stored as 1 or 0 and read back as readInt() != 0.
        dest.writeInt(if (isNewUser) 1 else 0)
        // The size goes first so the reader knows how many documents to rebuild. For example, two
        // documents write 2, followed by two records.
        dest.writeInt(availableDocuments.size)
        availableDocuments.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataParams> = object : Parcelable.Creator<UserDataParams> {
            override fun createFromParcel(source: Parcel): UserDataParams {
                return with(source) {
                    // readString()!! throws if the parcel holds null where phoneNumber was
                    // written.
                    UserDataParams(
                        phoneNumber = readString()!!,
                        isNewUser = readInt() != 0,
                        availableDocuments = readInt().let { count ->
                            ArrayList<AvailableDocuments>(count).apply {
                                // Each element is read with AvailableDocuments.CREATOR, matching
                                // the per-element writeToParcel above; a count of 0 gives an empty
                                // list.
                                repeat(count) { add(AvailableDocuments.CREATOR.createFromParcel(source)) }
                            }
                        }
                    )
                }

            }

            override fun newArray(size: Int): Array<UserDataParams?> {
                return arrayOfNulls(size)
            }

        }
    }
}
