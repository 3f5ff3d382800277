/*
 * Implements both DAO calls on the given Room database. Inserts go through a prepared insertion
 * adapter inside a transaction. Reads run a pooled query and copy each cursor row into a
 * LocalRecentlyViewedIds.
 */
package recentlyviewed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link RecentlyViewedDao} over the recentlyViewedProducts table, in the
 * form Room's processor writes it.
 */
public final class RecentlyViewedDaoImpl implements RecentlyViewedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalRecentlyViewedIds> __insertionAdapterOfLocalRecentlyViewedIds;

  public RecentlyViewedDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the insert once and binds each entity's four fields to its
    // placeholders.
    this.__insertionAdapterOfLocalRecentlyViewedIds = new EntityInsertionAdapter<LocalRecentlyViewedIds>(__db) {
      @Override
      protected String createQuery() {
        // A row that clashes with an existing one on a primary or unique key replaces it rather
        // than failing.
        return "INSERT OR REPLACE INTO `recentlyViewedProducts` (`listing_id`,`id`,`app_identifier`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalRecentlyViewedIds value) {
        // Indexes 1 to 4 follow the column list in the INSERT; reordering one without the other
        // swaps values between columns.
        stmt.bindString(1, value.getListingId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getAppIdentifier());
        stmt.bindString(4, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final LocalRecentlyViewedIds recentlyViewedIds) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction, the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalRecentlyViewedIds.insert(recentlyViewedIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalRecentlyViewedIds> getRecentlyViewedIds(final String appIdentifier) {
    // Pooled statement with one argument; it is released in the finally block so it returns to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentlyViewedProducts WHERE app_identifier = ? ORDER BY timestamp DESC", 1);
    _statement.bindString(1, appIdentifier);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable, and stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _listingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _appIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
      final int _timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // No matching rows give an empty list.
      final List<LocalRecentlyViewedIds> _result = new ArrayList<LocalRecentlyViewedIds>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new LocalRecentlyViewedIds(_cursor.getString(_listingId), _cursor.getString(_id),
            _cursor.getString(_appIdentifier), _cursor.getString(_timestamp)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
