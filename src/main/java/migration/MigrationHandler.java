/*
 * Reads the old FeedReader.db through a StarsReader and a LearnedReader and answers one
 * method-channel call with a map holding the star counts under "stars" and the learned categories
 * under "learned".
 */
package migration;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import feedreader.LearnedReader;
import feedreader.StarsReader;
import io.flutter.plugin.common.MethodChannel;

/** Hands the Dart side the data of the app's older database, FeedReader.db. */
public final class MigrationHandler {

    private final Context context;

    public MigrationHandler(final Context context) {
        this.context = context;
    }

    /** Answers once, with the star count of each category and the learned categories. */
    public void migrate(final MethodChannel.Result result) {
        StarsReader starsReader = new StarsReader(this.context);
        LearnedReader learnedReader = new LearnedReader(this.context);
        Map<String, Object> data = new HashMap<>();
        data.put("stars", starsReader.getStarCounts());
        data.put("learned", learnedReader.getLearnedCategories());
        // Both helpers are closed only after both reads are done and before answering, so the
        // database is not left open once the Dart side has its data.
        starsReader.helper.close();
        learnedReader.helper.close();
        result.success(data);
    }
}
