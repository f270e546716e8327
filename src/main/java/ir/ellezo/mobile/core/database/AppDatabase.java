/*
 * Room database holding local cache tables for contacts, deals, properties, reminders, dashboard
 * and datasets, plus a table of pending operations; Room generates each abstract DAO accessor.
 */
package ir.ellezo.mobile.core.database;

import app.dao.ContactDao;
import app.dao.DatasetDao;
import app.dao.PropertyDao;
import app.dao.DealDao;
import app.dao.PendingOperationDao;
import app.dao.ReminderDao;
import app.dao.DashboardDao;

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
 * Schema version 1 with export off; changing any listed entity needs a higher version and a
 * migration, or Room refuses to open the existing database.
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
  public abstract ContactDao contactDao();
  public abstract DashboardDao dashboardDao();
  public abstract DealDao dealDao();
  public abstract PropertyDao propertyDao();
  public abstract ReminderDao reminderDao();
  public abstract PendingOperationDao pendingOperationDao();
  public abstract DatasetDao datasetDao();
}
