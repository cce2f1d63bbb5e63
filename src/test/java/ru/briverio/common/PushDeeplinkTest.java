package ru.briverio.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class PushDeeplinkTest {

    /** A push with a link, given to the manifest's messaging service, shows a notification that opens the splash with the link, which passes it on. */
    @Test
    @SuppressWarnings("unchecked")
    public void pushWithLinkOpensSplashWithTheLink() throws Exception {
        SplashComponentHolder.Companion.getInstance().reset();
        Context app = ApplicationProvider.getApplicationContext();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(cls).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("title", "Offer").addData("message", "New limit").addData("url", "lorvarix://shops").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("lorvarix://shops", shadowOf(splash).getNextStartedActivity().getStringExtra("deeplink"));
    }
}
