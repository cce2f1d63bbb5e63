package ru.briverio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.transfer.ui.TransferMoneyCardFragment;
import app.transfer.ui2.TransferMoneyDetailsFragment;
import app.transfer.ui2.TransferMoneyDetailsViewModel;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment;
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel;
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment;
import ru.briverio.service.transferMoney.presentation.success.TransferMoneySuccessFragment;
import stubs.server.State;

/** I1: services tab -> the transfer card -> the amount typed and confirmed -> the card page's card -> sent on the limit, the success page (or, refused, the error page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferMoneyTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    private MainActivity main;
    private Fragment host;

    /**
     * Two transfers by taps: 5000 typed on the amount page goes to a Visa card (a mistyped number is marked on the card
     * page first and nothing is sent), then, from the services tab again, 3000 to a Mastercard.
     */
    @Test
    public void transferToCard() {
        State.Client client = openTransfer();
        TransferContainerFragment container = continueWithAmount("5000");
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> new BigDecimal("5000").compareTo(t.amount) == 0));
        List<SemanticsNode> fields = cardPage(container);
        fill(fields, "4111111111111112");
        MainFlow.waitFor(() -> MainFlow.drawnTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.error_card_not_valid)));
        assertTrue(client.transfers.stream().allMatch(t -> t.card == null));
        setText(fields(main).get(0), "4111111111111111");
        tap(button(main));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferMoneySuccessFragment);
        assertTrue(client.transfers.stream().anyMatch(t -> "4111111111111111".equals(t.card) && t.confirmed
                && new BigDecimal("5000").compareTo(t.amount) == 0));

        // The success page's button returns to the services; the second transfer starts there.
        tapText("DONE");
        MainFlow.waitFor(() -> services() != null && services().isShown() && services().getChildCount() > 0);
        MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_cash);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferContainerFragment);
        container = continueWithAmount("3000");
        fill(cardPage(container), "5555555555554444");
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> "5555555555554444".equals(t.card) && t.confirmed));
        assertTrue(client.transfers.stream().anyMatch(t -> "5555555555554444".equals(t.card) && new BigDecimal("3000").compareTo(t.amount) == 0));
        assertEquals(2, client.purchases.stream().filter(p -> p.trader().equals("Money transfer")).count());
    }

    /** The other way to the card page: after a first Continue the client goes back by the Amount tab, types 5000 and goes on by
     * the Card tab; the 5000 typed is what is transferred. */
    @Test
    public void typedAmountGoesByTheCardTab() {
        State.Client client = openTransfer();
        TransferContainerFragment container = continueWithAmount("3000");
        tap(container.getBinding().pagerIndicator.getChildAt(0));
        typeAmount(container, "5000");
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> new BigDecimal("5000").compareTo(t.amount) == 0));
        fill(cardPage(container), "4111111111111111");
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferMoneySuccessFragment);
        assertTrue(client.transfers.stream().anyMatch(t -> t.confirmed && new BigDecimal("5000").compareTo(t.amount) == 0));
    }

    /** A card of a payment system the transfer doesn't serve: the server refuses the confirmation, the error page opens. */
    @Test
    public void refusedTransferShowsErrorPage() {
        State.Client client = openTransfer();
        fill(cardPage(continueWithAmount("5000")), "6011111111111117");

        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferMoneyErrorFragment);
        assertTrue(client.transfers.stream().noneMatch(t -> t.confirmed));
        assertTrue(client.purchases.stream().noneMatch(p -> p.trader().equals("Money transfer")));
    }

    /** An offer of a single term: its onboarding opens all the same (with that term's largest amount), and the amount page behind it takes an amount. */
    @Test
    public void singleTermOfferShowsOnboarding() {
        State.Client client = server.state().clientByPhone("79001234567");
        client.transferTerms = List.of(1);
        try {
            openTransfer();
            typeAmount((TransferContainerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment(), "5000");
        } finally {
            client.transferTerms = null;
        }
    }

    /** An offer without a commission amount: the amount page's commission row is left blank, not "null". */
    @Test
    public void offerWithoutCommissionShowsNoNull() {
        State.Client client = server.state().clientByPhone("79001234567");
        client.transferWithoutCommission = true;
        try {
            openTransfer();
            TransferContainerFragment container = (TransferContainerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            View form = typeAmount(container, "5000");
            MainFlow.waitFor(() -> MainFlow.find(form, main.getString(R.string.calculating_loan_repayment_date)) != null);
            assertNull(MainFlow.find(form, "null"));
        } finally {
            client.transferWithoutCommission = false;
        }
    }

    /** From the start to the services tab's transfer card, whose onboarding (shown once) is closed by its button. */
    private State.Client openTransfer() {
        State.Client client = MainFlow.signIn(server);
        // The class's tests share the server: each starts with the whole limit and no transfer.
        client.purchases.clear();
        client.transfers.clear();
        main = MainFlow.mainByPin();
        host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_cash);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferContainerFragment);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment
                && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().findViewById(R.id.onboarding_button) != null));
        DialogFragment onboarding = (DialogFragment) host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        tap(onboarding.getDialog().findViewById(R.id.onboarding_button));
        return client;
    }

    /** On the amount page as loaded: the amount typed (sent once the typing settles) and the page's button tapped. */
    private TransferContainerFragment continueWithAmount(String amount) {
        TransferContainerFragment container = (TransferContainerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(typeAmount(container, amount).getBinding().actionButton);
        return container;
    }

    /** The amount typed on the amount page, once the form shows the offer, and sent once the typing settles. */
    private ServiceDetailsView typeAmount(TransferContainerFragment container, String amount) {
        MainFlow.waitFor(() -> page(container, TransferMoneyDetailsFragment.class) != null
                && ((TransferMoneyDetailsFragment) page(container, TransferMoneyDetailsFragment.class)).getView() != null);
        ServiceDetailsView form = (ServiceDetailsView) ((TransferMoneyDetailsFragment) page(container, TransferMoneyDetailsFragment.class)).getServiceDetailsView();
        TransferMoneyDetailsViewModel details = ((TransferMoneyDetailsFragment) page(container, TransferMoneyDetailsFragment.class)).getViewModel();
        EditText field = form.findViewById(R.id.mainEditText);
        // The offer loaded, the form shows its amount.
        MainFlow.waitFor(() -> details.getDetails() != null && field.isShown() && field.getText().length() > 0);
        assertTrue(field.requestFocus());
        field.setText(amount);
        // The user stops typing: the amount is sent once the input settles.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainFlow.waitFor(() -> form.getBinding().actionButton.isEnabled() && details.getAmount() != null
                && new BigDecimal(amount).compareTo(details.getAmount()) == 0);
        return form;
    }

    /** The confirmed amount's card page, opened by the indicator's second item: its text fields, in the form's order. */
    private List<SemanticsNode> cardPage(TransferContainerFragment container) {
        TransferContainerViewModel transfer = new ViewModelProvider(NavHostFragment.findNavController(container)
                .getBackStackEntry(R.id.transfer_nav)).get(TransferContainerViewModel.class);
        MainFlow.waitFor(() -> transfer.getPendingCardInfo() != null);
        tap(container.getBinding().pagerIndicator.getChildAt(1));
        MainFlow.waitFor(() -> fields(main).size() == 4);
        return fields(main);
    }

    /** The card, its holder, expiry and CVC filled in, then the transfer button. */
    private void fill(List<SemanticsNode> fields, String cardNumber) {
        setText(fields.get(0), cardNumber);
        setText(fields.get(1), "IVAN PETROV");
        setText(fields.get(2), "1230");
        setText(fields.get(3), "123");
        MainFlow.waitFor(() -> button(main) != null);
        tap(button(main));
    }

    private RecyclerView services() {
        return host.requireView().findViewById(R.id.shimmerList);
    }

    /** Taps the clickable node that shows the text, once it is drawn. */
    private void tapText(String text) {
        MainFlow.waitFor(() -> MainFlow.drawnTexts(main.getWindow().getDecorView()).contains(text));
        SemanticsNode node = MainFlow.semantics(main.getWindow().getDecorView()).stream().filter(n -> MainFlow.texts(n).contains(text)).findFirst().get();
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        tap(node);
    }

    private static void tap(View view) {
        MainFlow.tap(view);
    }

    @SuppressWarnings("unchecked")
    private static void tap(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    private static Fragment page(Fragment container, Class<?> type) {
        return container.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /** The card page's text fields, in the form's order. */
    private static List<SemanticsNode> fields(MainActivity main) {
        return MainFlow.semantics(main.getWindow().getDecorView()).stream()
                .filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).collect(Collectors.toList());
    }

    /** The enabled transfer button: the one clickable node that is no text field. */
    private static SemanticsNode button(MainActivity main) {
        return MainFlow.semantics(main.getWindow().getDecorView()).stream()
                .filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && !n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled()))
                .findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static void setText(SemanticsNode field, String text) {
        AccessibilityAction<?> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        ((Function1<AnnotatedString, Boolean>) setText.getAction()).invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
