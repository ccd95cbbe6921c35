// Stand-in for the Google Mobile Ads SDK, which no registry here serves; see README.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Keeps the request configuration set on it; initialize loads no ads and calls its listener.
 */
public class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called at once. The SDK calls back later.
        listener.onInitializationComplete(new OnInitializationCompleteListener.InitializationStatus() {});
    }
}
