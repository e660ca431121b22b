package com.norrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;
import com.calmedex.bia.dismountinfinity.BuildConfig;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as a device does and prints what a user would see; README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherIntentShowsFiveLongToastsOfOneTextAndLoadsTheLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (Toast toast : toasts) {
            System.out.println("toast " + (toast.getDuration() == Toast.LENGTH_LONG ? "LENGTH_LONG" : "LENGTH_SHORT")
                    + ": " + text(toast));
        }
        boolean loaded = MainActivityTest.yourNameLoaded();
        System.out.println("libYourName loaded: " + loaded);

        assertEquals(5, toasts.size());
        assertFalse(text(toasts.get(0)).isEmpty());
        for (Toast toast : toasts) {
            assertEquals(Toast.LENGTH_LONG, toast.getDuration());
            assertEquals(text(toasts.get(0)), text(toast));
        }
        assertTrue(loaded);
    }

    private static String text(Toast toast) {
        return ReflectionHelpers.getField(Shadow.extract(toast), "text");
    }
}
