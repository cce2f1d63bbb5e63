package ru.briverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.briverio.login.LoginFlow.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import ru.briverio.common.MainFlow;
import ru.briverio.login.presentation.LoginActivity;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment;
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel;
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment;
import ru.briverio.login.presentation.signIn.SignInFragment;
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import splash.di.SplashComponentHolder;
import stubs.server.State;
import stubs.server.StubServer;

/**
 * Jobs B10 and B7 (the PIN code set after sign-in): recover access by the security quiz, from the start (no access to the phone, the confirmed e-mail, no
 * access to it either), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryQuizTest {

    private StubServer server;
    private FragmentActivity login;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
        login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, "+7 (900) 123-45-67");
        State.Client client = server.state().clientByPhone("79001234567");
        client.emailConfirmed = true;
        LoginFlow.enterRecoveryEmail(login, client.email);
        await(() -> screen() instanceof SimpleRecoveryFragment
                && !((SimpleRecoveryFragment) screen()).getViewModel().getPendingItems().isEmpty());
        MainFlow.tap(screen().requireView().findViewById(R.id.simple_recovery_no_access_material_text_view));
        await(() -> screen() instanceof RecoveryQuizFragment);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    /** The client's last purchase and birth date let it set a new PIN code, which the server keeps; the main screen opens. */
    @Test
    public void rightAnswersGoOnToNewPin() {
        answer("Clothes shop");
        await(() -> screen() instanceof SingInCreatePinCodeFragment);
        View keyboard = ((SingInCreatePinCodeFragment) screen()).getKeyboardView();
        for (char digit : "2468".toCharArray()) {
            MainFlow.tap(keyboard.findViewById(login.getResources().getIdentifier("keyboard" + digit + "MaterialTextView", "id",
                    "ru.briverio.lorvarix")));
        }
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2468", server.state().clientByPhone("79001234567").pin);
    }

    /** Wrong answers are refused by the server with its message, and the quiz stays open. */
    @Test
    public void wrongAnswersAreRefused() {
        answer("Electronics shop");
        RecoveryQuizFragment quiz = (RecoveryQuizFragment) screen();
        await(() -> quiz.getViewModel().getErrors().getValue() != null);
        assertEquals("The answers do not match the account", quiz.getViewModel().getErrors().getValue().getTitle());
        assertTrue(screen() instanceof RecoveryQuizFragment);
    }

    /** Refused answers leave the error shown over the quiz, and Next no longer shows progress. */
    @Test
    public void refusedAnswersShowTheError() {
        answer("Electronics shop");
        RecoveryQuizFragment quiz = (RecoveryQuizFragment) screen();
        await(() -> quiz.getViewModel().getErrors().getValue() != null);
        assertTrue(quiz.requireView().findViewById(R.id.quiz_recovery_error_state_view).isShown());
        assertEquals("Next", ((TextView) quiz.requireView().findViewById(R.id.quiz_material_button)).getText().toString());
    }

    /** A quiz the server can't give shows the error; its repeat loads the quiz again once it can, and the right answers go on. */
    @Test
    public void repeatLoadsTheQuizAgain() {
        State.Client client = server.state().clientByPhone("79001234567");
        List<State.Purchase> purchases = new ArrayList<>(client.purchases);
        client.purchases.clear();
        answer("Clothes shop");
        RecoveryQuizFragment quiz = (RecoveryQuizFragment) screen();
        ErrorStateView error = quiz.requireView().findViewById(R.id.quiz_recovery_error_state_view);
        await(error::isShown);
        MainFlow.tap(error.getBinding().stateErrorActionMaterialButton);
        await(() -> quiz.getViewModel().getRecoveryQuizState().getValue() instanceof RecoveryQuizViewModel.RecoveryQuizState.Error);
        assertTrue(error.isShown());

        client.purchases.addAll(purchases);
        MainFlow.tap(error.getBinding().stateErrorActionMaterialButton);
        await(() -> quiz.getViewModel().getRecoveryQuizState().getValue() instanceof RecoveryQuizViewModel.RecoveryQuizState.Loaded);
        assertFalse(error.isShown());
        answer("Clothes shop");
        await(() -> screen() instanceof SingInCreatePinCodeFragment);
    }

    /** The date and trader picked from the dropdowns the server's quiz fills, the birth date typed, then Next. */
    private void answer(String trader) {
        RecoveryQuizFragment quiz = (RecoveryQuizFragment) screen();
        choose(R.id.quiz_recovery_last_purchase_date_text_input_layout, LocalDate.now().minusDays(10).toString());
        choose(R.id.quiz_recovery_last_trader_text_input_layout, trader);
        ((TextView) quiz.requireView().findViewById(R.id.quiz_recovery_date_of_birth_text_input_edit_text)).setText("05.03.1990");
        ShadowLooper.idleMainLooper();
        View next = quiz.requireView().findViewById(R.id.quiz_material_button);
        assertTrue(next.isEnabled());
        MainFlow.tap(next);
    }

    /** Taps the field's dropdown arrow, then the item with that text in the list it opens. */
    private void choose(int field, String item) {
        await(() -> ((AutoCompleteTextView) ((TextInputLayout) screen().requireView().findViewById(field)).getEditText())
                .getAdapter() != null);
        MainFlow.tap(((TextInputLayout) screen().requireView().findViewById(field))
                .findViewById(com.google.android.material.R.id.text_input_end_icon));
        ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
        ListAdapter items = list.getListView().getAdapter();
        int position = 0;
        while (!item.equals(items.getItem(position))) {
            position++;
        }
        View row = list.getListView().getChildAt(position - list.getListView().getFirstVisiblePosition());
        assertTrue("the item is shown with a size", row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        list.performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    private Fragment screen() {
        return LoginFlow.screen(login);
    }
}
