/*
 * Each write runs in its own transaction and commits only after its statement succeeds, while
 * reads copy a single query's cursor into RoomSearchItem objects. The insertion adapter and the
 * three delete statements are built once in the constructor and reused by every call. A delete
 * statement is acquired before binding and released after its transaction ends. One converter
 * instance owned by the DAO turns the title list to and from text.
 */
package searchhistory;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of [SearchHistoryDao] over the recent_search table, in the form Room's
 * processor writes it; the title list column goes through
 * [ListJsonConverter].
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomSearchItem> __insertionAdapterOfRoomSearchItem;

  private final ListJsonConverter __listJsonConverter = new ListJsonConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteNewest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomSearchItem = new EntityInsertionAdapter<RoomSearchItem>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts on a unique constraint is replaced rather than rejected. The seven
        // placeholders are bound below in this column order.
        return "INSERT OR REPLACE INTO `recent_search` (`keyword`,`categoryId`,`category`,`parentCategoryId`,`parentCategoryTitleList`,`type`,`dateAdded`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomSearchItem value) {
        // Indices are 1-based and follow the column list. The nullable category and parent id get
        // an explicit NULL, while the title list always goes through the converter, which also
        // receives null lists.
        stmt.bindString(1, value.getKeyword());
        stmt.bindString(2, value.getCategoryId());
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getParentCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentCategoryId());
        }
        stmt.bindString(5, __listJsonConverter.toJson2(value.getParentCategoryTitleList()));
        stmt.bindLong(6, value.getType());
        stmt.bindLong(7, value.getDateAdded());
      }
    };
    this.__preparedStmtOfDeleteNewest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose keyword is among the count newest by dateAdded. With count 2 and
        // rows k1 (newest), k2, k3, the rows for k1 and k2 go. A count of 0 deletes nothing, and
        // in SQLite a negative LIMIT means no limit.
        return "DELETE FROM recent_search WHERE keyword IN (SELECT keyword FROM recent_search ORDER BY dateAdded DESC LIMIT ?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recent_search";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape with a fixed limit of 1000. Rows past the 1000 newest stay unless their
        // keyword is among the removed ones.
        return "DELETE FROM recent_search WHERE keyword IN (SELECT keyword FROM recent_search ORDER BY dateAdded DESC LIMIT 1000)";
      }
    };
  }

  @Override
  public void insert(final RoomSearchItem recentSearchItem) {
    // Room rejects blocking calls made inside a suspending transaction. The insert is committed
    // only if it returns without throwing; otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomSearchItem.insert(recentSearchItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNewest(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewest.acquire();
    // The single placeholder is the subquery's LIMIT.
    _stmt.bindLong(1, count);
    run(_stmt, __preparedStmtOfDeleteNewest);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    run(__preparedStmtOfDeleteAll.acquire(), __preparedStmtOfDeleteAll);
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    run(__preparedStmtOfClearAll.acquire(), __preparedStmtOfClearAll);
  }

  // Shared tail of the three deletes. The statement is released in finally after the transaction
  // ends, so it returns to its SharedSQLiteStatement even when the delete throws and rolls back.
  private void run(final SupportSQLiteStatement _stmt, final SharedSQLiteStatement _shared) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  @Override
  public List<RoomSearchItem> getAll() {
    // Only the five newest searches come back, newest first. The query takes no arguments, hence
    // the 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY dateAdded DESC LIMIT 5", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order SELECT * returns them in does not matter. A
      // missing column throws before any row is read.
      final int _keyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _categoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _category = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _parentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
      final int _parentCategoryTitleList = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryTitleList");
      final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _dateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final List<RoomSearchItem> _result = new ArrayList<RoomSearchItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable columns are checked with isNull first, so a NULL parentCategoryId stays null
        // instead of being read as 0. A NULL title list reaches the converter as null.
        _result.add(new RoomSearchItem(
            _cursor.getString(_keyword),
            _cursor.getString(_categoryId),
            _cursor.isNull(_category) ? null : _cursor.getString(_category),
            _cursor.isNull(_parentCategoryId) ? null : _cursor.getInt(_parentCategoryId),
            __listJsonConverter.fromJson2(_cursor.isNull(_parentCategoryTitleList) ? null : _cursor.getString(_parentCategoryTitleList)),
            _cursor.getInt(_type),
            _cursor.getLong(_dateAdded)));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The DAO creates its converter itself, so nothing has to be supplied to Room for it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
