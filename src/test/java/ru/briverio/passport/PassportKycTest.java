package ru.briverio.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.passport.presentation.PassportBottomSheetFragment;
import ru.briverio.passport.presentation.PassportFragment;
import ru.briverio.passport.presentation.ResultPassportFragment;
import ru.briverio.passport.presentation.view.PassportCardView;
import ru.briverio.splashScreen.presentation.SplashActivity;
import stubs.server.State;

/** C5: a push's KYC link opens the settings, which open the passport photos; the photos the server asks for are taken and sent. */
@RunWith(RobolectricTestRunner.class)
public class PassportKycTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() throws ReflectiveOperationException {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
        // FileProvider keeps the photo folder of an earlier test's sandbox; each test has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void kycLinkOpensPhotosThatAreSent() throws IOException {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = mainWithLink(client, "revo://profilePassport?isToPassport=true");
        PassportFragment screen = photosWithCamera(main);
        assertFalse(screen.getBinding().cardFourth.isShown());
        assertFalse(screen.getBinding().passportMaterialButton.isEnabled());

        takePhoto(main, screen.getBinding().passportRecoveryPassportPhotoPassportCardView, "main page");
        takePhoto(main, screen.getBinding().passportRecoveryRegistrationPhotoPassportCardView, "registration");
        assertFalse(screen.getBinding().passportMaterialButton.isEnabled());
        takePhoto(main, screen.getBinding().passportRecoveryFaceAndPassportPassportCardView, "face");
        assertTrue(screen.getBinding().passportMaterialButton.isEnabled());
        MainFlow.tap(screen.getBinding().passportMaterialButton);

        MainFlow.waitFor(() -> find(main.getSupportFragmentManager(), ResultPassportFragment.class) != null);
        assertTrue(client.kycVerified);
        assertEquals("registration", new String(Base64.decode(client.kycPhotos.get("living_addr"), Base64.DEFAULT)));
        assertEquals("face", new String(Base64.decode(client.kycPhotos.get("client_with_passport"), Base64.DEFAULT)));
    }

    /** C5: a photo file gone when the camera comes back is not kept: its card stays to be taken and the button stays off. */
    @Test
    public void photoFileGoneIsNotKept() throws IOException {
        State.Client client = MainFlow.signIn(server);
        // The server asks again for every photo, whichever test sent them before.
        client.kycPhotos.clear();
        MainActivity main = mainWithLink(client, "revo://profilePassport?isToPassport=true");
        PassportFragment screen = photosWithCamera(main);
        takePhoto(main, screen.getBinding().passportRecoveryPassportPhotoPassportCardView, "main page");
        takePhoto(main, screen.getBinding().passportRecoveryRegistrationPhotoPassportCardView, "registration");
        takePhoto(main, screen.getBinding().passportRecoveryFaceAndPassportPassportCardView, null);
        assertFalse(screen.getBinding().passportRecoveryFaceAndPassportPassportCardView.isSelected());
        assertFalse(screen.getBinding().passportMaterialButton.isEnabled());
    }

    /** C5 from a push: the passport ask's link (DeepLinkTarget.PassportSheet) opens the ask, whose button opens the photos. */
    @Test
    public void passportSheetLinkOpensTheAsk() {
        MainActivity main = mainWithLink(MainFlow.signIn(server), "revo://passportSheet");
        MainFlow.waitFor(() -> find(main.getSupportFragmentManager(), PassportBottomSheetFragment.class) != null);

        MainFlow.tap(find(main.getSupportFragmentManager(), PassportBottomSheetFragment.class).getBinding().button);
        MainFlow.waitFor(() -> find(main.getSupportFragmentManager(), PassportFragment.class) != null);
    }

    /** A client without KYC, past the PIN, starts from a push with the link: the main screen the splash hands it on to. */
    private static MainActivity mainWithLink(State.Client client, String deeplink) {
        MainFlow.mainByPin();
        client.kycVerified = false;
        Context app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(app, SplashActivity.class).putExtra("deeplink", deeplink);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        // The splash opens the main screen, then hands the link on as a view intent, which the main screen takes.
        Intent next = null;
        while (next == null || next.getData() == null) {
            MainFlow.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Waits for the passport photos that the link opened in main, with a camera app there to take them. */
    private static PassportFragment photosWithCamera(MainActivity main) {
        MainFlow.waitFor(() -> find(main.getSupportFragmentManager(), PassportFragment.class) != null
                && find(main.getSupportFragmentManager(), PassportFragment.class).getBinding().passportRecoveryRegistrationPhotoPassportCardView.isShown());
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Capture"), capture);
        return find(main.getSupportFragmentManager(), PassportFragment.class);
    }

    /** The card's button opens the camera, which writes the photo to the file the screen gave it (null: the file is gone). */
    private static void takePhoto(MainActivity main, PassportCardView card, String photo) throws IOException {
        MainFlow.tap(card.findViewById(R.id.card_fetch_process_button));
        ShadowActivity.IntentForResult camera;
        do {
            camera = shadowOf(main).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        File newest = null;
        for (File f : main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            newest = f.length() == 0 && (newest == null || f.lastModified() >= newest.lastModified()) ? f : newest;
        }
        if (photo == null) {
            Files.delete(newest.toPath());
        } else {
            Files.write(newest.toPath(), photo.getBytes());
        }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
