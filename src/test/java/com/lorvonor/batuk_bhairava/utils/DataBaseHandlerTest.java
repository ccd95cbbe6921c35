/*
 * Checks that openDataBase keeps an existing database file: a title changed through the first
 * connection is still there after a second open, and getDetails still reads five rows.
 */
package com.lorvonor.batuk_bhairava.utils;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {

    @Test
    public void openDataBaseCopiesTheAssetOnceAndKeepsAnExistingFile() {
        DataBaseHandler handler = new DataBaseHandler(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = handler.openDataBase();
        db.execSQL("UPDATE category SET title = 'Changed' WHERE id = 1");
        db.close();
        // Copying from the assets a second time would bring back the original title.
        handler.openDataBase().close();
        List<CategoryItemModel> rows = handler.getDetails();
        assertEquals(5, rows.size());
        assertEquals("Changed", rows.get(0).getCategoryTitle());
    }
}
