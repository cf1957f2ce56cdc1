package flc.picture;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Runs each test against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PictureTest {

    protected static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }
}
