package com.calmeto.testsupport;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calmeto.cloud.CloudStandIn;
import com.calmeto.login.AppSteps;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tests that talk to the cloud stand-in: it starts before the application reads the
 * server addresses (once per test class, as each class runs in its own JVM); each test starts from its data file.
 */
public abstract class CloudStandInTest {
    protected static CloudStandIn cloud;
    private final List<Activity> screens = new ArrayList<>();

    @BeforeClass
    public static void startCloud() {
        cloud = CloudStandIn.start();
    }

    @Before
    public void resetCloud() {
        cloud.reset();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                screens.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * A test ends once the screens it opened have the answers to their requests: an answer still out would come to the
     * main looper while the next test's application is being made.
     */
    @After
    public void settle() {
        Await.until(() -> screens.stream().allMatch(AppSteps::answered));
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }
}
