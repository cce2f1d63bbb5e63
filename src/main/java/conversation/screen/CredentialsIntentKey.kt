/*
 * Exposes the Intent's CREDENTIALS string extra as a read-write zendeskCredentials property.
 */
package conversation.screen

import android.content.Intent
import app.conversation.IntentExtraProperty

internal var Intent.zendeskCredentials: String by IntentExtraProperty.StringExtra("CREDENTIALS")
