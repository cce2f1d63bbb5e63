package ru.briverio.login;

import static org.junit.Assert.assertTrue;
import static ru.briverio.login.LoginFlow.await;
import static ru.briverio.login.LoginFlow.screen;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import docs.DocsViewModel;
import ru.briverio.login.presentation.signUpV2.europe.docs.DocsFragment;
import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Job C4: a link of the SMS code screen's legal text opens its document, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocumentsTest {

    private StubServer server;

    @Before
    public void start() throws IOException {
        SplashComponentHolder.Companion.getInstance().reset();
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
        SplashComponentHolder.Companion.getInstance().reset();
    }

    @Test
    public void termsLinkOpensDocument() throws IOException {
        FragmentActivity login = LoginFlow.openLogin("ru");
        LoginFlow.signInByPhone(login, "+7 (900) 555-01-02");
        TextView legal = screen(login).requireView().findViewById(R.id.sign_up_smscode_verification_text_view);
        Spanned text = (Spanned) legal.getText();
        int start = text.toString().indexOf("Offer");
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(legal);
        await(() -> screen(login) instanceof DocsFragment);
        DocsViewModel docs = new ViewModelProvider(screen(login)).get(DocsViewModel.class);
        await(() -> docs.getDocument().getValue() != null);
        String pdf = new String(Files.readAllBytes(docs.getDocument().getValue().toPath()));
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Consent to marketing communications"));
    }
}
