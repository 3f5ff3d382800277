/*
 * Room implementation with no queries: it keeps the database it is given, and its list of required
 * type converters is empty.
 */
package user;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link UserDao}, which declares no queries.
 */
public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
