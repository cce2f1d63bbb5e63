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

/** Base of the tests that walk from the launcher to the main screen: the stand-in server, and the start's and the dashboard's holders and the chat SDK's instance reset around each test. */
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
        // The chat SDK keeps its first initialized instance, which names the server of the test class that made it.
        Field instance = Zendesk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
