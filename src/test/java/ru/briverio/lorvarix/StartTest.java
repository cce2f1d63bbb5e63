package ru.briverio.lorvarix;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The manifest's Application runs its start-up to the end: the first launch is recorded. */
    @Test
    public void applicationStartRecordsFirstLaunch() {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof RevoApplication);
        assertTrue(app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE).getBoolean("app_first_launch", false));
    }
}
