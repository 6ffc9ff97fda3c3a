package feedreader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class StarsReader {

    public FeedReaderHelper helper;

    public StarsReader(final Context ctx) {
        this.helper = new FeedReaderHelper(ctx);
    }

    /**
     * Maps each category to its star count. If a category is stored in more than one row, the last
     * row read wins. A NULL quantity comes back as 0.
     */
    public Map<String, Integer> getStarCounts() {
        // Gets the data repository in read mode
        SQLiteDatabase db = this.helper.getReadableDatabase();

        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = {
                "fr_stars_category",
                "fr_stars_quatity"
        };

        Cursor cursor = db.query(
                "fr_stars",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );

        Map<String, Integer> starCounts = new HashMap<>();

        int idxCategory = cursor.getColumnIndex("fr_stars_category");
        int idxQty = cursor.getColumnIndex("fr_stars_quatity");

        // Processo os resultados
        while(cursor.moveToNext()) {
            String category = cursor.getString(idxCategory);
            Integer quantity = cursor.getInt(idxQty);

            starCounts.put(category, quantity);
        }

        cursor.close();

        return starCounts;
    }
}
