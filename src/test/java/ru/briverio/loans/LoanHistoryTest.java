package ru.briverio.loans;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import stubs.server.State;

/** K1: from the launcher through the PIN to the profile menu's History, which lists the client's loans from the server. */
@RunWith(RobolectricTestRunner.class)
public class LoanHistoryTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Test
    public void historyListsLoansNewestFirst() {
        MainFlow.signIn(server);
        openHistory();
    }

    /** D4/K1: a loan of the list opens its details, which the server gives for its id (GET loan_history/{id}). */
    @Test
    public void loanOpensItsDetails() {
        State.Client client = MainFlow.signIn(server);
        MainActivity main = openHistory();
        MainFlow.tap(((RecyclerView) main.findViewById(R.id.loan_history_advances_recycler_view)).getChildAt(0));
        MainFlow.waitFor(() -> {
            TextView amount = main.findViewById(R.id.advance_amount);
            return amount != null && amount.getText().toString().equals("3 000");
        });
        String id = client.purchases.stream().filter(p -> p.trader().equals("Clothes shop")).findFirst().get().guid();
        assertTrue(((TextView) main.findViewById(R.id.advance_title)).getText().toString().startsWith("#" + id));
    }

    private MainActivity openHistory() {
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_history);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.loan_history_advances_recycler_view);
            return list != null && list.getChildCount() == 2
                    && MainFlow.find(list.getChildAt(0), "Clothes shop") != null && MainFlow.find(list.getChildAt(1), "Electronics shop") != null;
        });
        return main;
    }
}
