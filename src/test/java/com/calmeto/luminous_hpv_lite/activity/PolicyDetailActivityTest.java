/*
 * Builds the policy page under Robolectric from a bare Intent whose "eb_policy_extra" is false. It
 * checks that the page then takes the agreement title and loads the agreement address from
 * Constants into its WebView.
 */
package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The policy page: the privacy policy, or the user agreement when the extra asks for it. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailActivityTest {

    @Test
    public void theAgreementExtraShowsTheAgreement() {
        Activity page = Robolectric.buildActivity(PolicyDetailActivity.class,
                new Intent().putExtra("eb_policy_extra", false)).setup().get();
        assertEquals(page.getString(R.string.info_agreement_text), ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        // The WebView shadow records the last URL handed to it, so the check needs no page to
        // actually load.
        assertEquals(Constants.SMARTLINK_PRIVACY_POLICY_AGREEMENT_ZHCN_TXT, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
