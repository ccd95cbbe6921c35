/*
 * Robolectric tests of DetailActivity. One test steps the text size down and up past both ends.
 * The other bookmarks a row from MainActivity, finds it in BookmarkActivity and removes it again,
 * building each next screen from the intent that the previous one started.
 */
package com.lorvonor.batuk_bhairava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void textSizeStepsThroughUtilSizesAndStopsAtBothEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(DetailActivity.EXTRA_ITEM, new CategoryItemModel(1, "Title", "Text"));
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.detail_text);
        // Takes the starting size as 20 and derives the pixels per unit from it.
        float scale = text.getTextSize() / 20;
        // Three A- clicks give 16, 14, then stay at 14; six A+ clicks then give 16, 20, 22, 26, 28
        // and stay at 28.
        int[] sizes = {16, 14, 14, 16, 20, 22, 26, 28, 28};
        for (int i = 0; i < sizes.length; i++) {
            shadowOf(activity).clickMenuItem(i < 3 ? R.id.text_smaller : R.id.text_bigger);
            assertEquals(sizes[i] * scale, text.getTextSize(), 0.01);
        }
    }

    @Test
    public void bookmarkIsListedUntilItIsRemoved() {
        // In the table order MainActivityTest asserts, the third row is Evening Reading.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(detail).clickMenuItem(R.id.bookmark);

        ActivityController<BookmarkActivity> bookmarks = Robolectric.buildActivity(BookmarkActivity.class).setup();
        RecyclerView list = bookmarks.get().findViewById(R.id.recycler_view);
        assertEquals(Collections.singletonList("Evening Reading"), MainActivityTest.titles(list));
        shadowOf(bookmarks.get()).clickMenuItem(R.id.switch_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MainActivityTest.rowType(list));

        list.getChildAt(0).performClick();
        // Pausing first means the resume below runs onResume, which reads the rows again.
        bookmarks.pause();
        detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(bookmarks.get()).getNextStartedActivity()).setup().get();
        // The row was read back from the database with its flag at 1, so the menu offers removal.
        assertEquals("Remove bookmark",
                shadowOf(detail).getOptionsMenu().findItem(R.id.bookmark).getTitle().toString());
        shadowOf(detail).clickMenuItem(R.id.bookmark);
        bookmarks.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }
}
