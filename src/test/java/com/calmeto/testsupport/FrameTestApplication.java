package com.calmeto.testsupport;

import com.mivovex.utils.UtilsApplication;

/**
 * Application for tests of the framework utilities alone: the app's UtilsApplication base (MMKV,
 * utility library) without the product's start-up work.
 */
public class FrameTestApplication extends UtilsApplication {
}
