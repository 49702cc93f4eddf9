/*
 * Chooses server base addresses from three boolean flags read from shared preferences: trial code,
 * test and develop. Each method reads the flags again on every call and caches nothing, so a
 * change to the stored flags takes effect on the next call. In most methods a set trial flag
 * selects a _TCODE host with TRIAL_DRESS appended. Otherwise the test flag chooses between the
 * test-side hosts and the online host, and the develop flag only matters when test is set. The
 * host values themselves come from Constants.
 */
package com.selrivia.frame10.constants;

import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class UrlConstant {
   public static final int RELEASE_NET = 1;
   public static final int PPR_URL = 3;
   public static final int STAFF_USE = 4;
   public static int type = 3;
   public static String BASE_URL = "";

   static {
      // Set once when the class loads, to the test server; no method in this class reassigns it,
      // so it keeps this value whatever the stored flags say.
      BASE_URL = Constants.TestServer;
   }

    /**
     * Worked example: trial false, test true and develop false returns Constants.TestServer; trial
     * true with test and develop both true returns DevelopServer_TCODE followed by TRIAL_DRESS;
     * all three false, the defaults passed here, returns Constants.Online.
     */
    public static String isUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        //试用码
        if (isTrialCode) {
            return isTest ? (isDevelop ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.TestServer_TCODE + Constants.TRIAL_DRESS) :
                    (Constants.Online_TCODE + Constants.TRIAL_DRESS);
        } else {
            return isTest ? (isDevelop ? Constants.DevelopServer : Constants.TestServer) : (Constants.Online);
        }
    }

    /**
     * Makes the same choice as the non-trial branch of isUrl, but the trial flag is never read, so
     * a trial user still gets the plain DevelopServer, TestServer or Online host.
     */
    public static String isTrialUrl() {
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);

        return isTest ? (isDevelop ? Constants.DevelopServer : Constants.TestServer) : (Constants.Online);

    }

    public static String isBBSUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        //试用码
        if (isTrialCode) {
            // In trial mode only the test flag is read: test true gives DevelopServer_TCODE plus
            // TRIAL_DRESS, so TestServer_TCODE is never chosen here and isDevelop has no effect on
            // this branch.
            return isTest ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.Online_TCODE + Constants.TRIAL_DRESS;
        } else {
            return isTest ? (isDevelop ? "http://dev.service.example:9132" : "http://" + "test.service.example:9132")
                    : ("http://" + "bbs.cloud.example");
        }
    }

    /**
     * Picks the same host as isUrl for every combination of the three flags.
     */
    public static String isWeatherUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTrialCode) {
            return isTest ? (isDevelop ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.TestServer_TCODE + Constants.TRIAL_DRESS) :
                    (Constants.Online_TCODE + Constants.TRIAL_DRESS);
        } else {
            return isTest ? (isDevelop ? Constants.DevelopServer : Constants.TestServer) : (Constants.Online);
        }
    }
    public static String isControlUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        //试用码
        if (isTrialCode) {
            return isTest ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.Online_TCODE + Constants.TRIAL_DRESS;
        } else {
            // The non-trial hosts are literals written here rather than Constants values; the
            // trial branch follows the same rule as isBBSUrl.
            return isTest ? (isDevelop ? "http://dev.service.example:9133" : "http://" + "test.service.example:9133")
                    : ("http://" + "control.cloud.example");
        }
    }
    public static String isControlUrl_YTGC() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        //试用码
        if (isTrialCode) {
            return isTest ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.Online_TCODE + Constants.TRIAL_DRESS;
        } else {
            // The three YTGC hosts come from Constants and are chosen by the same
            // test-then-develop nesting.
            return isTest ? (isDevelop ? Constants.URL_Server_YTGC_DEV : Constants.URL_Server_YTGC_TEST)
                    : Constants.URL_Server_YTGC_ONLINE;
        }
    }
    public static String isUrlH5() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTrialCode) {
            return isTest ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.Online_TCODE + Constants.TRIAL_DRESS;
        } else {
            // The H5 hosts are separate Constants entries, while trial mode uses the same rule as
            // isBBSUrl.
            return isTest ? (isDevelop ? Constants.DevelopServerH5 : Constants.TestServerH5) : (Constants.OnlineH5);
        }
    }

    /**
     * Has no trial branch, so the result is always a V2PHONE host plus the PHONE path; for
     * example, test true and develop false gives V2PHONE_TEXT + PHONE.
     */
    public static String phoneUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        return isTest ? (isDevelop ? Constants.V2PHONE_DEV + Constants.PHONE : Constants.V2PHONE_TEXT + Constants.PHONE) :
                (Constants.V2PHONE + Constants.PHONE);
    }


    /**
     * Mirrors phoneUrl with the V2EMAIL hosts and the EMAIL suffix; the trial flag does not change
     * the result.
     */
    public static String emailUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        return isTest ? (isDevelop ? Constants.V2EMAIL_DEV + Constants.EMAIL : Constants.V2EMAIL_TEXT + Constants.EMAIL) :
                (Constants.V2EMAIL + Constants.EMAIL);
    }

    public static String v2phoneUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        //试用码
        if (isTrialCode) {
            return isTest ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.Online_TCODE + Constants.TRIAL_DRESS;
        } else {
            // Returns the bare V2PHONE host without the PHONE suffix that phoneUrl adds, and
            // unlike phoneUrl it switches to the trial host when the trial flag is set.
            return isTest ? (isDevelop ? Constants.V2PHONE_DEV : Constants.V2PHONE_TEXT) : (Constants.V2PHONE);
        }
    }

    public static String updateUrl() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        //试用码
        if (isTrialCode) {
            return isTest ? Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS :
                    Constants.Online_TCODE + Constants.TRIAL_DRESS;
        } else {
            // Develop and test together give UPDATE_DEV, test alone gives UPDATE_TEXT, and test
            // unset gives UPDATE_ONLINE.
            return isTest ? (isDevelop ? Constants.UPDATE_DEV : Constants.UPDATE_TEXT) : (Constants.UPDATE_ONLINE);
        }
    }

}
