/*
 * Room queue of operations: each is enqueued, read oldest first while its status is 'pending',
 * then deleted on ack or marked 'conflict'.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache2.PendingOperationEntity;

import java.util.List;

/** The offline queue that SyncRepository pushes. */
@Dao
public interface PendingOperationDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void enqueue(PendingOperationEntity operation);

  @Query("SELECT * FROM pending_operations WHERE status = 'pending' ORDER BY createdAt")
  List<PendingOperationEntity> pending();

  @Query("DELETE FROM pending_operations WHERE opId = :opId")
  void ack(String opId);

  /**
   * A conflicted row stays stored but no longer appears in pending(), so it is not pushed again.
   */
  @Query("UPDATE pending_operations SET status = 'conflict' WHERE opId = :opId")
  void conflict(String opId);
}
