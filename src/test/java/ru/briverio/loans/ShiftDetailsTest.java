package ru.briverio.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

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

/** J4: in Romanian the History lists the transactions; a billing shift fee opens the shift's details from the server. */
@RunWith(RobolectricTestRunner.class)
public class ShiftDetailsTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Test
    public void shiftFeeOpensItsDetails() {
        State.Client client = MainFlow.signIn(server);
        State.Installment next = client.nextInstallment();
        LocalDateTime created = LocalDateTime.now().withNano(0);
        client.shifts.add(new State.Shift(7, next.due(), next.due().plusDays(14), new BigDecimal("150"), created));
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE).edit()
                .putString("language_key", "ro").commit();
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_history);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.loan_history_advances_recycler_view);
            return list != null && list.getChildCount() > 0 && MainFlow.find(list.getChildAt(0), "Shift billing date") != null;
        });
        MainFlow.tap(((RecyclerView) main.findViewById(R.id.loan_history_advances_recycler_view)).getChildAt(0));
        MainFlow.waitFor(() -> {
            TextView fee = main.findViewById(R.id.advance_details_amount_material_text_view);
            return fee != null && fee.getText().toString().contains("150");
        });
        assertEquals(created.format(DateTimeFormatter.ofPattern("HH:mm, dd MMMM yyyy", Locale.getDefault())),
                ((TextView) main.findViewById(R.id.advance_details_date_material_text_view)).getText().toString());
        assertTrue(main.findViewById(R.id.dates_compose_view).isShown());
    }
}
