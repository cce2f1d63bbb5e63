// Stands in for zendesk.android.internal.di.ZendeskComponentConfig of the Zendesk SDK v2 (zendesk-android,
// not served), against the in-tree copy's ZendeskCredentials.
package zendesk.android.internal.di

import app.zendesk.ZendeskCredentials

class ZendeskComponentConfig(
    val zendeskCredentials: ZendeskCredentials,
    val baseUrl: String,
    val versionName: String,
    val osVersion: String,
)
