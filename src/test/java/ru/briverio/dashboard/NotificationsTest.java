package ru.briverio.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import dashboard2.DashboardComponentFactory;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.lorvarix.R;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/** D2: the dashboard's bell opens the notifications list, which shows the client's notifications and marks them read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void resetComponents() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        DashboardComponentFactory.INSTANCE.reset();
    }

    @Test
    public void bellListsNotificationsAndMarksThemRead() {
        State.Client client = MainFlow.signIn(server);
        State.Notification notification = new State.Notification("7", "Your payment is due in three days",
                OffsetDateTime.now(ZoneOffset.UTC).minusHours(2));
        client.notifications.add(notification);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.dashboard_navigation);
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> main.findViewById(R.id.notificationView) != null);

        main.findViewById(R.id.notificationView).performClick();
        ShadowLooper.idleMainLooper();
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.notificationsList);
            if (list == null) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        RecyclerView list = main.findViewById(R.id.notificationsList);
        assertEquals(notification.text, ((TextView) list.getChildAt(0).findViewById(R.id.subtitleText)).getText().toString());
        MainFlow.waitFor(() -> notification.read);
        assertTrue(notification.read);
    }
}
