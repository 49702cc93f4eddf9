package com.calmeto.testsupport;

import com.calmeto.cloud.CloudStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the tests that talk to the cloud stand-in: it starts before the application reads the
 * server addresses (once per test class, as each class runs in its own JVM); each test starts from its data file.
 */
public abstract class CloudStandInTest {
    protected static CloudStandIn cloud;

    @BeforeClass
    public static void startCloud() {
        cloud = CloudStandIn.start();
    }

    @Before
    public void resetCloud() {
        cloud.reset();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }
}
