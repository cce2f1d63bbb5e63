package app.giftcard.result

import android.os.Bundle
import androidx.navigation.NavArgs
import app.factory2.CertBuyStatusProvider
import ru.briverio.service.giftCard.data.model.CertBuyStatus

/**
 * Navigation arguments of the gift card buy result: the status the buy handlers wrote as JSON (CertBuyResultAction),
 * read back through the CertBuyStatus adapter.
 */
class CertBuyResultFragmentArgs(val status: CertBuyStatus) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertBuyResultFragmentArgs {
            val json = bundle.getString("status")
                ?: throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            return CertBuyResultFragmentArgs(
                CertBuyStatusProvider.InstanceHolder.INSTANCE.get().adapter(CertBuyStatus::class.java).fromJson(json)!!
            )
        }
    }
}
