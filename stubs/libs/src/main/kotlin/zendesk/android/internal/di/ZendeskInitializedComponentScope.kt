// Stands in for zendesk.android.internal.di.ZendeskInitializedComponentScope of the Zendesk SDK v2
// (zendesk-android, not served): the Dagger scope of the initialized component.
package zendesk.android.internal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZendeskInitializedComponentScope
