package com.norrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void llLoadsYourNameOnceTheMainLooperRuns() throws Exception {
        MainActivity.ll();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        assertFalse(yourNameLoaded());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yourNameLoaded());
    }

    @Test
    public void doSmthTakesTheFailureOfANullContext() {
        MainActivity.DoSmth(null);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    static boolean yourNameLoaded() throws Exception {
        return new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains("/libYourName.so");
    }
}
