/*
 * Implements the Room database holding recently viewed products, user rows and wishlist item ids,
 * each table keyed partly by app_identifier. The three DAOs are created lazily and cached in
 * volatile fields. createOpenHelper wires a RoomOpenHelper delegate at schema version 5 that
 * creates, drops, opens and validates the tables. createInvalidationTracker lists the same three
 * tables for change tracking. clearAllTables empties them in one transaction and keeps the schema.
 * Table names, columns and keys must agree between createAllTables and onValidateSchema, or
 * validation fails when the database opens.
 */
package com.obvador.platform.component.data.datasource.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import recentlyviewed.RecentlyViewedDao;
import recentlyviewed.RecentlyViewedDaoImpl;
import user.UserDao;
import user.UserDaoImpl;
import wishlist.WishlistDao;
import wishlist.WishlistDaoImpl;

@SuppressWarnings("unchecked")
public final class RoomPoqDatabase_Impl extends RoomPoqDatabase {
  /**
   * Cached DAO instances. The field is volatile so that a value written inside a getter's
   * synchronized block is seen by threads taking the unsynchronized fast path.
   */
  private volatile RecentlyViewedDao _recentlyViewedDao;

  private volatile UserDao _userDao;

  private volatile WishlistDao _wishlistDao;

  public RoomPoqDatabase_Impl() {
  }

