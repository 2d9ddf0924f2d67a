/*
 * Boots the app the way a launcher would and saves a PNG of the first screen. It checks that the
 * Application is Kindlenewclass1, then finds the MAIN/LAUNCHER activity through the package
 * manager instead of naming it, and starts it visible. After letting pending main-thread work run,
 * it draws the decor view into a bitmap and writes it to the path in the screenshot property, or
 * to target/screenshots/start.png.
 */
package com.aldevel.Holiday.Photo.Frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone does: the manifest's Application, then its launcher activity, and leaves a PNG of the
 * screen.
 *   mvn -q test -Dtest=StartScreenTest [-Dscreenshot=path.png] [-Dqualifiers=w411dp-h891dp-xxhdpi]
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("qualifiers");
        // Qualifiers are set before the Application is fetched and the activity built, so
        // resources resolve for the chosen screen; an empty property counts as absent.
        if (qualifiers != null && !qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Kindlenewclass1);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // The class is loaded from the launch intent's component name, so the test follows
        // whichever activity the manifest marks as launcher.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        // Runs whatever the activity posted to the main looper during setup, so the screenshot
        // includes it.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size as laid out after visible().
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        File png = new File(System.getProperty("screenshot", "target/screenshots/start.png")).getAbsoluteFile();
        // The mkdirs result is ignored; if the folder cannot be made, the stream below fails to
        // open instead.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(screen.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Started " + cls.getName() + "; screenshot: " + png);
    }
}
