/*
 * Room access to cached_deals: a bulk upsert that replaces rows with the same key, and a read of
 * all rows newest first by cachedAt.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.CachedDealEntity;

import java.util.List;

/** Cached deals. */
@Dao
public interface DealDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void upsertAll(List<CachedDealEntity> deals);

  @Query("SELECT * FROM cached_deals ORDER BY cachedAt DESC")
  List<CachedDealEntity> getAll();
}
