/*
 * Writes FeedReader.db as older app versions left it, then starts MainActivity and sends migrate
 * through Launcher.send to check the map it answers. The expected maps record which rows survive
 * once the app's helper opens the old file and upgrades it from the stored version.
 */
package migration;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.garsaren.francesparaviajar.menu.Launcher;
import com.garsaren.francesparaviajar.menu.MainActivity;

import feedreader.FeedReaderHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MigrationHandlerTest {

    /** Sends the Dart side's migrate call once MainActivity has started; gives what it answers. */
    private static Object migrate() {
        // A new activity for each call, so each migrate reads the database as it is on disk at
        // that moment.
        Object[] answer = Launcher.send(
                Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine(), "migrate");
        assertEquals("success", answer[0]);
        return answer[1];
    }

    /** FeedReader.db as an earlier version of the app left it. */
    private static SQLiteDatabase oldDatabase(int version, String... tables) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase(FeedReaderHelper.DATABASE_NAME, 0, null);
        for (String table : tables) {
            db.execSQL(table);
        }
        // setVersion writes the user version that SQLiteOpenHelper compares with its own to choose
        // the upgrade it runs.
        db.setVersion(version);
        return db;
    }

    @Test
    public void version5HandsOverStarsAndTheLearnedCategoriesThatSteps6To8Keep() {
        SQLiteDatabase db = oldDatabase(5,
                FeedReaderHelper.SQL_CREATE_ENTRIES_STARS, FeedReaderHelper.SQL_CREATE_ENTRIES_LEARNED);
        db.execSQL("INSERT INTO fr_stars (fr_stars_category, fr_stars_quatity) VALUES (?, ?), (?, ?)",
                new Object[] {"greetings", 3, "hotel", 1});
        db.execSQL("INSERT INTO fr_learned (fr_learned_category) VALUES (?), (?), (?), (?)",
                new Object[] {"animals_bat", "shopping_luggage", "beach_wave", "greetings"});
        db.close();

        // Of the four learned rows only "greetings" comes back, while both star rows keep their
        // counts.
        assertEquals(Map.of("stars", Map.of("greetings", 3, "hotel", 1), "learned", List.of("greetings")),
                migrate());
    }

    @Test
    public void newInstallAndVersion2UpgradedThroughSteps3To5AnswerEmpty() {
        Map<String, Object> empty = Map.of("stars", Map.of(), "learned", List.of());
        // With no database file the app starts a fresh one, so both parts come back empty.
        assertEquals(empty, migrate());

        // Deleted so the second case starts from version 2 and not from the database that the
        // first migrate created.
        RuntimeEnvironment.getApplication().deleteDatabase(FeedReaderHelper.DATABASE_NAME);
        oldDatabase(2, FeedReaderHelper.SQL_CREATE_ENTRIES_FAVORITE).close();
        assertEquals(empty, migrate());
    }
}
