package ru.briverio.virtualcard;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.databinding.FragmentCreateVirtualCardGetAddressBinding;
import ru.briverio.service.databinding.FragmentCreateVirtualCardGetZipCodeBinding;
import ru.briverio.service.databinding.FragmentCreateVirtualCardInfoBinding;
import ru.briverio.service.databinding.FragmentMainVirtualCardBinding;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;
import ru.briverio.service.virtualCard.presentation.reissue.ReissueVirtualCardFragment;
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment;
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetZipCodeFragment;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;
import stubs.server.State;

/** The card's address step: reached from the offer when the address is unknown and from the card's reissue. */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardAddressTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    /** G1: a client without a card and without a known address taps create on the offer; the address and then its zip code are kept on the server, and the card is issued. */
    @Test
    public void offerAsksTheAddressWhenItIsUnknown() {
        State.Client client = MainFlow.signIn(server);
        client.virtualCard = null;
        client.cardAddress = null;
        client.kycVerified = true;
        Fragment dashboard = VirtualCardTest.openVirtualCard(MainFlow.mainControllerByPin());
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Fragment shown = dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof CreateVirtualCardInfoFragment
                    && FragmentCreateVirtualCardInfoBinding.bind(shown.requireView()).createVirtualCardInfoCreateCardMaterialButton.isEnabled();
        });
        MainFlow.tap(FragmentCreateVirtualCardInfoBinding.bind(shown(dashboard).requireView()).createVirtualCardInfoCreateCardMaterialButton);
        MainFlow.waitFor(() -> shown(dashboard) instanceof CreateVirtualCardGetAddressFragment);

        FragmentCreateVirtualCardGetAddressBinding address = FragmentCreateVirtualCardGetAddressBinding.bind(shown(dashboard).requireView());
        assertEquals(false, address.submitButton.isEnabled());
        address.createVirtualCardAddressTextInputEditText.setText("Moscow, Tverskaya 1");
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return address.submitButton.isEnabled();
        });
        assertEquals("Moscow, Tverskaya 1", client.cardAddress);
        MainFlow.tap(address.submitButton);
        enterZipCode(dashboard, "125009");
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return client.virtualCard != null && shown(dashboard) instanceof VirtualCardMainFragment;
        });
        assertEquals("125009, Moscow, Tverskaya 1", client.cardAddress);
    }

    /** The zip code step, once the address step has gone on to it: the zip code typed and sent. */
    private static void enterZipCode(Fragment dashboard, String zipCode) {
        MainFlow.waitFor(() -> shown(dashboard) instanceof CreateVirtualCardGetZipCodeFragment);
        FragmentCreateVirtualCardGetZipCodeBinding zip = FragmentCreateVirtualCardGetZipCodeBinding.bind(shown(dashboard).requireView());
        assertEquals("Moscow, Tverskaya 1", zip.addressText.getText().toString());
        zip.zipCodeEditText.setText(zipCode);
        MainFlow.tap(zip.submitButton);
    }

    /** C5 from the offer: for a client the dashboard marks need_kyc, create opens the passport ask, whose button opens the photos. */
    @Test
    public void offerAsksThePassportWhenKycIsNeeded() {
        State.Client client = MainFlow.signIn(server);
        client.virtualCard = null;
        client.kycVerified = false;
        Fragment dashboard = VirtualCardTest.openVirtualCard(MainFlow.mainControllerByPin());
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Fragment shown = dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof CreateVirtualCardInfoFragment
                    && FragmentCreateVirtualCardInfoBinding.bind(shown.requireView()).createVirtualCardInfoCreateCardMaterialButton.isEnabled();
        });
        MainFlow.tap(FragmentCreateVirtualCardInfoBinding.bind(shown(dashboard).requireView()).createVirtualCardInfoCreateCardMaterialButton);
        MainFlow.waitFor(() -> sheet(dashboard) != null && sheet(dashboard).getView() != null);
        MainFlow.tap(sheet(dashboard).getBinding().button);
        MainFlow.waitFor(() -> shown(dashboard) instanceof ru.briverio.passport.presentation.PassportFragment);
    }

    private static ru.briverio.passport.presentation.PassportBottomSheetFragment sheet(Fragment dashboard) {
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (f instanceof ru.briverio.passport.presentation.PassportBottomSheetFragment) return (ru.briverio.passport.presentation.PassportBottomSheetFragment) f;
        }
        return null;
    }

    /** G2: the card screen's reissue item opens the reissue screen, whose button goes on to the address and zip code steps; a new card follows. */
    @Test
    public void reissueGoesOnToTheAddress() {
        State.Client client = VirtualCardTest.clientWithCard();
        Fragment dashboard = VirtualCardTest.openVirtualCard(MainFlow.mainControllerByPin());
        reissueToTheAddress(dashboard);
        FragmentCreateVirtualCardGetAddressBinding address = FragmentCreateVirtualCardGetAddressBinding.bind(shown(dashboard).requireView());
        address.createVirtualCardAddressTextInputEditText.setText("Moscow, Tverskaya 1");
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return address.submitButton.isEnabled();
        });
        MainFlow.tap(address.submitButton);
        enterZipCode(dashboard, "125009");
        MainFlow.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "4322".equals(client.virtualCard.mask) && shown(dashboard) instanceof VirtualCardMainFragment;
        });
    }

    /** G2: a tap on an empty part of the address step while typing leaves the client on the step with the address typed. */
    @Test
    public void tapBesideTheAddressKeepsTheStep() {
        VirtualCardTest.clientWithCard();
        Fragment dashboard = VirtualCardTest.openVirtualCard(MainFlow.mainControllerByPin());
        reissueToTheAddress(dashboard);
        Fragment step = shown(dashboard);
        FragmentCreateVirtualCardGetAddressBinding address = FragmentCreateVirtualCardGetAddressBinding.bind(step.requireView());
        address.createVirtualCardAddressTextInputEditText.setText("Moscow, Tverskaya 1");
        MainFlow.tap(address.rootLayout);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(step, shown(dashboard));
        assertEquals("Moscow, Tverskaya 1", address.createVirtualCardAddressTextInputEditText.getText().toString());
    }

    /** The card screen's reissue item, then the reissue screen's button: the address step. */
    private static void reissueToTheAddress(Fragment dashboard) {
        VirtualCardTest.waitForCardScreen(dashboard);
        MainFlow.tap(FragmentMainVirtualCardBinding.bind(shown(dashboard).requireView()).fourthItem);
        MainFlow.waitFor(() -> shown(dashboard) instanceof ReissueVirtualCardFragment);
        MainFlow.tap(shown(dashboard).requireView().findViewById(R.id.reissue_button));
        MainFlow.waitFor(() -> shown(dashboard) instanceof CreateVirtualCardGetAddressFragment);
    }

    private static Fragment shown(Fragment dashboard) {
        return dashboard.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
