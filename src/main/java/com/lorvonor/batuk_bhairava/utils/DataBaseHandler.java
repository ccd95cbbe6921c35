/*
 * Gives access to a prebuilt SQLite database shipped in the app's assets. openDataBase copies the
 * asset into the app's databases folder if the file is missing, then opens it. getDetails and
 * updateFavourites read and write the category table through the helper's own connection. The
 * schema comes from the asset, so onCreate and onUpgrade do nothing, and the copy must happen
 * before the helper first opens the file, or the helper would create an empty database with no
 * category table.
 */
package com.lorvonor.batuk_bhairava.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DB_NAME = "batuk$bhairav.db";
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Static, so each new instance replaces it, and the static getDatabasePath uses whichever
     * context was set last.
     */
    static Context ctx;

    public DataBaseHandler(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public ArrayList<CategoryItemModel> getDetails() {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<CategoryItemModel> list = new ArrayList<>();
        // Columns are read by position (0 id, 1 title, 2 description, 3 favourite flag), so the
        // table's column order must match.
        Cursor cur = db.rawQuery("SELECT * FROM category", null);
        if (cur != null) {
            while (cur.moveToNext()) {
                CategoryItemModel item = new CategoryItemModel(cur.getInt(0), cur.getString(1),cur.getString(2));
                item.setIsFavourites(cur.getInt(3));
                list.add(item);
            }
            cur.close();
            db.close();
        }
        return list;
    }

    /**
     * Stores the item's isFavourites in its row of the category table.
     */
    public void updateFavourites(CategoryItemModel item) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Values are passed as bound arguments rather than built into the SQL text; an id with no
        // row changes nothing and raises no error.
        db.execSQL("UPDATE category SET isFavourites = ? WHERE id = ?",
                new Object[]{item.getIsFavourites(), item.getId()});
        db.close();
    }

    public void CopyDataBaseFromAsset() throws IOException {

        InputStream myInput;

        myInput = ctx.getAssets().open(DB_NAME);
        String outFileName = getDatabasePath();
        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

        // The two resources close in reverse order. On any IOException the partial output file is
        // deleted, so the next openDataBase finds no file and copies again, and then the exception
        // is rethrown.
        try (myInput; OutputStream myOutput = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each write uses only the
            // bytes actually read.
            while ((length = myInput.read(buffer)) > 0)
                myOutput.write(buffer, 0, length);

            myOutput.flush();
        } catch (IOException e) {
            new File(outFileName).delete();
            throw e;
        }
    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DB_NAME;
    }

    public SQLiteDatabase openDataBase() throws SQLException {

        File dbFile = ctx.getDatabasePath(DB_NAME);

        // A missing file triggers the asset copy first, and a failed copy becomes an unchecked
        // RuntimeException.
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
            } catch (IOException e) {
                throw new RuntimeException("Error creating database", e);
            }
        }
        // Opens a connection separate from the helper's getReadableDatabase/getWritableDatabase
        // ones; the caller owns it and closes it.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS| SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
