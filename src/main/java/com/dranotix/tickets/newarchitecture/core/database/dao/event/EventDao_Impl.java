/*
 * Implements the `EventDao` methods against the Room database's `event` table, which has a single
 * text column `id`. Writes go through two adapters built once in the constructor, each inside a
 * database transaction. Reads turn every cursor row into a `CoreDbEvent` built from its `id`. Each
 * method first opens a Sentry child span with operation `db.sql.room` when a span is already
 * active on the current scope, and finishes it in a `finally` block. The span is marked OK only
 * after a write commits, so a failed write or any read leaves its status unset.
 */
package com.dranotix.tickets.newarchitecture.core.database.dao.event;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranotix.tickets.newarchitecture.core.database.entity.event.CoreDbEvent;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Database shared by both adapters and every query, and the owner of the transactions that wrap
  // inserts and deletes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoreDbEvent> __insertionAdapterOfCoreDbEvent;

  private final EntityDeletionOrUpdateAdapter<CoreDbEvent> __deletionAdapterOfCoreDbEvent;

  public EventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's `id` as parameter 1; `OR ABORT` makes an insert with an id already stored
    // fail with an exception instead of replacing the row.
    this.__insertionAdapterOfCoreDbEvent = new EntityInsertionAdapter<CoreDbEvent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `event` (`id`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final CoreDbEvent value) {
        // A null id is bound as SQL NULL rather than passed to `bindString`.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // Deletes by `id` only; an entity whose id matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfCoreDbEvent = new EntityDeletionOrUpdateAdapter<CoreDbEvent>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `event` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final CoreDbEvent value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void delete(final CoreDbEvent event) {

    // With no active span, `_sentry_span` stays null and every later span call is skipped.
    final ISpan _sentry_tracer = Sentry.getSpan();
    final String _sentry_op = "db.sql.room";
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild(_sentry_op, "com.dranotix.tickets.newarchitecture.core.database.dao.event.EventDao") : null;

    __db.assertNotSuspendingTransaction();
    // The transaction lets a failing delete roll back: `endTransaction` commits only when
    // `setTransactionSuccessful` ran first.
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by `handle` is discarded.
      __deletionAdapterOfCoreDbEvent.handle(event);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
     } finally {
      // Runs even when `handle` throws, so the transaction is always closed and the span finished,
      // in that order.
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  @Override
  @NonNull
  public List<CoreDbEvent> getAll() {

    final ISpan _sentry_tracer = Sentry.getSpan();
    final String _sentry_op = "db.sql.room";
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild(_sentry_op, "com.dranotix.tickets.newarchitecture.core.database.dao.event.EventDao") : null;

    final String _sql = "SELECT * FROM event";
    // Acquires a pooled query with zero bind arguments, which must be handed back with `release`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no `id` column, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<CoreDbEvent> _result = new ArrayList<CoreDbEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoreDbEvent _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item = new CoreDbEvent(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws.
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public void insertAll(final CoreDbEvent... events) {

    final ISpan _sentry_tracer = Sentry.getSpan();
    final String _sentry_op = "db.sql.room";
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild(_sentry_op, "com.dranotix.tickets.newarchitecture.core.database.dao.event.EventDao") : null;

    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every event in the varargs array is inserted in one transaction; one duplicate id aborts
      // and rolls back the whole batch, and an empty array commits nothing.
      __insertionAdapterOfCoreDbEvent.insert(events);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
     } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  @Override
  @NonNull
  public List<CoreDbEvent> loadAllByIds(@NonNull final List<Integer> ids) {

    final ISpan _sentry_tracer = Sentry.getSpan();
    final String _sentry_op = "db.sql.room";
    final ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild(_sentry_op, "com.dranotix.tickets.newarchitecture.core.database.dao.event.EventDao") : null;

    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM event WHERE id IN (");
    final int _inputSize = ids.size();
    // One `?` is added per id, so for ids [3, 7] the SQL becomes `SELECT * FROM event WHERE id IN
    // (?,?)`, with argument count 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in list order, each Integer as a long; for [3, 7], 3 goes
    // to index 1 and 7 to index 2, and a null element is bound as NULL, which SQL `IN` never
    // matches.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CoreDbEvent> _result = new ArrayList<CoreDbEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoreDbEvent _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item_1 = new CoreDbEvent(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      _statement.release();
    }
  }

  // No type converters are needed because the only column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