  @Override
  public RecentlyViewedDao getRecentlyViewedDao() {
    // Double-checked locking: the outer check skips the lock once the DAO exists, and the inner
    // check stops two threads from each building one. All three getters lock on this database
    // object.
    if (_recentlyViewedDao != null) {
      return _recentlyViewedDao;
    } else {
      synchronized(this) {
        if(_recentlyViewedDao == null) {
          _recentlyViewedDao = new RecentlyViewedDaoImpl(this);
        }
        return _recentlyViewedDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public WishlistDao getWishlistDao() {
    if (_wishlistDao != null) {
      return _wishlistDao;
    } else {
      synchronized(this) {
        if(_wishlistDao == null) {
          _wishlistDao = new WishlistDaoImpl(this);
        }
        return _wishlistDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The trailing arguments
    // name the three tables whose writes the tracker watches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentlyViewedProducts","user","wishlistItemIds");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 5 is the schema version handed to the open helper. The two strings after the delegate are
    // identity hashes, and the first must equal the one inserted into room_master_table below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // recentlyViewedProducts is keyed by (listing_id, app_identifier), so a second row with
        // the same pair conflicts with the first row instead of being added.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentlyViewedProducts` (`listing_id` TEXT NOT NULL, `id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`listing_id`, `app_identifier`))");
        // The only key column is app_identifier, so each app_identifier holds at most one user
        // row. Both token columns are paired with a BLOB iv column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`poq_user_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `user_name` TEXT, `encrypted_password` TEXT, `encrypted_access_token` TEXT, `access_token_iv` BLOB, `encrypted_refresh_token` TEXT, `refresh_token_iv` BLOB, PRIMARY KEY(`app_identifier`))");
        // The key has four columns, so the same product_id with a different listing_id or
        // variant_id is stored as a separate row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlistItemIds` (`product_id` TEXT NOT NULL, `listing_id` TEXT NOT NULL, `variant_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `custom_data` TEXT, PRIMARY KEY(`product_id`, `listing_id`, `variant_id`, `app_identifier`))");
        // Row 42 of room_master_table stores the identity hash that later opens compare against
        // the hash given to the helper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c52337c1967c74ca53eaa26a5e558e9')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recentlyViewedProducts`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `wishlistItemIds`");
        // After the drops, each registered callback is told about the destructive migration.
        // mCallbacks is null-checked because it can be unset when no callbacks were registered.
        if (RoomPoqDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomPoqDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomPoqDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (RoomPoqDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomPoqDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomPoqDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so
        // callbacks see an open database that is already tracked.
        RoomPoqDatabase_Impl.this.mDatabase = _db;
        RoomPoqDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RoomPoqDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomPoqDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomPoqDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each column gives its name, type, not-null flag and 1-based position in the primary key,
        // with 0 when the column is not in the key. Here listing_id is position 1 and
        // app_identifier position 2, matching PRIMARY KEY(listing_id, app_identifier).
        final HashMap<String, TableInfo.Column> _columnsRecentlyViewed = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentlyViewed.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 1, null, 1));
        _columnsRecentlyViewed.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsRecentlyViewed.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 2, null, 1));
        _columnsRecentlyViewed.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyViewed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyViewed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyViewed = new TableInfo("recentlyViewedProducts", _columnsRecentlyViewed, _foreignKeysRecentlyViewed, _indicesRecentlyViewed);
        final TableInfo _existingRecentlyViewed = TableInfo.read(_db, "recentlyViewedProducts");
        // TableInfo.read describes the table as it exists in the file. Any difference returns a
        // failed result whose message shows the expected and found tables, and the tables after
        // this one are not checked.
        if (! _infoRecentlyViewed.equals(_existingRecentlyViewed)) {
          return new RoomOpenHelper.ValidationResult(false, "recentlyViewedProducts(com.obvador.platform.component.product.detail.data.datasource.local.model.LocalRecentlyViewedIds).\n"
                  + " Expected:\n" + _infoRecentlyViewed + "\n"
                  + " Found:\n" + _existingRecentlyViewed);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("poq_user_id", new TableInfo.Column("poq_user_id", "TEXT", true, 0, null, 1));
        // app_identifier is key position 1 and poq_user_id is 0, which agrees with PRIMARY
        // KEY(app_identifier) in createAllTables.
        _columnsUser.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 1, null, 1));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("encrypted_password", new TableInfo.Column("encrypted_password", "TEXT", false, 0, null, 1));
        _columnsUser.put("encrypted_access_token", new TableInfo.Column("encrypted_access_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("access_token_iv", new TableInfo.Column("access_token_iv", "BLOB", false, 0, null, 1));
        _columnsUser.put("encrypted_refresh_token", new TableInfo.Column("encrypted_refresh_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("refresh_token_iv", new TableInfo.Column("refresh_token_iv", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.obvador.platform.user.data.datasource.local.model.StorageUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsWishlistItemIds = new HashMap<String, TableInfo.Column>(5);
        // The positions 1 to 4 follow the column order in PRIMARY KEY(product_id, listing_id,
        // variant_id, app_identifier), and custom_data is nullable and outside the key.
        _columnsWishlistItemIds.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, 1));
        _columnsWishlistItemIds.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 2, null, 1));
        _columnsWishlistItemIds.put("variant_id", new TableInfo.Column("variant_id", "TEXT", true, 3, null, 1));
        _columnsWishlistItemIds.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 4, null, 1));
        _columnsWishlistItemIds.put("custom_data", new TableInfo.Column("custom_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlistItemIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlistItemIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlistItemIds = new TableInfo("wishlistItemIds", _columnsWishlistItemIds, _foreignKeysWishlistItemIds, _indicesWishlistItemIds);
        final TableInfo _existingWishlistItemIds = TableInfo.read(_db, "wishlistItemIds");
        if (! _infoWishlistItemIds.equals(_existingWishlistItemIds)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlistItemIds(com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds).\n"
                  + " Expected:\n" + _infoWishlistItemIds + "\n"
                  + " Found:\n" + _existingWishlistItemIds);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "7c52337c1967c74ca53eaa26a5e558e9", "746e61cfa3777cc81fd932a68e13dfb3");
    // The helper uses the caller's context, database name and factory, and _openCallback drives
    // creation, opening and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentlyViewedDao.class, RecentlyViewedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WishlistDao.class, WishlistDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. Only rows are deleted, so the tables and
    // room_master_table stay in place.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction. endTransaction in the finally block commits only
      // if setTransactionSuccessful was reached, so a failing delete leaves every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentlyViewedProducts`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `wishlistItemIds`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
