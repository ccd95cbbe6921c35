/*
 * Picks one of three banner heights, in pixels, from dimen resources, based on the screen height
 * in dp.
 */
package com.lorvonor.batuk_bhairava.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lorvonor.batuk_bhairava.R;

public class AppConstant {

    /**
     * Returns pixels, since getDimension converts the dimen resource to px.
     */
    public static float getSmartBannerHeightPx(Context context) {
        final float smartHeight32 = context.getResources().getDimension(R.dimen.banner_height_32);
        final float smartHeight50 = context.getResources().getDimension(R.dimen.banner_height_50);
        final float smartHeight90 = context.getResources().getDimension(R.dimen.banner_height_90);


        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenHeight = displayMetrics.heightPixels;
        final float density = displayMetrics.density;
        // Pixels divided by density gives dp. For example, 1920 px at density 3.0 is 640 dp, which
        // falls in the middle band and returns banner_height_50. Both bounds are inclusive, so
        // exactly 400 dp gives the 32 resource.
        float dpHeight = screenHeight / density;

        if (dpHeight <= 400) {
            return smartHeight32;
        } else if (dpHeight <= 720) {
            return smartHeight50;
        }
        return smartHeight90;
    }
}
