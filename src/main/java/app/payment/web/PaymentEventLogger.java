package app.payment.web;

import analytics.MetricEvent;
import tracking.AnalyticsTracker;

public final class PaymentEventLogger implements r3.s_2.a_2 {
    /**
     * Wraps the name unchanged in a PlainMetricEvent and logs it on the given tracker.
     */
    public static void sendEvent(String str, AnalyticsTracker analyticsTracker) {
        analyticsTracker.logEvent(new MetricEvent.PlainMetricEvent(str));
    }

    @Override
    public void invoke(Object obj) {
        ((w3.b_2) obj).getClass();
    }
}
