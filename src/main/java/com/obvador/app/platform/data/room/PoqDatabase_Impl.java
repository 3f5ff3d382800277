/*
 * Room's generated implementation of PoqDatabase. It builds the SQLite open helper, whose callback
 * creates, validates and drops the recent_search table, hands out one lazily created
 * SearchHistoryDao, and sets up change tracking. On opening, RoomOpenHelper calls createAllTables
 * for a fresh file and onValidateSchema after a migration, to compare the real table with the
 * expected shape. It calls onOpen last, which stores the connection and starts the invalidation
 * tracker. The DAO and clearAllTables both work through the open helper that createOpenHelper
 * returns.
 */
package com.obvador.app.platform.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import searchhistory.SearchHistoryDao;
import searchhistory.SearchHistoryDao_Impl;

/**
 * Room database holding only the recent_search table; the identity hash written at creation must
 * match the one passed to RoomOpenHelper, or opening fails.
 */
public final class PoqDatabase_Impl extends PoqDatabase {
    /**
     * Volatile, so the unsynchronized read in getSearchDao sees a DAO that another thread has
     * fully published.
     */
    private volatile SearchHistoryDao searchItemDao;

    @Override
    public SearchHistoryDao getSearchDao() {
        // Double-checked locking. The fast path skips the lock once a DAO exists, and the second
        // null check inside the lock stops two racing threads from each building a DAO.
        if (searchItemDao != null) {
            return searchItemDao;
        } else {
            synchronized (this) {
                if (searchItemDao == null) {
                    searchItemDao = new SearchHistoryDao_Impl(this);
                }
                return searchItemDao;
            }
        }
    }

    /**
     * Only recent_search is observed; the empty maps mean there are no FTS shadow tables or views to
     * track.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Schema version 4 goes to the delegate, and RoomOpenHelper compares it with the file's
        // version to choose create, migrate or destructive drop. The first string after the
        // delegate is the identity hash checked against room_master_table, and the second is a
        // legacy hash Room also accepts.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // The keyword is the key, so saving the same keyword again replaces its row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`keyword` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `category` TEXT, `parentCategoryId` INTEGER, `parentCategoryTitleList` TEXT, `type` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                // room_master_table holds a single row with id 42. RoomOpenHelper reads its hash
                // on open to confirm that the file's schema matches the code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4c6f5ee2e18e22c456d06ac71075ade')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Runs on destructive migration. After the drop, each registered callback is told,
                // before the tables are recreated.
                _db.execSQL("DROP TABLE IF EXISTS `recent_search`");
                // mCallbacks is null when no callbacks were added to the builder, so this loop and
                // the ones in onCreate and onOpen are guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker is initialised, because the tracker and
                // later queries go through this open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Runs before any migration step and clears Room's FTS sync triggers so they are
                // not left on tables being altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Builds the expected table shape from the entity: seven columns, no foreign keys
                // and no indices. TableInfo.read then reads the actual shape from SQLite, and
                // equals compares the two.
                final HashMap<String, TableInfo.Column> _columnsSearchItem = new HashMap<String, TableInfo.Column>(7);
                // The fourth argument is the position in the primary key: keyword is 1, and 0
                // means not part of it.
                _columnsSearchItem.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchItem.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false here and for parentCategoryId and parentCategoryTitleList,
                // matching the nullable columns in the CREATE statement. A mismatch in any type or
                // flag fails validation.
                _columnsSearchItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchItem.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchItem.put("parentCategoryTitleList", new TableInfo.Column("parentCategoryTitleList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchItem.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchItem = new TableInfo("recent_search", _columnsSearchItem, _foreignKeysSearchItem, _indicesSearchItem);
                final TableInfo _existingSearchItem = TableInfo.read(_db, "recent_search");
                // On a mismatch the result carries both descriptions, so the raised error shows
                // expected against found. A failed result stops the open rather than letting
                // queries run against a table of the wrong shape.
                if (!_infoSearchItem.equals(_existingSearchItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_search(searchhistory.RoomSearchItem).\n"
                            + " Expected:\n" + _infoSearchItem + "\n"
                            + " Found:\n" + _existingSearchItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c4c6f5ee2e18e22c456d06ac71075ade", "d825422b6536fba9c1fe24f1d28c1998");
        // The factory from the configuration creates the real SQLite helper, named after the
        // configured file and driven by the Room callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the type converter classes it requires, so Room can check that
        // the builder supplied them.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because deleting rows blocks on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. If it throws before setTransactionSuccessful,
            // endTransaction in finally rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_search`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
