/*
 * Base of the two list screens. onCreate opens the database, gives the RecyclerView a linear
 * layout and sizes the banner space. Each onResume then asks the subclass for its rows through
 * readItems and hands that same list to updateList. The switch menu item asks the subclass's
 * adapter to toggle its row type and installs a matching layout manager. A row click starts
 * DetailActivity with the row at that position. Subclasses must set their adapter after calling
 * super.onCreate, because recyclerView is assigned there.
 */
package com.lorvonor.batuk_bhairava;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonor.batuk_bhairava.adapter.BookmarkAdapter;
import com.lorvonor.batuk_bhairava.adapter.CategoryItemAdapter;
import com.lorvonor.batuk_bhairava.utils.AppConstant;
import com.lorvonor.batuk_bhairava.utils.CategoryItemModel;
import com.lorvonor.batuk_bhairava.utils.DataBaseHandler;

import java.util.List;

/**
 * What both list screens share: rows read again on resume, the switch, the banner and the click.
 */
public abstract class CategoryListActivity extends Activity
        implements CategoryItemAdapter.Callback, BookmarkAdapter.Callback {

    DataBaseHandler dataBaseHandler;
    RecyclerView recyclerView;
    /**
     * The rows read on the last resume. onItemClick indexes this list by adapter position, so it
     * must be the list that was passed to updateList.
     */
    List<CategoryItemModel> items;

    abstract List<CategoryItemModel> readItems();

    abstract void updateList(List<CategoryItemModel> items);

    /** Returns the new mode, true for list. */
    abstract boolean toggleItemViewType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dataBaseHandler = new DataBaseHandler(this);
        // Copies the prebuilt database from the assets on first run.
        dataBaseHandler.openDataBase().close();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.banner_space).getLayoutParams().height =
                (int) AppConstant.getSmartBannerHeightPx(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        items = readItems();
        updateList(items);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // MainActivity inflates its own menu and then calls this, so its screen shows the items of
        // both menus.
        getMenuInflater().inflate(R.menu.list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.switch_view) {
            return super.onOptionsItemSelected(item);
        }
        // A new layout manager lays every row out again, in the new view type.
        recyclerView.setLayoutManager(toggleItemViewType()
                ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
        return true;
    }

    @Override
    public void onItemClick(int pos, int color) {
        startActivity(new Intent(this, DetailActivity.class)
                .putExtra(DetailActivity.EXTRA_ITEM, items.get(pos)));
    }
}
