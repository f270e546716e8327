package ir.ellezo.mobile.core.database;

import app.dao.ActivityDao;
import app.dao.AppDatabase2;
import app.dao.ContactDao;
import app.dao.DealDao;
import app.dao.LinkDao;
import app.dao.NoteDao;
import app.dao.PropertyDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cache2.CachedContactEntity;
import app.cache2.CachedDashboardEntity;
import app.cache2.CachedDatasetEntity;
import app.cache2.CachedDealEntity;
import app.cache2.CachedPropertyEntity;
import app.cache2.CachedReminderEntity;
import app.cache2.PendingOperationEntity;

/**
 * The numbered accessors each return one DAO; callers rely on the type, not on the order.
 */
@Database(
    entities = {
        CachedContactEntity.class, CachedDealEntity.class, CachedPropertyEntity.class,
        CachedReminderEntity.class, CachedDashboardEntity.class, CachedDatasetEntity.class,
        PendingOperationEntity.class
    },
    version = 1,
    exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
  public abstract ActivityDao customerDao();
  public abstract PropertyDao dashboardDao();
  public abstract DealDao listingDao();
  public abstract ContactDao fileDao();
  public abstract NoteDao reminderDao();
  public abstract LinkDao noteDao();
  public abstract AppDatabase2 itemDao();
}
