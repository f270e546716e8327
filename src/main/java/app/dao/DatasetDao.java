/*
 * Room access to cached_datasets: a bulk upsert that replaces rows with existing keys, a
 * newest-first read by cachedAt, and deletion of one row by its string id.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.CachedDatasetEntity;

import java.util.List;

/** Cached filing data sets (ItemRepository). */
@Dao
public interface DatasetDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void upsertAll(List<CachedDatasetEntity> datasets);

  @Query("SELECT * FROM cached_datasets ORDER BY cachedAt DESC")
  List<CachedDatasetEntity> getAll();

  /**
   * Deleting an id that is not stored changes nothing.
   */
  @Query("DELETE FROM cached_datasets WHERE id = :datasetId")
  void deleteById(String datasetId);
}
