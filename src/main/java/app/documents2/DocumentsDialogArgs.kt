/*
 * Carries the dialog's single required argument, its documents, and rebuilds it from a navigation
 * Bundle. fromBundle throws instead of returning when the key is missing, the stored value is
 * null, or the type cannot be stored in a Bundle.
 */
package app.documents2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.briverio.service.common.dialogs.DialogDocumentsUI
import java.io.Serializable

/**
 * Navigation arguments of TermsOfUseDialogFragment.
 */
data class DocumentsDialogArgs(
    val documents: DialogDocumentsUI
) : NavArgs {
    override fun toString(): String {
        return "TermsOfUseDialogFragmentArgs(documents=$documents)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsDialogArgs {
            // The class loader is set first so that a parcelled DialogDocumentsUI can be read back
            // by a loader that knows the class.
            bundle.classLoader = DocumentsDialogArgs::class.java.classLoader
            val __documents : DialogDocumentsUI?
            if (bundle.containsKey("documents")) {
                if (Parcelable::class.java.isAssignableFrom(DialogDocumentsUI::class.java) ||
                        Serializable::class.java.isAssignableFrom(DialogDocumentsUI::class.java)) {
                    __documents = bundle.get("documents") as DialogDocumentsUI?
                } else {
                    throw UnsupportedOperationException("${DialogDocumentsUI::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value passes containsKey, so null is rejected
                // here separately.
                if (__documents == null) {
                    throw IllegalArgumentException("Argument \"documents\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documents\" is missing and does not have an android:defaultValue")
            }
            return DocumentsDialogArgs(__documents)
        }
    }
}
