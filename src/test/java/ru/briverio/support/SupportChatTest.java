package ru.briverio.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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

/** M1: Profile -> "Support chat" opens the support screen, whose web view loads the chat form. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Test
    public void profileOpensSupportChat() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        MainFlow.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.profile_menu_list);
            if (list != null && list.getAdapter() != null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(main.getWindow().getDecorView(), "Support chat") != null;
        });
        View item = find(main.getWindow().getDecorView(), "Support chat");
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        MainFlow.waitFor(() -> main.findViewById(R.id.support_web_view) != null);
        WebView web = main.findViewById(R.id.support_web_view);
        assertEquals("https://zenviren.com/form/2374222", shadowOf(web).getLastLoadedUrl());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
