/*
 * Room access to the cached dashboard, which is kept as a single row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.CachedDashboardEntity;

/** The last dashboard payload (DashboardRepository). */
@Dao
public interface DashboardDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void upsert(CachedDashboardEntity dashboard);

  /**
   * Only the row with id 0 is read, so upserts must use that id; with none stored, the result is
   * null.
   */
  @Query("SELECT * FROM cached_dashboard WHERE id = 0")
  CachedDashboardEntity get();
}
