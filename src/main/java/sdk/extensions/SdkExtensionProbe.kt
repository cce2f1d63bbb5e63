/*
 * Reads the platform's SDK extension version for one fixed extension identifier.
 */
package sdk.extensions

import android.os.ext.SdkExtensions

object SdkExtensionProbe {

    fun getSdkExtensionVersion(): Int =
        SdkExtensions.getExtensionVersion(1000000)
}
