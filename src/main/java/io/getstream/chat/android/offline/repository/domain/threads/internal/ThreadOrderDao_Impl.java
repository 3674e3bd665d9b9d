/*
 * Persists and reads rows of the stream_chat_thread_order table, each an id plus a list of strings
 * that ListConverter stores as one text column. Every method hands a Callable to
 * CoroutinesRoom.execute and delivers its result through the Continuation. The two writes run
 * inside an explicit transaction and the read does not. Each Callable opens a child Sentry span
 * named db.sql.room only when a span is already active, and finishes it in a finally block. The
 * insertion adapter, converter and delete statement are built once in the constructor and shared
 * by all calls on this instance.
 */
package io.getstream.chat.android.offline.repository.domain.threads.internal;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ThreadOrderDao_Impl implements ThreadOrderDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ThreadOrderEntity> __insertionAdapterOfThreadOrderEntity;

    /**
     * Used in both directions: bind turns the list into a string for writing, and
     * selectThreadOrder turns the stored string back into a list.
     */
    private final ListConverter __listConverter = new ListConverter();

    /**
     * Reused DELETE statement; every acquire must be paired with a release, as deleteAll does in
     * its outer finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ThreadOrderDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfThreadOrderEntity = new EntityInsertionAdapter<ThreadOrderEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means an insert that hits a uniqueness conflict deletes the old row
                // and writes the new one instead of failing.
                return "INSERT OR REPLACE INTO `stream_chat_thread_order` (`id`,`order`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final ThreadOrderEntity entity) {
                statement.bindString(1, entity.getId());
                final String _tmp = __listConverter.stringListToString(entity.getOrder());
                // When the converter gives null, the order column is written as SQL NULL.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE from stream_chat_thread_order";
                return _query;
            }
        };
    }

    @Override
    public Object insertThreadOrder(final ThreadOrderEntity order, final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run this callable in its transaction context; the explicit
        // begin and end below make the insert a single unit of work.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parentSpan = Sentry.getSpan();
                // No span exists when the caller has no active Sentry span, so every later use of
                // span is null-checked.
                final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderDao") : null;
                __db.beginTransaction();
                try {
                    __insertionAdapterOfThreadOrderEntity.insert(order);
                    // Only this mark before endTransaction commits the insert; if insert throws,
                    // it is skipped and endTransaction rolls the change back.
                    __db.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object selectThreadOrder(final String id, final Continuation<? super ThreadOrderEntity> continuation) {
        final String _sql = "SELECT * FROM stream_chat_thread_order WHERE id=?";
        // Pooled query with one argument slot; it must be released afterwards, which the finally
        // block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // This signal lets cancellation of the calling coroutine cancel the running query.
        final CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<ThreadOrderEntity>() {
            @Override
            @Nullable
            public ThreadOrderEntity call() throws Exception {
                final ISpan parentSpan = Sentry.getSpan();
                final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderDao") : null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final ThreadOrderEntity _result;
                    // Only the first row is read; when no row matches the id, the method returns
                    // null instead of throwing.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final List<String> _tmpOrder;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfOrder);
                        }
                        _tmpOrder = __listConverter.stringToStringList(_tmp);
                        // The entity needs a non-null list, so a null from the converter fails the
                        // call with IllegalStateException; a row whose order column holds NULL
                        // ends here unless the converter maps null to a list.
                        if (_tmpOrder == null) {
                            throw new IllegalStateException("Expected NON-NULL \'java.util.List<java.lang.String>\', but it was NULL.");
                        }
                        _result = new ThreadOrderEntity(_tmpId, _tmpOrder);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cleanup runs whether a row was found, missing or an exception was thrown:
                    // the cursor is closed, the span finished and the query returned to the pool,
                    // so _statement must not be used after this callable.
                    _cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final ISpan parentSpan = Sentry.getSpan();
                final ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderDao") : null;
                // Acquired outside the transaction and released in the outer finally, so the
                // statement is returned even if the delete or commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No extra type converters are required; the list-to-string conversion goes through the
        // ListConverter field instead.
        return Collections.emptyList();
    }
}
