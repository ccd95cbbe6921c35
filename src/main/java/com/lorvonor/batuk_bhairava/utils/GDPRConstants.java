/*
 * Runs the User Messaging Platform consent flow and starts the Mobile Ads SDK once ads may be
 * requested. gdprMessageInit refreshes consent info, shows the form if required, and initializes
 * ads in the form callback when canRequestAds is true. It also checks canRequestAds right away, so
 * consent from a prior session lets ads start without waiting. Both paths can reach
 * initializeMobileAdsSdk, where a shared AtomicBoolean lets the SDK initialize once while the
 * request configuration is reapplied on each call.
 */
package com.lorvonor.batuk_bhairava.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDPRConstants {

    /**
     * Reassigned on each gdprMessageInit call; the form callback reads this field, so it sees the
     * latest instance.
     */
    public static ConsentInformation mConsentInformation;
    /**
     * getAndSet checks and marks in one atomic step, so two paths arriving close together can't
     * both initialize the SDK.
     */
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public static void gdprMessageInit(Activity activity){
        // Tells the consent request that the user is not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        mConsentInformation = UserMessagingPlatform.getConsentInformation(activity);
        mConsentInformation.requestConsentInfoUpdate(
                activity, params, () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity, loadAndShowError -> {
                            if (loadAndShowError != null) {
                                // Consent gathering failed.
                                Log.e("AddRequested>>>",loadAndShowError.getMessage());
                            }
                            // Consent has been gathered.
                            if (mConsentInformation.canRequestAds()) {
                                initializeMobileAdsSdk(activity);
                            }
                        }),
                requestConsentError -> {
                    // Consent gathering failed.
                });

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (mConsentInformation.canRequestAds()) {
            initializeMobileAdsSdk(activity);
        }
    }

    private static void initializeMobileAdsSdk(Activity activity) {

        // Sets the child-directed and under-age tags to false and caps ad content at the T rating;
        // this runs before the once-only guard, so every call applies it.
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                .build();

        MobileAds.setRequestConfiguration(requestConfiguration);


        // The first caller sees false, sets it to true and goes on; every later call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity, initializationStatus -> {});
    }
}
