/*
 * Room access to cached_reminders: a bulk upsert, deletion by ids, and two reads that order or
 * filter by dueAt.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.CachedReminderEntity;

import java.util.List;

/** Cached reminders; ReminderAlarmScheduler reads the open ones to set their alarms. */
@Dao
public interface ReminderDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void upsertAll(List<CachedReminderEntity> reminders);

  @Query("SELECT * FROM cached_reminders ORDER BY dueAt")
  List<CachedReminderEntity> getAll();

  /**
   * A reminder is open when done is 0 and dueAt is set; unlike getAll, these rows come back in no
   * set order.
   */
  @Query("SELECT * FROM cached_reminders WHERE done = 0 AND dueAt IS NOT NULL")
  List<CachedReminderEntity> getPending();

  @Query("DELETE FROM cached_reminders WHERE id IN (:ids)")
  void deleteByIds(List<Long> ids);
}
