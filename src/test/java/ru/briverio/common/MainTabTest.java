package ru.briverio.common;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;
import java.lang.reflect.Field;

import app.zendesk.Zendesk;

import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Base of the tests that walk from the launcher to the main screen: the stand-in server, and the start's and the tabs' graph holders and the chat SDK's instance reset around each test. */
public abstract class MainTabTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void resetStart() throws ReflectiveOperationException {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        dashboard2.DashboardComponentFactory.INSTANCE.reset();
        // Every tab's graph is built when the main screen opens; a graph kept from the test before names its application
        // (its language, its server), so each holder is emptied before the test's own steps run.
        app.injection.ProfileFragmentInjectorHolder.INSTANCE.reset();
        app.di6.ServiceScreenComponentFactory.instance.reset();
        payments.injection.ServiceLocator.paymentComponentHolder.reset();
        payment.rou.nav.TelvaVexNavigatorProvider.DEFAULT.reset();
        payments.pol.PaymentsPolFactory.INSTANCE.reset();
        app.payments.bg.PaymentsBgScreen.INSTANCE.reset();
        app.qr.di.QrInjectorProvider.Companion.getInstance().reset();
        app.passport.PassportComponentProvider.instance.reset();
        otp.OtpPresenterFactory.Companion.getFactory$app().reset();
        // The chat SDK keeps its first initialized instance, which names the server of the test class that made it.
        Field instance = Zendesk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
