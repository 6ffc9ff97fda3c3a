package feedreader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LearnedReader {

    public FeedReaderHelper helper;

    public LearnedReader(final Context ctx) {
        this.helper = new FeedReaderHelper(ctx);
    }

    /**
     * Returns one entry per fr_learned row, duplicates included. The order is not guaranteed
     * because no sort is given. An empty table yields an empty list.
     */
    public List<String> getLearnedCategories() {
        // Gets the data repository in read mode
        SQLiteDatabase db = this.helper.getReadableDatabase();

        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = { "fr_learned_category" };

        Cursor cursor = db.query(
                "fr_learned",   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );

        List<String> learnedCategories = new ArrayList<>();

        // The column is in the projection, so this index is never -1.
        int idxCategory = cursor.getColumnIndex("fr_learned_category");

        // Processo os resultados
        while(cursor.moveToNext()) {
            String category = cursor.getString(idxCategory);

            learnedCategories.add(category);
        }

        cursor.close();

        return learnedCategories;
    }
}
