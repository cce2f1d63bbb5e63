package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.briverio.login.LoginFlow.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.customview.PassportCardView;
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment;
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job B13: recover access by passport photos taken with the camera; the server receives them. */
@RunWith(RobolectricTestRunner.class)
public class PassportRecoveryTest {

    private static final String PHONE = "+7 (900) 123-45-13";

    private StubServer server;

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void photosAreSentAndSuccessShown() throws IOException {
        FragmentActivity login = openPassportRecovery();
        PassportRecoveryFragment screen = (PassportRecoveryFragment) LoginFlow.screen(login);
        View button = screen.getBinding().button;
        assertFalse(button.isEnabled());
        // Passport, registration page, face with the passport: the three photos Russian asks for.
        for (PassportCardView card : new PassportCardView[] {screen.getBinding().thirdCard, screen.getBinding().secondCard,
                screen.getBinding().firstCard}) {
            takePhoto(login, card, String.valueOf(card.getId()));
        }
        assertTrue(button.isEnabled());
        MainFlow.tap(button);

        await(() -> LoginFlow.screen(login) instanceof SuccessPassportRecoveryFragment);
        Map<String, Object> sent = server.state().clientByPhone(PHONE).passportRecoveries.get(0);
        assertEquals(String.valueOf(R.id.third_card), new String(Base64.decode((String) sent.get("passport_photo"), Base64.DEFAULT)));
        assertEquals(String.valueOf(R.id.first_card), new String(Base64.decode((String) sent.get("face_and_passport_photo"), Base64.DEFAULT)));
    }

    /** B13: a photo the camera left empty is refused by the server; its message shows and the photo screen stays. */
    @Test
    public void emptyPhotoIsRefused() throws IOException {
        FragmentActivity login = openPassportRecovery();
        PassportRecoveryFragment screen = (PassportRecoveryFragment) LoginFlow.screen(login);
        takePassportAndRegistration(login, screen);
        takePhoto(login, screen.getBinding().firstCard, "");
        MainFlow.tap(screen.getBinding().button);
        await(() -> "Take this photo".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(LoginFlow.screen(login) instanceof PassportRecoveryFragment);
        assertTrue(server.state().clientByPhone(PHONE).passportRecoveries.isEmpty());
    }

    /** B13: a photo file gone when the camera comes back is not kept: its card stays to be taken and Next stays off. */
    @Test
    public void unreadablePhotoIsNotKept() throws IOException {
        FragmentActivity login = openPassportRecovery();
        PassportRecoveryFragment screen = (PassportRecoveryFragment) LoginFlow.screen(login);
        takePassportAndRegistration(login, screen);
        takePhoto(login, screen.getBinding().firstCard, null);
        assertFalse(screen.getBinding().firstCard.isSelected());
        assertFalse(screen.getBinding().button.isEnabled());
    }

    /** B13: back on the photo screen asks first; the screen stays until the alert's OK, which goes back. */
    @Test
    public void backAsksBeforeLeaving() throws IOException {
        FragmentActivity login = openPassportRecovery();
        login.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert != null && alert.isShowing());
        assertTrue(LoginFlow.screen(login) instanceof PassportRecoveryFragment);
        MainFlow.tap(alert.findViewById(android.R.id.button1));
        await(() -> LoginFlow.screen(login) instanceof SimpleRecoveryFragment);
    }

    /**
     * The seeded client with a confirmed e-mail and no purchases signs in by phone without access to it and, with no quiz
     * offered, taps "no access" on to the photo screen; the device has a camera.
     */
    private FragmentActivity openPassportRecovery() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        FragmentActivity login = LoginFlow.openLogin("ru");
        shadowOf(login.getPackageManager()).addActivityIfNotPresent(new ComponentName("camera", "camera.Capture"));
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(login.getPackageManager()).addIntentFilterForActivity(new ComponentName("camera", "camera.Capture"), capture);
        LoginFlow.signInByPhone(login, PHONE);
        LoginFlow.enterRecoveryEmail(login, server.state().clientByPhone(PHONE).email);
        await(() -> LoginFlow.screen(login) instanceof SimpleRecoveryFragment
                && !((SimpleRecoveryFragment) LoginFlow.screen(login)).getViewModel().getPendingItems().isEmpty());
        MainFlow.tap(LoginFlow.screen(login).requireView().findViewById(R.id.simple_recovery_no_access_material_text_view));
        await(() -> LoginFlow.screen(login) instanceof PassportRecoveryFragment);
        return login;
    }

    /** The card's button opens the camera, which writes the photo to the file the screen gave it (null: the file is gone). */
    /** Takes the passport and registration page photos, leaving the face photo to the case. */
    private static void takePassportAndRegistration(FragmentActivity login, PassportRecoveryFragment screen) throws IOException {
        takePhoto(login, screen.getBinding().thirdCard, "passport");
        takePhoto(login, screen.getBinding().secondCard, "registration");
    }

    private static void takePhoto(FragmentActivity login, PassportCardView card, String photo) throws IOException {
        MainFlow.tap(button(card));
        ShadowActivity.IntentForResult camera;
        do {
            camera = shadowOf(login).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        File[] files = login.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        File newest = files[0];
        for (File f : files) {
            newest = f.lastModified() >= newest.lastModified() && f.length() == 0 ? f : newest;
        }
        if (photo == null) {
            Files.delete(newest.toPath());
        } else {
            Files.write(newest.toPath(), photo.getBytes());
        }
        shadowOf(login).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private static View button(View view) {
        if (view instanceof MaterialButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
