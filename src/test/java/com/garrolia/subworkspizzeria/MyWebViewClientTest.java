/*
 * Checks under Robolectric that MyWebViewClient lets an ordinary link load normally, while a
 * tapped phone number starts a dial intent and reloads the page.
 */
package com.garrolia.subworkspizzeria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MyWebViewClientTest {

    @Test
    public void tappedPhoneNumberOpensDialerAndReloads() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebView view = new WebView(activity);
        // A link: no dial, no reload
        assertFalse(new MyWebViewClient().shouldOverrideUrlLoading(view, "https://a.b/"));
        // Fakes a phone-type hit test result, so the following tel: URL looks like a tapped
        // number.
        shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.PHONE_TYPE, null));
        assertTrue(new MyWebViewClient().shouldOverrideUrlLoading(view, "tel:5551234"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());
        // The reload count covers both calls on this view, so the earlier link must not have
        // reloaded.
        assertEquals(1, shadowOf(view).getReloadInvocations());
    }
}
