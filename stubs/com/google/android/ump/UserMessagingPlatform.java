// Stand-in for Google's User Messaging Platform SDK, which no registry here serves; see README.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * One consent information per process; no consent form is ever required, so none is shown.
 */
public class UserMessagingPlatform {

    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
