/*
 * Shows only bookmarked rows: readItems keeps the rows from getDetails whose favourite flag is
 * exactly 1, and the inherited onResume passes them to the BookmarkAdapter set in onCreate.
 */
package com.lorvonor.batuk_bhairava;

import android.os.Bundle;

import com.lorvonor.batuk_bhairava.adapter.BookmarkAdapter;
import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rows whose isFavourites is 1.
 */
public class BookmarkActivity extends CategoryListActivity {

    BookmarkAdapter adapter = new BookmarkAdapter(new ArrayList<>(), this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setAdapter(adapter);
    }

    @Override
    List<CategoryItemModel> readItems() {
        List<CategoryItemModel> bookmarks = new ArrayList<>();
        // Because this runs again on each resume, a row unbookmarked in DetailActivity drops out;
        // with no favourites the list is empty.
        for (CategoryItemModel item : dataBaseHandler.getDetails()) {
            if (item.getIsFavourites() == 1) {
                bookmarks.add(item);
            }
        }
        return bookmarks;
    }

    @Override
    void updateList(List<CategoryItemModel> items) {
        adapter.updateList(items);
    }

    @Override
    boolean toggleItemViewType() {
        return adapter.toggleItemViewType();
    }
}
