/*
 * Serves, depending on which constructor ran, as a Room data-access object for ApiToken rows, as
 * one for WorkManager SystemIdInfo rows, as a Glide image reader over a rewindable stream, as a
 * holder of a UTF-8 UUID with the multipart MIXED type and an empty part list, or as a forwarder
 * of k calls to a stored z1_2. Every method casts the three fields to the types it needs, so
 * calling one on an object built for another role throws ClassCastException. Database writes pair
 * beginTransaction with endTransaction in finally and release the statements they acquire.
 */
package app.data;

import E2.L_2;
import E2.M_2;
import E2.P_2;

import I2.V_2;
import I2.z1_2;

import okhttp3.MultipartBody;

import okio.ByteString;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfo;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import com.calnonex.news.db.AppDB_Impl;
import com.calnonex.news.model.ApiToken;

import E2.e_2;
import E2.j_2;

import g1.x_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

// The meaning of the three fields depends on the constructor that filled them.
public final class DbRepository implements M_2, V_2, x_2, ResourceTranscoder {
    /**
     * Holds the insertion adapter used by insert and insertSystemIdInfo, the ArrayPool read by e
     * and h, the item list passed on by k, or the MIXED type. It is the only field not declared
     * final.
     */
    public Object dao;
    /**
     * Holds the DeleteStatement that deleteAll and removeSystemIdInfo acquire from, the
     * header-parser list read by e and h, the z1_2 called by k, or an empty list.
     */
    public final Object helper;
    /**
     * Holds the database that every query and write casts and locks through, the
     * InputStreamRewinder shared by b, e and h, the name passed on by k, or the UTF-8 UUID bytes.
     */
    public final Object holder;

    /**
     * ApiToken role: insert writes through the adapter in dao, deleteAll through the statement in
     * helper, and getLatestToken queries the database in holder.
     */
    public DbRepository(AppDB_Impl db) {
        this.holder = db;
        this.dao = new InsertionAdapter(db, 9);
        this.helper = new DeleteStatement(db, 13);
    }

    /**
     * Keeps the three arguments so that every k call can hand the same name and list to the
     * listener.
     */
    public DbRepository(z1_2 listener, String name, ArrayList items) {
        this.holder = name;
        this.dao = items;
        this.helper = listener;
    }

    /**
     * Same layout as the AppDB_Impl constructor, backing getSystemIdInfo, insertSystemIdInfo and
     * removeSystemIdInfo.
     */
    public DbRepository(WorkDatabase_Impl workDatabase_Impl) {
        this.holder = workDatabase_Impl;
        this.dao = new InsertionAdapter(workDatabase_Impl, 2);
        this.helper = new DeleteStatement(workDatabase_Impl, 0);
    }

    /**
     * The pool and parser list are null-checked before they are stored, but the stream is not. The
     * rewinder wraps the stream with the same pool, so b, e and h can each reread the data from
     * its start.
     */
    public DbRepository(InputStream stream, ArrayList parsers, ArrayPool arrayPool) {
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.dao = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.helper = parsers;
        this.holder = new InputStreamRewinder(stream, arrayPool);
    }

    /**
     * The UUID string is encoded as UTF-8 into a ByteString, and the part list starts empty.
     */
    public DbRepository() {
        String token = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(token, "UUID.randomUUID().toString()");
        ByteString.Companion instance = ByteString.Companion;
        this.holder = ByteString.encodeUtf8(token);
        this.dao = MultipartBody.MIXED;
        this.helper = new ArrayList();
    }

