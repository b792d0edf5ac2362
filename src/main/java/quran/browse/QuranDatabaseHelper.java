/*
 * Stores display settings, ayat bookmarks and a last position in a local SQLite database named
 * "database" at schema version 3. onCreate defines the three tables, and any version change drops
 * all of them and recreates them empty, losing saved rows. getSettings and saveSettings read and
 * update the settings row. getBookmarks loads every bookmark row into Bookmark objects by column
 * position, so these reads depend on the column order set in onCreate.
 */
package quran.browse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class QuranDatabaseHelper extends SQLiteOpenHelper {
    public final ArrayList<Bookmark> getBookmarks() {
        ArrayList<Bookmark> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        if (db != null) {
            cursor = db.rawQuery("SELECT * FROM ayat_bookmark_table",null);
        }
        // An empty bookmark table gives null rather than an empty list, so callers must check for
        // null.
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                int sura = cursor.getInt(1);
                int ayat = cursor.getInt(2);
                String suraName = cursor.getString(3);
                String arabic = cursor.getString(4);
                String amharic = cursor.getString(5);
                // The id column is not a constructor argument, so it is set after the Bookmark is
                // built.
                Bookmark bookmark = new Bookmark(sura,ayat,suraName,arabic,amharic);
                bookmark.id = id;
                list.add(bookmark);
            } while (cursor.moveToNext());
        } else {
            list = null;
        }
        cursor.close();

        return list;

    }

    public final void saveSettings(FontSettings settings) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String id = String.valueOf(settings.id);
        values.put("color_name", settings.color);
        values.put("ar_font_name", settings.arabic_font_style);
        values.put("am_font_name", settings.amharic_font_style);
        values.put("ar_size", settings.amharic_font_size);
        values.put("am_size", settings.arabic_font_size);
        // Changes only the row whose id matches settings.id; if no such row exists nothing is
        // written, because update never inserts.
        database.update("datatable", values, "id = ?", new String[] {id});
        database.close();
    }

    public QuranDatabaseHelper(Context context) {
        super(context, "database", null, 3);
    }

    public final FontSettings getSettings() {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = null;
        if (database != null) {
            cursor = database.rawQuery("SELECT * FROM datatable",null);
        }
        FontSettings settings = null;
        // Only the first row of datatable is read and any later rows are ignored; an empty table
        // returns null.
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            int color = cursor.getInt(1);
            String arabic = cursor.getString(2);
            String amharic = cursor.getString(3);
            int arabicSize = cursor.getInt(4);
            int amharicSize = cursor.getInt(5);
            settings = new FontSettings(id,color,arabic,amharic,arabicSize,amharicSize);
        }

        cursor.close();
        database.close();
        return settings;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the indexes that getSettings and getBookmarks read: id at 0,
        // then 1, 2 and 3, with the two integer columns at 4 and 5.
        db.execSQL(" CREATE TABLE datatable (" +
                " id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " color_name INTEGER," +
                " ar_font_name TEXT," +
                " am_font_name TEXT," +
                " ar_size INTEGER," +
                " am_size INTEGER);");
        db.execSQL(" CREATE TABLE ayat_bookmark_table" +
                " ( id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " sura_position INTEGER," +
                " ayat_position INTEGER," +
                " sura_name TEXT," +
                " arabic_txt TEXT," +
                " amharic_txt TEXT);");
        db.execSQL(" CREATE TABLE last_table" +
                " ( id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " sura_pos INTEGER," +
                " ayat_pos INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS datatable");
        db.execSQL("DROP TABLE IF EXISTS ayat_bookmark_table");
        db.execSQL("DROP TABLE IF EXISTS last_table");
        this.onCreate(db);

    }
}
