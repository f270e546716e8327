/*
 * Room access to cached_contacts: a bulk upsert that replaces rows with existing keys, a
 * newest-first read by cachedAt, and deletion by a list of ids.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.CachedContactEntity;

import java.util.List;

/** Cached contacts. */
@Dao
public interface ContactDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void upsertAll(List<CachedContactEntity> contacts);

  @Query("SELECT * FROM cached_contacts ORDER BY cachedAt DESC")
  List<CachedContactEntity> getAll();

  /**
   * An empty id list matches no rows.
   */
  @Query("DELETE FROM cached_contacts WHERE id IN (:ids)")
  void deleteByIds(List<Long> ids);
}
