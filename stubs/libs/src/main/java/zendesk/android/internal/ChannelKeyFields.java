// Stands in for zendesk.android.internal.ChannelKeyFields of the Zendesk SDK v2 (zendesk-android, not served):
// the decoded channel key's settings URL (plain Java so that Moshi reads it without kotlin-reflect).
package zendesk.android.internal;

public final class ChannelKeyFields {
    public String settingsUrl;
}
