/*
 * Launches a text classification's intent through an immutable PendingIntent and picks the send
 * call by platform version.
 */
package app.ui

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

fun sendClassificationIntent(context: Context, classification: TextClassification) {
	val intent = classification.intent
	val text = classification.text
	// Equal texts give the same request code, so with FLAG_UPDATE_CURRENT the newer intent's
	// extras replace the older one's; a null text uses 0.
	val requestCode: Int = text?.hashCode() ?: 0

	val pendingIntent = PendingIntent.getActivity(
		context,
		requestCode,
		intent,
		PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
	)
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
		Api34PendingIntents.send(pendingIntent)
	} else {
		pendingIntent.send()
	}
}
