package ru.briverio.common;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;

import splash.di.SplashComponentHolder;
import stubs.server.StubServer;

/** Base of the tests that walk from the launcher to the main screen: the stand-in server, and the start's holders reset around each test. */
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
    public void resetStart() {
        SplashComponentHolder.Companion.getInstance().reset();
        app.di3.ActivityInjector.Companion.getInstance().reset();
    }
}
