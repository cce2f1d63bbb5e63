package ru.briverio.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyErrorFragment;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneySuccessFragment;
import stubs.server.State;

/** I2: in Romanian the services tab's transfer card opens the old flow; the card, its expiry, CVV and holder sent and the confirmation sheet confirmed, the money goes to that card. */
@RunWith(RobolectricTestRunner.class)
public class OldTransferMoneyTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void transferToCardInRomanian() {
        State.Client client = MainFlow.signIn(server);
        Fragment host = openTransfer(client);
        View card = cardPage(host);

        // In Romanian the card page asks for the expiry, CVV and holder besides the number; sent without the number, the
        // server's refusal is shown and the page stays.
        assertTrue(card.findViewById(R.id.transferMoneyCardNameTextInputEditText).isShown());
        ((EditText) card.findViewById(R.id.transferMoneyCardExpirationDateTextInputEditText)).setText("1230");
        ((EditText) card.findViewById(R.id.transferMoneyCardCVVextInputEditText)).setText("123");
        ((EditText) card.findViewById(R.id.transferMoneyCardNameTextInputEditText)).setText("ION POPESCU");
        tap(card.findViewById(R.id.transferMoneyCardMaterialButton));
        MainFlow.waitFor(() -> "Invalid card number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(client.transfers.stream().allMatch(t -> t.card == null));

        ((EditText) card.findViewById(R.id.transferMoneyCardTextInputEditText)).setText("4111111111111111");
        MainFlow.waitFor(() -> ((TextView) card.findViewById(R.id.transferMoneyCardMaterialButton)).getText().toString()
                .equals(card.getContext().getString(R.string.old_transfer_money_card_button)));
        tap(card.findViewById(R.id.transferMoneyCardMaterialButton));

        // The card taken, the confirmation sheet names the amount and the card's last digits; confirmed, the money goes.
        View sheet = confirmationSheet(host);
        assertTrue(((TextView) sheet.findViewById(R.id.two_button_message)).getText().toString().contains("1111"));
        tap(sheet.findViewById(R.id.two_button_right));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OldTransferMoneySuccessFragment);
        assertTrue(client.transfers.stream().anyMatch(t -> "4111111111111111".equals(t.card) && t.confirmed));
        assertTrue(client.purchases.stream().anyMatch(p -> p.trader().equals("Money transfer")));
        // The page says what went where: in Romanian it names the amount and not the card.
        TextView summary = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.subtitleView);
        assertTrue(summary.getText().toString(), summary.getText().toString().matches("Transfer sent\\. [\\d.]+ sent\\."));
    }

    /** A card of a payment system the transfer doesn't serve: the server refuses the confirmation, the error page says so. */
    @Test
    public void refusedTransferShowsErrorPage() {
        State.Client client = MainFlow.signIn(server);
        Fragment host = openTransfer(client);
        View card = cardPage(host);
        ((EditText) card.findViewById(R.id.transferMoneyCardTextInputEditText)).setText("6011111111111117");
        ((EditText) card.findViewById(R.id.transferMoneyCardExpirationDateTextInputEditText)).setText("1230");
        ((EditText) card.findViewById(R.id.transferMoneyCardCVVextInputEditText)).setText("123");
        ((EditText) card.findViewById(R.id.transferMoneyCardNameTextInputEditText)).setText("ION POPESCU");
        tap(card.findViewById(R.id.transferMoneyCardMaterialButton));

        tap(confirmationSheet(host).findViewById(R.id.two_button_right));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OldTransferMoneyErrorFragment);
        assertTrue(MainFlow.find(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView(), "The transfer failed") != null);
        assertFalse(client.transfers.stream().anyMatch(t -> t.confirmed));
        assertTrue(client.purchases.stream().noneMatch(p -> p.trader().equals("Money transfer")));
    }

    private static void tap(View view) {
        MainFlow.tap(view);
    }

    private static View confirmationSheet(Fragment host) {
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MoneyTransferConfirmationBottomSheet && f.getView() != null));
        return host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MoneyTransferConfirmationBottomSheet)
                .findFirst().get().requireView();
    }

    /** In Romanian, with the whole limit and no transfer (the class's tests share the server), opens the services tab's transfer card. */
    private static Fragment openTransfer(State.Client client) {
        client.purchases.clear();
        client.transfers.clear();
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "ro").commit();
        Fragment host = MainFlow.openService(MainFlow.mainByPin(), ru.briverio.lorvarix.R.string.service_cash);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OldTransferMoneyFragment);
        return host;
    }

    /** The old flow's card page, once its view is made. */
    private static View cardPage(Fragment host) {
        Fragment pager = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> pager.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OldTransferMoneyCardFragment && f.getView() != null));
        return pager.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OldTransferMoneyCardFragment)
                .findFirst().get().requireView();
    }
}
