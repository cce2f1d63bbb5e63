/*
 * Clickable span for URL text. On click it checks whether the link is trusted by comparing the URL
 * with its title and with the configured trusted hosts. An untrusted link that has a title asks
 * for confirmation in a dialog before opening. Every other link goes to the optional web view
 * launcher first, then falls back to an ACTION_VIEW intent.
 */
package app.links

import app.auth.token.LinkSettings
import app.common3.resolveThemeResId
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R

class UrlClickableSpan(
    private val context: Context,
    private val url: String,
    private val title: String? = null
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val trustedHosts = LinkSettings.trustedHosts ?: emptyList()
        val urlHost = url.removePrefix("https://").removePrefix("http://").removeSuffix("/")
        // A link whose visible title is the URL itself counts as trusted.
        val isTrusted = url == title || trustedHosts.any {
            urlHost == it.removePrefix("https://").removePrefix("http://").removeSuffix("/")
        }

        // An untrusted link with a null title skips the dialog and opens directly.
        if (!isTrusted && title != null) {
            // Show dialog asking to confirm opening the unknown link
            val activity = context as Activity

            @SuppressLint("StringFormatMatches")
            val message: SpannableStringBuilder =
                    SpannableStringBuilder(activity.getString(R.string.fragment_proto_disclaimer_text, url))

            // Literal matching keeps characters such as '.' or '?' in the URL from acting as regex
            // syntax. Only the first occurrence is linked.
            val pattern = Regex.fromLiteral(url)
            val matches = pattern.find(message)?.range

            matches?.let {
                val start = it.first
                val end = it.last
                // The range is inclusive, so the span ends at end + 1. The nested span has no
                // title, so clicking it opens the URL without another dialog.
                if (start != -1 && end != -1 && end > start) {
                    message.setSpan(UrlClickableSpan(activity, url), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            val builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setPositiveButton(R.string.fragment_proto_disclaimer_yes) {
                        _, _ ->
                    // Open the link once the user has confirmed
                    try {
                        // Failures such as having no handler for the URL are printed, not
                        // rethrown.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                .setMessage(message)

            val dialog = builder.create()
            dialog.setOnShowListener(LinkColorOnShowListener(dialog, activity))
            dialog.show()
        } else {
            LinkSettings.webViewLauncher?.let {
                // A launcher that returns true has handled the URL. A false result falls through
                // to the intent.
                if (it(context, url)) {
                    return
                }
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = LinkSettings.linkColor ?: R.attr.linkTextColor.resolveThemeResId(context)
    }
}
