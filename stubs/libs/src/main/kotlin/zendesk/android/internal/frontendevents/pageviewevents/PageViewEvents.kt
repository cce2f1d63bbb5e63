// Stands in for zendesk.android.internal.frontendevents.pageviewevents.PageViewEvents and
// NotInitializedPageViewEvents of the Zendesk SDK v2 (zendesk-android, not served): the type only.
package zendesk.android.internal.frontendevents.pageviewevents

interface PageViewEvents

object NotInitializedPageViewEvents : PageViewEvents
