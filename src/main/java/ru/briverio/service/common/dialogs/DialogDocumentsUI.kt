/*
 * Parcelable holder for a list of DocumentUrl. writeToParcel writes the element count and then
 * each document as a Parcelable. The CREATOR reads back that count and exactly that many documents
 * in the same order.
 */
package ru.briverio.service.common.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ru.briverio.core.domain.DocumentUrl

@Keep
class DialogDocumentsUI(
    val documents: List<DocumentUrl>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many documents
        // follow.
        dest.writeInt(documents.size)
        documents.forEach { document -> dest.writeParcelable(document, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogDocumentsUI> = DocumentsCreator()
    }

    class DocumentsCreator : Parcelable.Creator<DialogDocumentsUI> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DialogDocumentsUI {
            val count = parcel.readInt()
            val documents = ArrayList<DocumentUrl?>(count)
            (0 until count).iterator().forEach {
                // Each document is read with this class's class loader, in the order in which it
                // was written.
                documents.add(parcel.readParcelable(DialogDocumentsUI::class.java.classLoader))
            }
            return DialogDocumentsUI(documents as List<DocumentUrl>)
        }

        /**
         * Returns a nulls-filled array of the requested size.
         */
        override fun newArray(size: Int) = arrayOfNulls<DialogDocumentsUI>(size)

    }
}
