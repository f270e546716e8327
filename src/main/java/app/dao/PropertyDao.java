/*
 * Room access to cached_properties: a bulk upsert that replaces rows with existing keys, a
 * newest-first read by cachedAt, and deletion by a list of ids.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.CachedPropertyEntity;

import java.util.List;

/** Cached properties (SyncRepository's propertyStore). */
@Dao
public interface PropertyDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void upsertAll(List<CachedPropertyEntity> properties);

  @Query("SELECT * FROM cached_properties ORDER BY cachedAt DESC")
  List<CachedPropertyEntity> getAll();

  /**
   * Ids that are not stored are ignored.
   */
  @Query("DELETE FROM cached_properties WHERE id IN (:ids)")
  void deleteByIds(List<Long> ids);
}
