/*
 * Wraps one WebViewInAppHolder as the read-only inAppHolder property.
 */
package inapp.webview

class InAppHolderRef(
    val inAppHolder: WebViewInAppHolder
)
