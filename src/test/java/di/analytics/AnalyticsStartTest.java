package di.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import cloud.galvenor.mobile_sdk.Galvenor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.briverio.common.App;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest {

    /** The application's tracker is the app's analytics chain: its start sets up the messaging SDK, whose device id is kept. */
    @Test
    public void applicationStartsTheAnalyticsChain() {
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.analyticsTracker instanceof AppAnalytics);
        assertNotNull(app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE).getString("galvenorUuid", null));

        int before = Galvenor.INSTANCE.getOperations().size();
        app.analyticsTracker.trackEvent("Mobile.Test", null);
        assertEquals("Mobile.Test", Galvenor.INSTANCE.getOperations().get(before).getFirst());
    }
}
