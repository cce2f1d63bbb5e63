/*
 * sendEvent wraps a name in a plain metric event and tracks it. invoke only casts its argument to
 * AnalyticsListener and calls getClass, so it throws on null or on another type and otherwise does
 * nothing.
 */
package app.payment.web;

import analytics.MetricEvent;
import analytics.AnalyticsTracker;

public final class PaymentEventLogger implements androidx.media3.common.util.ListenerSet.Event {
    public static void sendEvent(String str, AnalyticsTracker analyticsTracker) {
        analyticsTracker.trackMetric(new MetricEvent.PlainMetricEvent(str));
    }

    @Override
    public void invoke(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }
}