    /**
     * Rewinds to the mark before decoding, so it can follow e or h on the same stream.
     * BitmapFactory returns null when the bytes cannot be decoded.
     */
    @Override
    public Bitmap b(android.graphics.BitmapFactory.Options options) throws IOException {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((InputStreamRewinder) this.holder).rewindAndGet();
        stream.reset();
        return android.graphics.BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * The statement is taken before the transaction starts. It is handed back in the outer finally
     * even if the delete or the transaction calls throw, and a begun transaction is always ended.
     */
    public void deleteAll() {
        AppDB_Impl mAppDB_Impl = (AppDB_Impl) this.holder;
        // Room requires this check before blocking database work, and it throws when the caller is
        // inside a suspending transaction.
        mAppDB_Impl.assertNotSuspendingTransaction();
        DeleteStatement deletePreparedStatement = (DeleteStatement) this.helper;
        SupportSQLiteStatement deleteStatement = deletePreparedStatement.acquire();
        try {
            mAppDB_Impl.beginTransaction();
            try {
                deleteStatement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                mAppDB_Impl.setTransactionSuccessful();
            } finally {
                mAppDB_Impl.endTransaction();
            }
        } finally {
            deletePreparedStatement.release(deleteStatement);
        }
    }

    @Override
    public void d() {
        // Lets the stream's mark reach its whole buffer.
        ((InputStreamRewinder) this.holder).fixMarkLimits();
    }

    @Override
    public int e() throws java.io.IOException {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((InputStreamRewinder) this.holder).rewindAndGet();
        stream.reset();
        return ImageHeaderParserUtils.getOrientation((ArrayList) this.helper, stream, (ArrayPool) this.dao);
    }

    @Override
    public ImageHeaderParser.ImageType h() throws IOException {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((InputStreamRewinder) this.holder).rewindAndGet();
        stream.reset();
        return ImageHeaderParserUtils.getType((ArrayList) this.helper, stream, (ArrayPool) this.dao);
    }

    @Override
    public void k(String uri, int byteOffset, IOException error, byte[] bytes, Map parsedHeaders) {
        ((z1_2) this.helper).B(true, byteOffset, error, bytes, (String) this.holder, (ArrayList) this.dao);
    }

    @Override
    public j_2 a() {
        P_2 adProvidersData = ((P_2) ((L_2) this.holder).a());
        e_2 connection = ((E2.d) this.dao).c();
        E2.e_2 adUnitsData = ((E2.e_2) ((L_2) this.helper).a());
        return new j_2(adProvidersData, connection, adUnitsData, 1);
    }

    /**
     * The rows are ordered by the token text in descending order, so the result is the greatest
     * string rather than the row inserted last. For example, "b1" wins over "a9". An empty table
     * yields null, and a missing token column throws.
     */
    public ApiToken getLatestToken() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM ApiToken ORDER BY token DESC LIMIT 1", 0);
        AppDB_Impl mAppDB_Impl = (AppDB_Impl) this.holder;
        mAppDB_Impl.assertNotSuspendingTransaction();
        ApiToken apiToken = null;
        Cursor cursor = mAppDB_Impl.query(statement, null);
        try {
            int tokenColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
            if (cursor.moveToFirst()) {
                apiToken = new ApiToken(cursor.getString(tokenColumnIndex));
            }
            return apiToken;
        } finally {
            cursor.close();
            // The query goes back to Room's pool only after the cursor has closed, and this also
            // happens when reading throws.
            statement.release();
        }
    }

    // The name the app's tasks call
    public ApiToken getApiToken() {
        return getLatestToken();
    }

    /**
     * Bitmap drawables are wrapped and passed to the dao transcoder. GifDrawables go to the
     * helper with the original resource, and any other drawable yields null.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap, (BitmapPool) this.holder);
            return ((ResourceTranscoder) this.dao).transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.helper).transcode(resource, options);
        } else {
            return null;
        }
    }

    /**
     * A null id is bound with bindNull instead of bindString. Only the first row is read, and the
     * result is null when no row matches.
     */
    public SystemIdInfo getSystemIdInfo(String workSpecId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        WorkDatabase_Impl mWorkDatabase_Impl = (WorkDatabase_Impl) this.holder;
        mWorkDatabase_Impl.assertNotSuspendingTransaction();
        SystemIdInfo systemIdInfo = null;
        Cursor cursor = mWorkDatabase_Impl.query(statement, null);
        try {
            int workSpecIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            if (cursor.moveToFirst()) {
                String workSpecId2 = cursor.getString(workSpecIdColumnIndex);
                int systemId = cursor.getInt(systemIdColumnIndex);
                // The middle argument is always 0 because the query selects only work_spec_id and
                // system_id.
                systemIdInfo = new SystemIdInfo(workSpecId2, 0, systemId);
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The adapter insert runs inside an explicit transaction. If it throws, endTransaction runs
     * without the success mark and nothing is committed.
     */
    public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        WorkDatabase_Impl mWorkDatabase_Impl = (WorkDatabase_Impl) this.holder;
        mWorkDatabase_Impl.assertNotSuspendingTransaction();
        mWorkDatabase_Impl.beginTransaction();
        try {
            ((InsertionAdapter) this.dao).insert(systemIdInfo);
            mWorkDatabase_Impl.setTransactionSuccessful();
        } finally {
            mWorkDatabase_Impl.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insertSystemIdInfo, but on the ApiToken database with
     * the adapter built there.
     */
    public void insert(ApiToken apiToken) {
        AppDB_Impl mAppDB_Impl = (AppDB_Impl) this.holder;
        mAppDB_Impl.assertNotSuspendingTransaction();
        mAppDB_Impl.beginTransaction();
        try {
            ((InsertionAdapter) this.dao).insert(apiToken);
            mAppDB_Impl.setTransactionSuccessful();
        } finally {
            mAppDB_Impl.endTransaction();
        }
    }

    /**
     * The id is bound before beginTransaction is called. endTransaction and the statement release
     * both run in finally, whatever the delete does.
     */
    public void removeSystemIdInfo(String workSpecId) {
        WorkDatabase_Impl mWorkDatabase_Impl = (WorkDatabase_Impl) this.holder;
        mWorkDatabase_Impl.assertNotSuspendingTransaction();
        DeleteStatement deletePrepared = (DeleteStatement) this.helper;
        SupportSQLiteStatement deleteStatement = deletePrepared.acquire();
        if (workSpecId == null) {
            deleteStatement.bindNull(1);
        } else {
            deleteStatement.bindString(1, workSpecId);
        }
        mWorkDatabase_Impl.beginTransaction();
        try {
            deleteStatement.executeUpdateDelete();
            mWorkDatabase_Impl.setTransactionSuccessful();
        } finally {
            mWorkDatabase_Impl.endTransaction();
            deletePrepared.release(deleteStatement);
        }
    }
}
