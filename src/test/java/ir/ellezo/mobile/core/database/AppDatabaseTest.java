/*
 * Builds the Room AppDatabase on a named file, upserts one CachedDatasetEntity through datasetDao
 * and reads it back. It expects a single row with the same name.
 */
package ir.ellezo.mobile.core.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.cache2.CachedDatasetEntity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
  @Test
  public void storesAndReadsCachedDataset() {
    // allowMainThreadQueries is needed because the DAO is called directly on the test's main
    // thread, which Room otherwise refuses.
    AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "divar_filing_cache.db")
        .allowMainThreadQueries().build();
    db.datasetDao().upsertAll(Collections.singletonList(new CachedDatasetEntity("ds-1", "Tehran flats", 12, "Tehran", null, null, 5L)));
    List<CachedDatasetEntity> rows = db.datasetDao().getAll();
    assertEquals(1, rows.size());
    assertEquals("Tehran flats", rows.get(0).getName());
    // Closing releases the file-backed database for later tests.
    db.close();
  }
}
