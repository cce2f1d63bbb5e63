package com.effective.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import payments.injection.ServiceLocator;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.lorvarix.RevoApplication;
import ru.briverio.splashScreen.presentation.SplashActivity;
import stubs.server.State;

/** J2: the link revo://myCards, given to the launcher of a signed-in app (PIN introduced), lists the client's saved cards from the server; a confirmed delete removes the card there and from the list. */
@RunWith(RobolectricTestRunner.class)
public class MyCardsTest extends MainTabTest {

    private State.Client client;

    @Before
    @After
    public void resetComponents() {
        ServiceLocator.paymentComponentHolder.reset();
    }

    @Before
    public void signedIn() {
        client = MainFlow.signIn(server);
        client.bankCards.removeIf(card -> card.id != 101);
    }

    @Test
    public void linkListsSavedCards() {
        client.bankCards.add(new State.BankCard(102, "mastercard", "5536 **** **** 9876", false));
        RecyclerView list = openMyCards();
        assertEquals("4276 **** **** 1234", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("5536 **** **** 9876", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertTrue(((CompoundButton) list.getChildAt(0).findViewById(R.id.toggle)).isChecked());
    }

    /** The launcher gets the link; the main screen opens the cards screen on the dashboard tab, which lists two cards. */
    private static RecyclerView openMyCards() {
        MainFlow.mainControllerByPin().pause().stop().destroy();
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)
                .putExtra("deeplink", "revo://myCards");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment screen = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1").getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("MyCardsFragment", screen.getClass().getSimpleName());
        RecyclerView list = screen.requireView().findViewById(R.id.recyclerView);
        MainFlow.waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /**
     * J2, adding a card: no screen opens the form (no line of the app navigates to its destination), so the test opens it from the
     * cards screen. A number that fails the Luhn check is refused on the form; a good card gets its binding order from the server
     * (POST /bank_cards) and opens its bank's 3-D Secure page at the operator the server names.
     */
    @Test
    public void addedCardOpensItsBanksCheck() {
        client.bankCards.add(new State.BankCard(102, "mastercard", "5536 **** **** 9876", false));
        Fragment cards = FragmentManager.findFragment(openMyCards());
        NavHostFragment.findNavController(cards).navigate(R.id.addCardFragment);
        ShadowLooper.idleMainLooper();
        Fragment form = cards.getParentFragmentManager().getPrimaryNavigationFragment();
        assertEquals("AddCardFragment", form.getClass().getSimpleName());
        View view = form.requireView();
        type(view, R.id.addCardNumberTextInputEditText, "4111 1111 1111 1112");
        type(view, R.id.addCardPeriodTextInputEditText, "12/30");
        type(view, R.id.addCardCvvTextInputEditText, "123");
        MainFlow.tap(view.findViewById(R.id.addCardSubmitButton));
        assertEquals(form.getString(R.string.error_card_not_valid),
                String.valueOf(((TextInputLayout) view.findViewById(R.id.addCardNumberTextInputLayout)).getError()));
        assertEquals(form, cards.getParentFragmentManager().getPrimaryNavigationFragment());

        type(view, R.id.addCardNumberTextInputEditText, "4111 1111 1111 1111");
        ShadowLooper.idleMainLooper();
        assertNull(((TextInputLayout) view.findViewById(R.id.addCardNumberTextInputLayout)).getError());
        MainFlow.tap(view.findViewById(R.id.addCardSubmitButton));
        MainFlow.waitFor(() -> "B2pVerifyingFragment".equals(cards.getParentFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName()));
        WebView page = cards.getParentFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.webView);
        MainFlow.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(server.url() + "/best2pay/Purchase", shadowOf(page).getLastLoadedUrl());
    }

    /** Focuses the field and types the text. */
    private static void type(View screen, int id, String text) {
        TextView field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    /** A confirmed delete removes the card on the server and from the list, which shows no retry button. */
    @Test
    public void confirmedDeleteRemovesCardOnServer() {
        client.bankCards.add(new State.BankCard(103, "visa", "4111 **** **** 1111", false));
        RecyclerView list = openMyCards();
        View retry = FragmentManager.findFragment(list).requireView().findViewById(R.id.my_cards_button);
        assertFalse(retry.isShown());
        MainFlow.tap(list.getChildAt(1).findViewById(R.id.leadingIcon));
        MainFlow.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        MainFlow.waitFor(() -> client.bankCards.stream().noneMatch(c -> c.id == 103));
        assertEquals(1, client.bankCards.size());
        MainFlow.waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("4276 **** **** 1234", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertFalse(retry.isShown());
    }
}
