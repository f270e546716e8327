package ir.ellezo.mobile.core.database;

import app.dao.ActivityDao;
import app.dao.AppDatabase2;
import app.dao.ContactDao;
import app.dao.DealDao;
import app.dao.LinkDao;
import app.dao.NoteDao;
import app.dao.PropertyDao;

import app.persistence.FlowSource;

/**
 * The numbered accessors each return one DAO; callers rely on the type, not on the order.
 */
public abstract class AppDatabase extends FlowSource {
  public abstract ActivityDao firstDao();
  public abstract PropertyDao secondDao();
  public abstract DealDao thirdDao();
  public abstract ContactDao fourthDao();
  public abstract NoteDao fifthDao();
  public abstract LinkDao sixthDao();
  public abstract AppDatabase2 seventhDao();
}
