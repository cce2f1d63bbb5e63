/*
 * Packs a provider into an Android Parcel and rebuilds it through ProviderCreator, which must read
 * the values in the same order writeToParcel wrote them.
 */
package ru.briverio.service.home.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Provider (
    val id: Int,
    val logo: Uri?,
    val name: String,
    val inn: String?,
    val fields: List<ProviderField>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeParcelable(logo, flags)
        writeString(name)
        writeString(inn)
        // 0 marks a missing list, 1 is followed by its size and items
        fields?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { field -> writeParcelable(field, flags) }
        } ?: writeInt(0)

    }

    class ProviderCreator : Parcelable.Creator<Provider> {

        override fun createFromParcel(parcel: Parcel) = parcel.run {
            val providerId = readInt()
            val providerLogo = readParcelable<Uri>(Provider::class.java.classLoader)
            // name is non-null, so readString must not return null here or the !! throws.
            val providerName = readString()!!
            val providerInn = readString()
            // The first readInt is the presence flag and the second is the count: two fields are
            // written as 1, 2, then each field.
            val providerFields = if (readInt() == 0) null else readInt().let { count ->
                ArrayList<ProviderField>(count).apply {
                    repeat(count) { add(readParcelable<ProviderField>(Provider::class.java.classLoader)!!) }
                }
            }
            Provider(providerId, providerLogo, providerName, providerInn, providerFields)
        }

        override fun newArray(size: Int) = arrayOfNulls<Provider>(size)

    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<Provider> = ProviderCreator() }

}
