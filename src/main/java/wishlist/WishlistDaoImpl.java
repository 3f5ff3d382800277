/*
 * Room implementation with no queries: it keeps its database, and its list of required type
 * converters is empty.
 */
package wishlist;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link WishlistDao}, which declares no queries.
 */
public final class WishlistDaoImpl implements WishlistDao {
  private final RoomDatabase __db;

  public WishlistDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
