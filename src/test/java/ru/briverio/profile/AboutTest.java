package ru.briverio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.injection.ProfileFragmentInjectorHolder;
import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import ru.briverio.common.MainTabTest;
import ru.briverio.lorvarix.R;
import ru.briverio.profile.main.presentation.ResultDispatchAction;

/** L1: the profile menu's About entry opens the about screen: the app's version (the manifest's) and, in Russian, the contract and documents rows, each with its label, without the personal-data one. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends MainTabTest {

    @Before
    @After
    public void resetComponents() {
        ProfileFragmentInjectorHolder.INSTANCE.reset();
    }

    @Test
    public void aboutShowsVersionAndEntries() {
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_about);
        MainFlow.waitFor(() -> main.findViewById(R.id.about_version_text) != null);
        assertEquals("Version 1.0", ((TextView) main.findViewById(R.id.about_version_text)).getText().toString());
        assertNotNull(MainFlow.find(main.findViewById(R.id.about_contract_item), "Contract"));
        assertNotNull(MainFlow.find(main.findViewById(R.id.about_docs_item), "Documents"));
        assertEquals(View.GONE, main.findViewById(R.id.about_pd_item).getVisibility());
    }

    /** Outside Russian the about screen shows the market's documents page (AboutDocumentUrlProvider's kind 0). */
    @Test
    public void romanianAboutLoadsItsDocumentsPage() {
        MainFlow.signIn(server);
        ApplicationProvider.getApplicationContext().getSharedPreferences("App Preferences", android.content.Context.MODE_PRIVATE).edit()
                .putString("language_key", "ro").commit();
        MainActivity main = MainFlow.mainByPin();
        MainFlow.openProfileItem(main, R.string.profile_about);
        MainFlow.waitFor(() -> webView(main.getWindow().getDecorView()) != null && webView(main.getWindow().getDecorView()).isShown());
        assertEquals("https://ro.company.example/documents/", shadowOf(webView(main.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** The finish request's action (kind 0) finishes the activity it is given when the request is true. */
    @Test
    public void finishRequestFinishesTheActivity() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new ResultDispatchAction(0, activity).invoke(true);
        assertTrue(activity.isFinishing());
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
