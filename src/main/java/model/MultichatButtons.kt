/*
 * Carries an optional right-button resource id and two optional intents through a Parcel.
 * writeToParcel and the creator must keep one field order: presence flag, id if present, right
 * action, back intent.
 */
package model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

internal data class MultichatButtons(
    val rightButtonRes: Int?,
    val rightButtonAction: Intent?,
    val backButton: Intent?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        // A leading flag tells whether the nullable resource id follows
        if (rightButtonRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rightButtonRes)
        }
        writeParcelable(rightButtonAction, flags)
        writeParcelable(backButton, flags)
    }

    private class MultichatButtonsCreator: Parcelable.Creator<MultichatButtons> {
        override fun createFromParcel(parcel: Parcel): MultichatButtons  = with (parcel) {
            // Reads mirror the write order: flag 0 gives a null id without reading further,
            // otherwise the next int is the id, so flag 1 then 7 yields 7.
            MultichatButtons(
                rightButtonRes = if (readInt() == 0) null else readInt(),
                rightButtonAction = readParcelable(MultichatButtons::class.java.classLoader),
                backButton = readParcelable(MultichatButtons::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MultichatButtons?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MultichatButtons> = MultichatButtonsCreator()
    }
}
