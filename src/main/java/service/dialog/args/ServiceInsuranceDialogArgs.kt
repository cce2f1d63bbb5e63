/*
 * Navigation arguments for the insurance dialog, carrying a single required DocumentUrl.
 * fromBundle fails fast. A missing key or a stored null throws IllegalArgumentException. A
 * DocumentUrl type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package service.dialog.args

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.briverio.core.domain.DocumentUrl
import androidx.navigation.NavArgs as g_2

data class ServiceInsuranceDialogArgs(val documentUrl: DocumentUrl) : g_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInsuranceDialogArgs {
            // The class loader must be set before reading, so the Bundle can unmarshal the custom
            // DocumentUrl class.
            bundle.setClassLoader(ServiceInsuranceDialogArgs::class.java.classLoader)
            val containsDocumentUrl = bundle.containsKey("documentUrl")
            val documentUrl: DocumentUrl
            if (!containsDocumentUrl) {
                throw IllegalArgumentException("Required argument \"documentUrl\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(DocumentUrl::class.java) ||
                Serializable::class.java.isAssignableFrom(DocumentUrl::class.java)
            ) {
                // Bundle.get returns an untyped value. It is cast to a nullable DocumentUrl, and
                // the elvis operator turns a stored null into an exception.
                documentUrl = bundle.get("documentUrl") as DocumentUrl? ?: throw IllegalArgumentException(
                    "Argument \"documentUrl\" is marked as non-null but was passed a null value."
                )
            } else {
                throw UnsupportedOperationException(DocumentUrl::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return ServiceInsuranceDialogArgs(documentUrl)
        }
    }
}
