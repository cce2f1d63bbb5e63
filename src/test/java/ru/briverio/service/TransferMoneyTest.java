package ru.briverio.service;

import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.transfer.ui.TransferMoneyCardFragment;
import app.transfer.ui2.TransferMoneyDetailsFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment;
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel;
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment;
import ru.briverio.service.transferMoney.presentation.success.TransferMoneySuccessFragment;
import stubs.server.State;

/** I1: services tab -> the transfer card -> the offer's amount confirmed -> the card page's card -> sent on the limit, the success page (or, refused, the error page). */
@RunWith(RobolectricTestRunner.class)
public class TransferMoneyTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    private MainActivity main;
    private Fragment host;

    @Test
    public void transferToCard() {
        State.Client client = sendFromCardPage("4111111111111111");

        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferMoneySuccessFragment);
        assertTrue(client.transfers.stream().anyMatch(t -> "4111111111111111".equals(t.card) && t.confirmed));
        assertTrue(client.purchases.stream().anyMatch(p -> p.trader().equals("Money transfer")));
    }

    /** A card of a payment system the transfer doesn't serve: the server refuses the confirmation, the error page opens. */
    @Test
    public void refusedTransferShowsErrorPage() {
        State.Client client = sendFromCardPage("6011111111111117");

        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferMoneyErrorFragment);
        assertTrue(client.transfers.stream().noneMatch(t -> t.confirmed));
        assertTrue(client.purchases.stream().noneMatch(p -> p.trader().equals("Money transfer")));
    }

    /** From the start to the card page, where the card is filled in and the transfer button tapped. */
    private State.Client sendFromCardPage(String cardNumber) {
        State.Client client = MainFlow.signIn(server);
        // The class's tests share the server: each starts with the whole limit and no transfer.
        client.purchases.clear();
        client.transfers.clear();
        main = MainFlow.mainByPin();
        host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_cash);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransferContainerFragment);
        TransferContainerFragment container = (TransferContainerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> client.transfers.stream().anyMatch(t -> "cash".equals(t.kind)));

        // The first offer shows the transfer's onboarding once; closed, the details page confirms the offered amount.
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        ((DialogFragment) host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get()).dismiss();
        MainFlow.waitFor(() -> page(container, TransferMoneyDetailsFragment.class) != null
                && ((TransferMoneyDetailsFragment) page(container, TransferMoneyDetailsFragment.class)).getViewModel().getDetails() != null);
        TransferMoneyDetailsFragment details = (TransferMoneyDetailsFragment) page(container, TransferMoneyDetailsFragment.class);
        ((ServiceDetailsView) details.getServiceDetailsView()).getBinding().actionButton.performClick();
        TransferContainerViewModel transfer = new ViewModelProvider(NavHostFragment.findNavController(container)
                .getBackStackEntry(R.id.transfer_nav)).get(TransferContainerViewModel.class);
        MainFlow.waitFor(() -> transfer.getPendingCardInfo() != null);

        // The card page (the indicator's second item): the card, its expiry, CVC and holder, then the transfer button.
        container.getBinding().pagerIndicator.getChildAt(1).performClick();
        MainFlow.waitFor(() -> fields(main).size() == 4);
        List<SemanticsNode> fields = fields(main);
        setText(fields.get(0), cardNumber);
        setText(fields.get(1), "1230");
        setText(fields.get(2), "123");
        setText(fields.get(3), "IVAN PETROV");
        MainFlow.waitFor(() -> button(main) != null);
        ((AccessibilityAction<Function0<Boolean>>) button(main).getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        return client;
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
