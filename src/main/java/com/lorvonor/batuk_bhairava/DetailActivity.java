/*
 * Detail screen for the row passed in EXTRA_ITEM. onCreate shows the row's title and text at the
 * middle size, and the A+ and A- items step textSizeIndex through TEXT_SIZES. The bookmark item
 * flips the row's favourite flag, passes the row to updateFavourites and rebuilds the menu so the
 * item's title follows the flag. The list screens see the change because they read their rows
 * again on resume.
 */
package com.lorvonor.batuk_bhairava;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;
import com.lorvonor.batuk_bhairava.utils.DataBaseHandler;
import com.lorvonor.batuk_bhairava.utils.Util;

/**
 * Shows one item's text, sized by A+ and A-, and keeps its bookmark.
 */
public class DetailActivity extends Activity {

    public static final String EXTRA_ITEM = "item";

    /**
     * Util's font sizes, from smallest to largest.
     */
    static final int[] TEXT_SIZES = {Util.X_SMALL, Util.SMALL, Util.MED_FONT, Util.LARGE_FONT,
            Util.X_LARGE, Util.XX_LARGE};

    CategoryItemModel item;
    TextView textView;
    /**
     * Index 2 is MED_FONT, so each new screen opens at the middle size.
     */
    int textSizeIndex = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        item = (CategoryItemModel) getIntent().getSerializableExtra(EXTRA_ITEM);
        setTitle(item.getCategoryTitle());
        textView = findViewById(R.id.detail_text);
        textView.setText(item.getCategoryDesc());
        textView.setTextSize(TEXT_SIZES[textSizeIndex]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.bookmark).setTitle(
                item.getIsFavourites() == 1 ? R.string.remove_bookmark : R.string.bookmark);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.text_bigger || id == R.id.text_smaller) {
            // Steps to the next size and stays put past either end.
            textSizeIndex = Math.max(0, Math.min(TEXT_SIZES.length - 1,
                    textSizeIndex + (id == R.id.text_bigger ? 1 : -1)));
            // For example, at index 5 A+ gives min(5, 6) = 5, and at index 0 A- gives max(0, -1) =
            // 0.
            textView.setTextSize(TEXT_SIZES[textSizeIndex]);
            return true;
        }
        if (id == R.id.bookmark) {
            // Any value other than 1 becomes 1, and 1 becomes 0.
            item.setIsFavourites(item.getIsFavourites() == 1 ? 0 : 1);
            new DataBaseHandler(this).updateFavourites(item);
            // Makes Android call onPrepareOptionsMenu again, which retitles the bookmark item.
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
