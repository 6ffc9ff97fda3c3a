/*
 * Owns the SQLite schema for the fr_favorite, fr_stars and fr_learned tables. A new database gets
 * all three tables straight from onCreate. An existing one is brought forward by onUpgrade, which
 * calls updateTables once for each version crossed. Steps 3 to 5 create or rebuild tables, and
 * steps 6 to 8 remove fixed sets of learned categories from fr_learned through the delete helpers.
 * The table and column names in the create statements are the ones the readers in this package
 * query.
 */
package feedreader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FeedReaderHelper extends SQLiteOpenHelper {

    /**
     * Raising this needs a matching branch in updateTables, because onUpgrade runs one step for
     * each version crossed.
     */
    public static final int DATABASE_VERSION = 8;
    public static final String DATABASE_NAME = "FeedReader.db";

    public static final String SQL_CREATE_ENTRIES_FAVORITE =
            "CREATE TABLE fr_favorite (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "fr_languageSelected TEXT" + "," +
                    "fr_languageCell TEXT" + "," +
                    "fr_txt TEXT" +
                    ")";


    public static final String SQL_CREATE_ENTRIES_STARS =
            "CREATE TABLE fr_stars (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "fr_stars_category TEXT" + "," +
                    "fr_stars_quatity INT" +
                    ")";

    public static final String SQL_CREATE_ENTRIES_LEARNED =
            "CREATE TABLE fr_learned (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "fr_learned_category TEXT" +
                    ")";


    public FeedReaderHelper(Context context) {
        // Passing DATABASE_VERSION here makes SQLiteOpenHelper call onCreate, onUpgrade or
        // onDowngrade when the database is opened.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES_FAVORITE);
        db.execSQL(SQL_CREATE_ENTRIES_STARS);
        db.execSQL(SQL_CREATE_ENTRIES_LEARNED);
    }
    // Applies every schema step from oldVersion + 1 up to newVersion
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // For example, going from 5 to 8, the loop calls updateTables with 6, 7 and 8, then stops
        // at i = 8 because 9 exceeds 8.
        for (int i = oldVersion; i + 1 <= newVersion; i++)
            updateTables(db, i + 1);
    }
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Here oldVersion is above newVersion, so the loop in onUpgrade runs zero times and no
        // step is applied.
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Versions with no branch, such as 1 or 2, fall through without changing the database.
     */
    public final void updateTables(SQLiteDatabase db, int version) {
        if (version == 3) {
            db.execSQL(SQL_CREATE_ENTRIES_STARS);
        } else if (version == 4) {
            // Without this drop, the CREATE TABLE that follows would fail, since fr_stars already
            // exists from step 3 or from onCreate.
            db.execSQL("DROP TABLE IF EXISTS fr_stars");
            db.execSQL(SQL_CREATE_ENTRIES_STARS);
        } else if (version == 5) {
            db.execSQL("DROP TABLE IF EXISTS fr_favorite");
            db.execSQL(SQL_CREATE_ENTRIES_LEARNED);
        } else if (version == 6) {
            deleteAnimalCategories(db);
        } else if (version == 7) {
            deleteShoppingCategories(db);
        } else if (version == 8) {
            deleteAdjectiveCategories(db);
        }
    }

    public final void deleteAnimalCategories(SQLiteDatabase db) {
        // The list is spliced straight into the IN clause, so each entry must stay a single-quoted
        // literal separated by commas. Rows whose category is not listed are kept, and if nothing
        // matches, nothing is deleted.
        final String animalCategories =
                "'animals_bat','animals_bee','animals_beetle','animals_bird','animals_butterfly',"
                + "'animals_chicken','animals_dolphin','animals_duck','animals_fish','animals_shark',"
                + "'animals_snake','animals_turtle','animals_whale','animals_rooster','animals_parrot',"
                + "'animals_owl','nature_tree','nature_flower','nature_grass','hospital_mask',"
                + "'hospital_ointment','hospital_serum','hospital_medication'";

        final String whereClause = "fr_learned_category"
                + " IN ("
                   + animalCategories
                + ")";

        String sqlDeletion = "DELETE FROM fr_learned"
                + " WHERE " + whereClause;

        db.execSQL(sqlDeletion);
    }

    public final void deleteAdjectiveCategories(SQLiteDatabase db) {
        final String adjectiveCategories =
                "'adjectives_boring','adjectives_nice','beach_wave','adjectives_2_careful',"
                + "'adjectives_insecure','people_parents','adjectives_confident'";

        final String whereClause = "fr_learned_category"
                + " IN ("
                + adjectiveCategories
                + ")";

        String sqlDeletion = "DELETE FROM fr_learned"
                + " WHERE " + whereClause;

        db.execSQL(sqlDeletion);
    }

    public final void deleteShoppingCategories(SQLiteDatabase db) {
        // Same IN-list pattern as the other delete helpers, here removing two categories.
        final String shoppingCategories = "'shopping_stationery','shopping_luggage'";
        final String whereClause = "fr_learned_category"
                + " IN ("
                + shoppingCategories
                + ")";

        String sqlDeletion = "DELETE FROM fr_learned"
                + " WHERE " + whereClause;

        db.execSQL(sqlDeletion);
    }

}
