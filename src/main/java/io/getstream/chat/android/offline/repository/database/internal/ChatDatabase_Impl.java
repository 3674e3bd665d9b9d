/*
 * Opens the chat database through RoomOpenHelper, whose delegate creates the thread-order table,
 * validates an existing one against the expected columns, and runs registered callbacks on create,
 * open and destructive migration. It also tells Room which table to track for invalidation, how to
 * empty the database, and that there are no auto-migrations. The DAO is created lazily, once,
 * under a lock.
 */
package io.getstream.chat.android.offline.repository.database.internal;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderDao;
import io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of ChatDatabase: creates and checks the schema of version 1 and hands out
 * one ThreadOrderDao_Impl per database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
    // Volatile so the lock-free first read in threadOrderDao sees a fully built DAO.
    private volatile ThreadOrderDao _threadOrderDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate version 1 matches the @Database version; the identity hash is passed as both
        // the identity and the legacy hash and must equal the one stored in room_master_table, or
        // Room refuses to open the database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // order is an SQL keyword, so names are quoted with backticks; id is the primary
                // key and neither column accepts NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `stream_chat_thread_order` (`id` TEXT NOT NULL, `order` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash that later opens compare against; INSERT OR REPLACE
                // keeps a single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8eed029d4d56f9b4ab0d130e8fec6fb1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Tables are dropped before callbacks hear of the destructive migration, so they
                // see the emptied schema.
                db.execSQL("DROP TABLE IF EXISTS `stream_chat_thread_order`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs only when the file is first created, after createAllTables.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialized, and user
                // callbacks run last so they get a fully set-up database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Clears FTS sync triggers so a migration can alter tables; this schema creates
                // none of its own.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Reads the table's actual columns and compares them with the expected id and order
            // definitions; a mismatch returns false with both descriptions, and Room then fails
            // the open.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsStreamChatThreadOrder = new HashMap<String, TableInfo.Column>(2);
                // Arguments: name, type, NOT NULL, position in the primary key (1 for id, 0 for
                // order, which is not in the key), no default.
                _columnsStreamChatThreadOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamChatThreadOrder.put("order", new TableInfo.Column("order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStreamChatThreadOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStreamChatThreadOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStreamChatThreadOrder = new TableInfo("stream_chat_thread_order", _columnsStreamChatThreadOrder, _foreignKeysStreamChatThreadOrder, _indicesStreamChatThreadOrder);
                final TableInfo _existingStreamChatThreadOrder = TableInfo.read(db, "stream_chat_thread_order");
                if (!_infoStreamChatThreadOrder.equals(_existingStreamChatThreadOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "stream_chat_thread_order(io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderEntity).\n"
                            + " Expected:\n" + _infoStreamChatThreadOrder + "\n"
                            + " Found:\n" + _existingStreamChatThreadOrder);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8eed029d4d56f9b4ab0d130e8fec6fb1", "8eed029d4d56f9b4ab0d130e8fec6fb1");
        // config.name is passed through; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No FTS shadow tables or views, so only the thread-order table is watched for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stream_chat_thread_order");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, as a full delete plus VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are deleted inside a transaction, so the table is emptied all at once or not at
            // all.
            _db.execSQL("DELETE FROM `stream_chat_thread_order`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves WAL contents into the main file; the returned cursor must be
            // closed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converters the DAO needs so Room can check they were supplied.
        _typeConvertersMap.put(ThreadOrderDao.class, ThreadOrderDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations: schema version 1 has nothing to migrate
        // from.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public ThreadOrderDao threadOrderDao() {
        if (_threadOrderDao != null) {
            return _threadOrderDao;
        } else {
            // Double-checked locking: the second check under the lock keeps two threads from each
            // creating a DAO.
            synchronized (this) {
                if (_threadOrderDao == null) {
                    _threadOrderDao = new ThreadOrderDao_Impl(this);
                }
                return _threadOrderDao;
            }
        }
    }
}
