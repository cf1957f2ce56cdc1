package flc.ast;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Runs each test against the stand-in server. Robolectric gives every test a new Application,
 * while utilcodex keeps the first one it met: it is pointed at the new one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AstTest {

    protected static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }
}
