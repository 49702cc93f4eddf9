package com.calmeto.luminous_hpv_lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.calmeto.cloud.CloudStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start command (README): {@code mvn -B test -Dtest=LaunchApp}. Starts the cloud stand-in, then the manifest's
 * launcher activity with the app's Application, follows the activities the app starts by itself and writes a PNG
 * of each screen to target/screens/. The default test run skips this class (its name has no "Test").
 * With -Dlaunch.account=NAME -Dlaunch.password=PW the login screen is filled and its login button pressed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LaunchApp {
    private static CloudStandIn cloud;

    /** Before the Application is created, so the app's server addresses point at the stand-in. */
    @BeforeClass
    public static void startCloud() {
        cloud = CloudStandIn.start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= 8; n++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screenshot(activity, new File(dir, n + "-" + cls.getSimpleName() + ".png"));
            if (activity.getClass().getSimpleName().equals("V2LoginActivity") && System.getProperty("launch.account") != null) {
                login(activity);
            }
            Intent next = null;
            // the app's timers run on the main looper, its network answers come on other threads: wait for both
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                ResolveInfo r = activity.getPackageManager().resolveActivity(next, 0);
                if (r != null) next.setClassName(r.activityInfo.packageName, r.activityInfo.name);
            }
            if (next == null) screenshot(activity, new File(dir, n + "-" + cls.getSimpleName() + "-last.png"));
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    private static void login(Activity activity) {
        android.widget.EditText user = activity.findViewById(activity.getResources().getIdentifier("et_user_id", "id", activity.getPackageName()));
        android.widget.EditText pwd = activity.findViewById(activity.getResources().getIdentifier("et_user_pwd", "id", activity.getPackageName()));
        user.setText(System.getProperty("launch.account"));
        pwd.setText(System.getProperty("launch.password", ""));
        activity.findViewById(activity.getResources().getIdentifier("tv_login", "id", activity.getPackageName())).performClick();
    }

    static void screenshot(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 10; i++) { // let work on background threads (image loading) post its results
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (decor.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("LaunchApp: screen " + out);
    }
}
