package ru.briverio.lorvarix;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.briverio.common.MainActivity;
import ru.briverio.common.MainFlow;
import stubs.server.StubServer;

/** README's RU start (app.type=ru, an AppMetrica key of the SDK's form): a returning client's PIN opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RuStartTest {

    private static StubServer server;

    @BeforeClass
    public static void ruBuild() throws Exception {
        MainFlow.ruBuild(true);
        server = StubServer.start(0);
    }

    @AfterClass
    public static void defaultBuild() {
        server.stop();
        MainFlow.ruBuild(false);
    }

    @Test
    public void pinOpensMainScreen() {
        splash.di.SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
        MainFlow.signIn(server);
        MainActivity main = MainFlow.mainByPin();
        assertTrue(main.findViewById(R.id.bottom_navigation).isShown());
    }
}
