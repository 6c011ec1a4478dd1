package tmpcheck;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
    @Test
    public void resources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Order Ready", app.getString(com.galtenix.app.R.string.app_name));
        android.view.View v = android.view.LayoutInflater.from(app).inflate(com.galtenix.app.R.layout.activity_splash, null);
        standin.Server s = standin.Server.start(0);
        s.stop();
    }
}
