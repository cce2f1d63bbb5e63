package ru.briverio.virtualcard;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.databinding.FragmentCreateVirtualCardInfoBinding;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment;
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment;
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment;
import ru.briverio.service.databinding.FragmentConditionsVirtualCardDialogBinding;
import ru.briverio.service.databinding.FragmentMainVirtualCardBinding;
import ru.briverio.service.databinding.FragmentBlockVirtualCardDialogBinding;
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet;
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment;
import ru.briverio.service.databinding.FragmentVirtualCardUnblockSuccessBinding;
import stubs.server.State;

/** G1: services tab -> the virtual card (revo://virtualCard, in the dashboard tab) -> a client without a card gets the offer: the server's terms as chips, 6 months checked;
 * a tapped term goes to the card's request and its label shows it; creating issues the card with that term and shows it. */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void clientWithoutCardGetsOneFromTheOffer() throws InterruptedException {
        State.Client client = MainFlow.signIn(server);
        client.virtualCard = null;
        ActivityController<MainActivity> controller = MainFlow.mainControllerByPin();
        MainActivity main = controller.get();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_virtual_card);

        // The app's own links wait for the tab's host to resume (DeepLinkNavigationFallback): the client leaves and comes back.
        MainFlow.waitFor(() -> ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId() == R.id.dashboard_navigation);
        controller.pause().resume();
        Fragment dashboard = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        MainFlow.waitFor(() -> dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CreateVirtualCardInfoFragment
                && FragmentCreateVirtualCardInfoBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment()).itemList.getChildCount() == 3);
        FragmentCreateVirtualCardInfoBinding offer = FragmentCreateVirtualCardInfoBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment());
        // The directions from the progress screen to this offer take the progress screen's action to it.
        androidx.navigation.NavAction toOffer = androidx.navigation.fragment.NavHostFragment.findNavController(dashboard.getChildFragmentManager().getPrimaryNavigationFragment())
                .getGraph().findNode(R.id.createVirtualCardProgressFragment).getAction(new app.virtualcard.ui.CreateVirtualCardInfoAction(true).getActionId());
        assertEquals(R.id.createVirtualCardInfoFragment, toOffer == null ? 0 : toOffer.getDestinationId());
        Chip six = offer.itemList.getChildAt(1).findViewById(R.id.chip);
        assertEquals("6 months", six.getText().toString());
        assertEquals(true, six.isChecked());
        assertEquals("6 months", offer.amountText.getText().toString());
        assertEquals(true, offer.createVirtualCardInfoCreateCardMaterialButton.isEnabled());

        // The client picks 12 months: the card's request keeps the term, the label follows and the button is back.
        MainFlow.tap(offer.itemList.getChildAt(2).findViewById(R.id.chip));
        MainFlow.waitFor(() -> offer.amountText.getText().toString().equals("12 months")
                && offer.createVirtualCardInfoCreateCardMaterialButton.getText().toString().equals(main.getString(R.string.virtual_card_create)));
        assertEquals(12, client.cardRequest.term);

        // The address is known and no code is asked: the card is issued and its screen stays.
        client.cardAddress = "Moscow, Tverskaya 1";
        MainFlow.tap(offer.createVirtualCardInfoCreateCardMaterialButton);
        // The loading screen shows the card at least 500 ms: the clock moves on while waiting.
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return client.virtualCard != null && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment;
        });
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertEquals(VirtualCardMainFragment.class, dashboard.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
        assertEquals("active", client.virtualCard.state);
        assertEquals(12, client.virtualCard.term);
    }

    /** G2: a client with a card gets its screen from the same link, blocks the card through the block sheet and unblocks it; the unblock's success screen leads back to the card. */
    @Test
    public void clientWithCardBlocksIt() {
        State.Client client = clientWithCard();
        Fragment dashboard = openVirtualCard(MainFlow.mainControllerByPin());
        waitForCardScreen(dashboard);
        // The block sheet's confirm blocks the card and its screen shows again; there the state button unblocks it.
        MainFlow.tap(FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).firstItem);
        MainFlow.waitFor(() -> sheet(dashboard) != null && sheet(dashboard).getView() != null);
        MainFlow.tap(FragmentBlockVirtualCardDialogBinding.bind(sheet(dashboard).requireView()).secondButton);
        MainFlow.waitFor(() -> "blocked".equals(client.virtualCard.state) && sheet(dashboard) == null
                && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment);
        MainFlow.tap(FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).fourthButton);
        MainFlow.waitFor(() -> "active".equals(client.virtualCard.state)
                && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof UnblockCardSuccessFragment);
        MainFlow.tap(FragmentVirtualCardUnblockSuccessBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).actionButton);
        MainFlow.waitFor(() -> dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment);
    }

    /** G2: the card's requisites button asks the server for them with a new public key and shows what the private key opens. */
    @Test
    public void clientSeesTheCardRequisites() {
        State.Client client = clientWithCard();
        Fragment dashboard = openVirtualCard(MainFlow.mainControllerByPin());
        waitForCardScreen(dashboard);
        FragmentMainVirtualCardBinding card = FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        MainFlow.tap(card.secondButton);
        app.binding2.AnimatedLorvarixCardBinding requisites = app.binding2.AnimatedLorvarixCardBinding.bind(card.cardView.getChildAt(0));
        MainFlow.waitFor(() -> requisites.numberText.getText().length() > 0);
        assertEquals(String.join("  ", client.virtualCard.number.split("(?<=\\G.{4})")), requisites.numberText.getText().toString());
        assertEquals("IVAN PETROV", requisites.holderText.getText().toString());
        assertEquals(client.virtualCard.cvv, requisites.cvvText.getText().toString());
    }

    /** G2's error path: a blocked card's requisites are refused; the card's error screen opens, goes back to the card at once (it waits on the card's selected position, which holds a value) and no number shows. */
    @Test
    public void blockedCardRequisitesOpenTheErrorScreen() {
        State.Client client = clientWithCard();
        client.virtualCard.state = "blocked";
        Fragment dashboard = openVirtualCard(MainFlow.mainControllerByPin());
        waitForCardScreen(dashboard);
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        androidx.navigation.fragment.NavHostFragment.findNavController(dashboard.getChildFragmentManager().getPrimaryNavigationFragment())
                .addOnDestinationChangedListener((controller, destination, arguments) -> shown.add(destination.getId()));
        FragmentMainVirtualCardBinding card = FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        MainFlow.tap(card.secondButton);
        MainFlow.waitFor(() -> shown.contains(R.id.virtualCardErrorFragment)
                && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment);
        FragmentMainVirtualCardBinding again = FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertEquals(0, app.binding2.AnimatedLorvarixCardBinding.bind(again.cardView.getChildAt(0)).numberText.getText().length());
    }

    /** G2: the card's limit button opens its limit and term, the loaded form shown; a new limit is saved on the server and the card's screen shows again. */
    @Test
    public void clientChangesTheCardLimit() {
        State.Client client = clientWithCard();
        Fragment dashboard = openVirtualCard(MainFlow.mainControllerByPin());
        waitForCardScreen(dashboard);
        MainFlow.tap(FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).thirdButton);
        MainFlow.waitFor(() -> dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SetupVirtualCardFragment
                && amount(dashboard).getText().startsWith("20000"));
        // The client types the new limit: the field forwards only what is typed while it has the focus.
        android.widget.EditText field = amount(dashboard).findViewById(R.id.mainEditText);
        MainFlow.waitFor(() -> field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        field.requestFocus();
        field.setText("15000");
        ShadowLooper.idleMainLooper();
        MainFlow.tap(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.setup_virtual_card_submit));
        MainFlow.waitFor(() -> new java.math.BigDecimal("15000").compareTo(client.virtualCard.limit) == 0
                && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment);
        assertEquals(6, client.virtualCard.term);
    }

    /** G1: the card screen's conditions row opens the term conditions, the current term checked; the client picks 12 months and confirms:
     * the server keeps the term and the card's screen shows again; there the conditions take 12 as the current term, and 6 goes back. */
    @Test
    public void clientChangesTheCardTermOnItsConditions() {
        State.Client client = clientWithCard();
        Fragment dashboard = openVirtualCard(MainFlow.mainControllerByPin());
        waitForCardScreen(dashboard);
        changeTerm(dashboard, client, 1, 2, 12);
        changeTerm(dashboard, client, 2, 1, 6);
    }

    /** The conditions row, the chip of the current term checked; the chip of another term tapped and confirmed. */
    private static void changeTerm(Fragment dashboard, State.Client client, int current, int chosen, int months) {
        MainFlow.tap(FragmentMainVirtualCardBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).includedPanel.getRoot());
        MainFlow.waitFor(() -> dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ConditionsVirtualCardFragment
                && FragmentConditionsVirtualCardDialogBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).secondList.getChildCount() == 3);
        FragmentConditionsVirtualCardDialogBinding conditions = FragmentConditionsVirtualCardDialogBinding.bind(dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertEquals(true, ((Chip) conditions.secondList.getChildAt(current).findViewById(R.id.chip)).isChecked());
        Chip chip = conditions.secondList.getChildAt(chosen).findViewById(R.id.chip);
        assertEquals(months + " months", chip.getText().toString());
        MainFlow.tap(chip);
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return chip.isChecked() || ((Chip) conditions.secondList.getChildAt(chosen).findViewById(R.id.chip)).isChecked();
        });
        MainFlow.tap(conditions.conditionsVirtualCardConfirmMaterialButton);
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The card's screen holds the card as the server now does (its conditions start from that term).
            return client.virtualCard.term == months && dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment
                    && ((VirtualCardMainFragment) dashboard.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().getCardDomain().getValue().getCode() == months;
        });
    }

    private static ru.briverio.core.views.InputCurrencyView amount(Fragment dashboard) {
        return dashboard.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.setup_virtual_card_amount_input);
    }

    private static BlockVirtualCardBottomSheet sheet(Fragment dashboard) {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (f instanceof BlockVirtualCardBottomSheet) return (BlockVirtualCardBottomSheet) f;
        }
        return null;
    }

    /** A signed-in client with an active card (limit 20000, 6 months). */
    public static State.Client clientWithCard() {
        State.Client client = MainFlow.signIn(server);
        client.virtualCard = new State.VirtualCard(new java.math.BigDecimal("20000"), 6, "4321");
        return client;
    }

    /** The progress screen stays at least 500 ms by the clock: the clock moves on while waiting for the card screen. */
    public static void waitForCardScreen(Fragment dashboard) {
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return dashboard.getChildFragmentManager().getPrimaryNavigationFragment() instanceof VirtualCardMainFragment;
        });
    }

    /** The services tab's virtual card service: revo://virtualCard opens in the dashboard tab once its host resumes (the progress screen, then the card or the offer). */
    public static Fragment openVirtualCard(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_virtual_card);
        MainFlow.waitFor(() -> ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId() == R.id.dashboard_navigation);
        Fragment dashboard = main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#1");
        // The link waits for the host's next resume once it is queued: leave and come back until it has opened.
        MainFlow.waitFor(() -> {
            controller.pause().resume();
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Fragment shown = dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof CreateVirtualCardProgressFragment || shown instanceof VirtualCardMainFragment
                    || shown instanceof CreateVirtualCardInfoFragment;
        });
        return dashboard;
    }
}
