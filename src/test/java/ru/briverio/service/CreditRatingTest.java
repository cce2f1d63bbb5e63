package ru.briverio.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.service.creditRating.presentation.CreditRatingFragment;
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog;
import ru.briverio.service.databinding.FragmentCreditRatingBinding;
import stubs.server.State;

/** F5: services tab -> the credit rating card lists the client's reports from the server and the newest one's rating (the server's recommendation); an unpaid report's buy button opens the confirm dialog with the report's cost, whose Download buys it and offers its PDF. */
@RunWith(RobolectricTestRunner.class)
public class CreditRatingTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        app.di6.ServiceScreenComponentFactory.instance.reset();
    }

    @Test
    public void creditRatingListsTheReports() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_credit_rating);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CreditRatingFragment);
        FragmentCreditRatingBinding screen = FragmentCreditRatingBinding.bind(
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());

        List<String> dates = new ArrayList<>();
        MainFlow.waitFor(() -> {
            RecyclerView list = screen.creditRatingListReportsRecyclerView;
            dates.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                dates.add(((TextView) list.getChildAt(i).findViewById(R.id.itemCreditRatingDateTextView)).getText().toString());
            }
            return !dates.isEmpty();
        });
        // The client's reports, newest first: the newest not paid yet, the older one paid.
        assertEquals(List.of(main.getString(R.string.credit_rating_report_date, client.creditReports.get(0).created.toString()),
                main.getString(R.string.credit_rating_report_date, client.creditReports.get(1).created.toString())), dates);
        MainFlow.waitFor(() -> screen.subtitleText.getText().toString().matches("Rating [1-5] of 5"));
        assertEquals(View.VISIBLE, screen.creditRatingGroupConstraintLayout.getVisibility());

        // The newest report is not paid: its buy button opens the confirm dialog, which shows the cost the server asks.
        MainFlow.tap(screen.creditRatingListReportsRecyclerView.getChildAt(0).findViewById(R.id.itemCreditRatingReportBuyMaterialButton));
        MainFlow.waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CreditRatingConfirmDialog && f.getView() != null));
        View dialog = host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CreditRatingConfirmDialog).findFirst().get().requireView();
        MainFlow.waitFor(() -> ((TextView) dialog.findViewById(R.id.status_text)).getText().toString()
                .equals(main.getString(R.string.credit_rating_confirm_title, "299.0")));

        // Its Download button buys the report (POST product_payments by the cost's method) and offers its PDF.
        MainFlow.tap(dialog.findViewById(R.id.retry_button));
        MainFlow.waitFor(() -> client.creditReports.get(0).paid);
        assertEquals(List.of("limit"), client.creditReportPayments);
        List<Intent> started = new ArrayList<>();
        MainFlow.waitFor(() -> {
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            if (next != null) started.add(next);
            return started.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction())
                    && "application/pdf".equals(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getType()));
        });
    }

    /** F5: the credit rating's rows, the categories of the client's rating, each carry the label of their own category. */
    @Test
    public void ratingRowsCarryTheirOwnLabels() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        Fragment host = MainFlow.openService(main, ru.briverio.lorvarix.R.string.service_credit_rating);
        MainFlow.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CreditRatingFragment);
        RecyclerView rating = FragmentCreditRatingBinding.bind(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).secondList;
        List<String> rows = new ArrayList<>();
        MainFlow.waitFor(() -> {
            rows.clear();
            for (int i = 0; i < rating.getChildCount(); i++) {
                rows.add(((TextView) rating.getChildAt(i).findViewById(R.id.titleText)).getText() + ": "
                        + ((TextView) rating.getChildAt(i).findViewById(R.id.labelText)).getText());
            }
            return rating.isShown() && rows.size() == 2;
        });
        assertEquals(List.of("Growth potential: Growth potential", "Place of work: Payment discipline"), rows);
    }
}
