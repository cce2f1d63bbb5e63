package ru.briverio.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.transfer.ui2.TransferMoneyDetailsFragment;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;
import stubs.server.State;
import tormezo.CardProtectionDialog;

/**
 * G3: services tab -> the transfer -> its offer holds the card-protection insurance -> the loaded form (its onboarding
 * closed) shows the insurance icon -> the icon opens the protection dialog, which says what it offers; its link opens the
 * protection's document.
 */
@RunWith(RobolectricTestRunner.class)
public class CardProtectionTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void transferOffersCardProtection() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_cash);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment
                && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().findViewById(R.id.onboarding_button) != null));
        MainFlow.tap(((DialogFragment) host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get())
                .getDialog().findViewById(R.id.onboarding_button));

        // The loaded offer shows on the form with the insurance icon.
        Fragment container = host.getChildFragmentManager().getPrimaryNavigationFragment();
        MainFlow.waitFor(() -> details(container) != null && details(container).getView() != null);
        ServiceDetailsView view = (ServiceDetailsView) details(container).getServiceDetailsView();
        MainFlow.tap(view.getBinding().endIcon);
        MainFlow.waitFor(() -> container.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CardProtectionDialog));
        CardProtectionDialog dialog = (CardProtectionDialog) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardProtectionDialog).findFirst().get();
        MainFlow.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // It says what it offers: its title, and the text whose link asks for the protection's document.
        assertTrue(MainFlow.find(dialog.requireView(), dialog.getString(R.string.window_wave_animation)) != null);
        assertTrue(MainFlow.find(dialog.requireView(), dialog.getString(R.string.hide_card) + dialog.getString(R.string.cancel)) != null);
        // The dialog is for the transfer request the form shows (its document is asked for by that id).
        assertTrue(client.transfers.stream().anyMatch(t -> String.valueOf(t.id).equals(dialog.getMessage())));
        // The link asks the server for the request's protection document, and the PDF opens.
        TextView text = (TextView) MainFlow.find(dialog.requireView(), dialog.getString(R.string.hide_card) + dialog.getString(R.string.cancel));
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        MainFlow.waitFor(() -> client.downloads.contains("product_requests/" + dialog.getMessage() + "/documents/card_protect_insurance.pdf"));
        MainFlow.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && !Intent.ACTION_CHOOSER.equals(next.getAction())) shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction())
                    && "application/pdf".equals(((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        });
    }

    private static TransferMoneyDetailsFragment details(Fragment container) {
        return container == null ? null : (TransferMoneyDetailsFragment) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransferMoneyDetailsFragment).findFirst().orElse(null);
    }
}
