/*
 * Builds a Moshi instance that decodes CertBuyStatus JSON polymorphically, choosing the subtype
 * from the "certBuyStatus" field. A shared provider sits in InstanceHolder.INSTANCE, but every
 * get() call still builds a new Moshi.
 */
package app.factory2

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import javax.inject.Provider as c_2

class CertBuyStatusProvider : c_2<Moshi> {
    override fun get(): Moshi {
        return Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(CertBuyStatus::class.java, "certBuyStatus")
                    .withSubtype(CertBuyStatus.Success::class.java, "success")
                    .withSubtype(CertBuyStatus.Error::class.java, "error")
                    .withDefaultValue(CertBuyStatus.UnknownStatus)
            ).build()
    }

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = CertBuyStatusProvider()
        }
    }
}
