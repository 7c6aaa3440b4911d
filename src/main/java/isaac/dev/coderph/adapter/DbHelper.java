/*
 * Opens a version-1 SQLite database of the given name holding the table data(id, data); each
 * method opens its own handle and closes it before returning. getData and update address only row
 * id 1, and SQLite gives id 1 to the first row inserted into an empty table, so row 1 exists only
 * after the first insert or insertUrl. An update before that changes no rows.
 */
package isaac.dev.coderph.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the given name, holding one table of text rows. Row 1 keeps the stored JSON
 * array of custom tweaks.
 */
public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE data (id INTEGER PRIMARY KEY, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Row 1's text, or "[]" while there is none. */
    public String getData() {
        try (SQLiteDatabase db = getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT data FROM data WHERE id = ?", new String[] {"1"})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "[]";
        }
    }

    public void insert(String text) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.insert("data", null, values(text));
        }
    }

    public void update(String text) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.update("data", values(text), "id = ?", new String[] {"1"});
        }
    }

    public void insertUrl(String url) {
        // This is the same write as insert, so a URL stored in a fresh database becomes row 1's
        // text.
        insert(url);
    }

    private static ContentValues values(String text) {
        ContentValues values = new ContentValues();
        values.put("data", text);
        return values;
    }
}
