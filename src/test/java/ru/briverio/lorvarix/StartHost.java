package ru.briverio.lorvarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import keystore.AndroidKeyStoreProvider;
import ru.briverio.splashScreen.presentation.SplashActivity;
import stubs.server.StubServer;

/**
 * The host of README's start command: starts the manifest's Application and the launcher, follows to
 * the activity it routes to, prints the texts of the screen reached and saves a PNG of it, with the
 * stand-in server up and the device's key store stood in for (keystore.AndroidKeyStoreProvider).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    public static void main(String[] args) throws Exception {
        String androidAll = Activity.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        System.setProperty("robolectric.offline", "true");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.dependency.dir", new File(androidAll).getParent());
        StubServer server = StubServer.start(0);
        Result result = JUnitCore.runClasses(StartHost.class);
        server.stop();
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            String target = next.getComponent().getClassName();
            System.out.println("Routed to " + target);
            Class<? extends Activity> cls = Class.forName(target).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File target = new File("app/target").isDirectory() ? new File("app/target") : new File("target");
        File png = new File(target, "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
