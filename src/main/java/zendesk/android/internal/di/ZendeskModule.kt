// Stands in for zendesk.android.internal.di.ZendeskModule of the Zendesk SDK v2 (zendesk-android, not served):
// holds what the component is built from.
package zendesk.android.internal.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ZendeskModule(
    val context: Context,
    val scope: CoroutineScope,
    val config: ZendeskComponentConfig,
)
