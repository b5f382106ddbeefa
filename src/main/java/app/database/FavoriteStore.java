/*
 * Keeps a set of video ids in a one-column SQLite table whose primary key lets each id appear at
 * most once. contains looks the id up, add inserts it and ignores one already there, and remove
 * deletes it.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ids of the user's favourite videos, kept in an SQLite table.
 */
public class FavoriteStore extends SQLiteOpenHelper {

    public FavoriteStore(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE favorite (video_id TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean contains(String videoId) {
        // The id is bound as an argument rather than spliced into the SQL, and try-with-resources
        // closes the cursor; a row found means true.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT video_id FROM favorite WHERE video_id = ?", new String[]{videoId})) {
            return cursor.moveToFirst();
        }
    }

    public void add(String videoId) {
        ContentValues values = new ContentValues();
        values.put("video_id", videoId);
        // With CONFLICT_IGNORE, adding an id that is already stored does nothing instead of
        // failing.
        getWritableDatabase().insertWithOnConflict("favorite", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void remove(String videoId) {
        getWritableDatabase().delete("favorite", "video_id = ?", new String[]{videoId});
    }
}
