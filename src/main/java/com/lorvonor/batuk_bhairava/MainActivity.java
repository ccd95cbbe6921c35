/*
 * Launcher list of every row from getDetails, shown through a CategoryItemAdapter, with a menu
 * item that opens BookmarkActivity. All other list behaviour comes from CategoryListActivity.
 */
package com.lorvonor.batuk_bhairava;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.lorvonor.batuk_bhairava.adapter.CategoryItemAdapter;
import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;
import com.lorvonor.batuk_bhairava.utils.GDPRConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: every row of the category table, and the way to the bookmarks.
 */
public class MainActivity extends CategoryListActivity {

    /**
     * Created with no rows; the first onResume fills it.
     */
    CategoryItemAdapter adapter = new CategoryItemAdapter(new ArrayList<>(), this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setAdapter(adapter);
        // MainActivityTest checks the MobileAds request configuration once this activity has
        // started.
        GDPRConstants.gdprMessageInit(this);
    }

    @Override
    List<CategoryItemModel> readItems() {
        return dataBaseHandler.getDetails();
    }

    @Override
    void updateList(List<CategoryItemModel> items) {
        adapter.updateList(items);
    }

    @Override
    boolean toggleItemViewType() {
        return adapter.toggleItemViewType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The parent adds list_menu after main_menu, so the switch item appears here too.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bookmarks) {
            startActivity(new Intent(this, BookmarkActivity.class));
            return true;
        }
        // Passing other items up keeps the switch item working.
        return super.onOptionsItemSelected(item);
    }
}
