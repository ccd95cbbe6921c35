/*
 * Robolectric tests of MainActivity and the list code it shares: the rows shown, the list and grid
 * switch, the ads request configuration, the banner height and a row click. titles and rowType
 * read the RecyclerView's laid-out child views, and DetailActivityTest and StartApp use them too.
 */
package com.lorvonor.batuk_bhairava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the title view of each child in order. Only rows that have been laid out have a child,
     * so a short screen gives fewer titles.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.cat_item_title)).getText().toString());
        }
        return titles;
    }

    static int rowType(RecyclerView list) {
        return list.getChildViewHolder(list.getChildAt(0)).getItemViewType();
    }

    /**
     * The 800dp height gives room for all five rows, since titles sees only laid-out rows.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void showsTheAssetTitlesInTableOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(Arrays.asList("Introduction", "Morning Reading", "Evening Reading", "Hymn of Praise",
                "Closing Words"), titles(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void switchShowsGridRowsThenTheListAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        shadowOf(activity).clickMenuItem(R.id.switch_view);
        // Idling the main looper lets the new layout manager lay the rows out before the row type
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // The adapter starts in list mode, so the first switch gives grid rows of type 1 and the
        // second switch returns to type 0.
        assertEquals(1, rowType(list));
        shadowOf(activity).clickMenuItem(R.id.switch_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(0, rowType(list));
    }

    @Test
    public void startsTheAdsSdkWithItsRequestConfiguration() {
        Robolectric.setupActivity(MainActivity.class);
        // Reads the process-wide configuration, which is expected to hold these three values after
        // MainActivity has started.
        RequestConfiguration configuration = MobileAds.getRequestConfiguration();
        assertEquals(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE,
                configuration.getTagForChildDirectedTreatment());
        assertEquals(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE,
                configuration.getTagForUnderAgeOfConsent());
        assertEquals(RequestConfiguration.MAX_AD_CONTENT_RATING_T, configuration.getMaxAdContentRating());
    }

    @Test
    public void bannerSpaceFollowsTheScreenHeight() {
        // Each pair is a screen height and the banner height it should get, both in dp. For
        // example, 640dp at a density of 2 expects Math.round(50 * 2) = 100 pixels.
        for (int[] height : new int[][] {{400, 32}, {640, 50}, {800, 90}}) {
            RuntimeEnvironment.setQualifiers("h" + height[0] + "dp");
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            float density = activity.getResources().getDisplayMetrics().density;
            assertEquals(Math.round(height[1] * density), activity.findViewById(R.id.banner_space).getHeight());
        }
    }

    @Test
    public void rowClickOpensTheItem() {
        // In table order, row 1 is Morning Reading, so the detail screen built from the started
        // intent must show that title and the row's description.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        assertEquals("Morning Reading", detail.getTitle().toString());
        assertEquals(((CategoryItemModel) started.getSerializableExtra(DetailActivity.EXTRA_ITEM)).getCategoryDesc(),
                ((TextView) detail.findViewById(R.id.detail_text)).getText().toString());
    }
}
