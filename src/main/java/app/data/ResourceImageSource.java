/*
 * Acts, depending on its constructor, as a Room data-access object for ad_impression rows, as a
 * reader of styled attributes from a TypedArray with AppCompat lookups, as a Glide image reader
 * over a ByteBuffer with a header-parser list and an array pool, or as a holder of three values
 * returned by c, getDescription, g and get. The fields are untyped and every method casts them, so
 * a method called on an object built for another role throws ClassCastException. Attribute reads
 * must happen before recycle, because a recycled TypedArray must not be used again.
 */
package app.data;

import E1.s_2;

import I2.A_2;
import I2.C_2;

import K1.k_2;
import K1.l_2;

import W1.o_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.calnonex.news.db.AppDB_Impl;
import com.calnonex.news.model.AdImpression;

import g1.x_2;

import java.util.ArrayList;
import java.util.List;

// The meaning of the three fields depends on the constructor that filled them.
public final class ResourceImageSource extends AdImpressionDao implements G1.b_2, O.g, x_2 {
    /**
     * Stays mutable because getFont stores a TypedValue here on first use when it is null. Other
     * constructors put the delete statement or the third argument here, which e reads as an
     * ArrayPool and g as a Uri.
     */
    public Object cache;
    /**
     * Holds the database, a Context, or the first constructor argument, which b, e and h treat as
     * a ByteBuffer and c returns as a Uri.
     */
    public final Object context;
    /**
     * Holds the insertion adapter, the TypedArray, or the second argument, which e and h read as a
     * parser list and getDescription as a ClipDescription.
     */
    public final Object typedArray;

    /**
     * Also copies the database and adapter into the inherited db and insertAdapter fields. getAll
     * and deleteUpTo read this class's own fields instead.
     */
    public ResourceImageSource(AppDB_Impl db) {
        this.context = db;
        this.typedArray = new InsertionAdapter(db, 8);
        this.cache = new DeleteStatement(db, 12);
        this.db = db;
        this.insertAdapter = (InsertionAdapter) this.typedArray;
    }

    /**
     * Columns are read by their position in the SELECT: id, timestamp and duration as long, and
     * ad_id as int. An empty table gives an empty list.
     */
    public List<AdImpression> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, timestamp, duration, ad_id FROM ad_impression", 0);
        android.database.Cursor cursor = ((RoomDatabase) this.context).query(query, null);
        try {
            List<AdImpression> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new AdImpression(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void deleteUpTo(long lastId) {
        Daos.runDelete((RoomDatabase) this.context, (DeleteStatement) this.cache, lastId);
    }

    /**
     * Leaves cache null, so the first getFont call creates its TypedValue.
     */
    public ResourceImageSource(Context context, TypedArray attrs) {
        this.context = context;
        this.typedArray = attrs;
    }

    public ResourceImageSource(Object data, Object extra, Object location) {
        this.context = data;
        this.typedArray = extra;
        this.cache = location;
    }

    /**
     * Passes 0 as the default style resource, so values come only from set and defStyleAttr. The
     * caller has to call recycle when done.
     */
    public static ResourceImageSource obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new ResourceImageSource(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    @Override
    public Object a() {
        return null;
    }

    @Override
    public Bitmap b(android.graphics.BitmapFactory.Options options) {
        java.io.InputStream wrapper = ByteBufferUtil.toStream(ByteBufferUtil.rewind((java.nio.ByteBuffer) this.context));
        return android.graphics.BitmapFactory.decodeStream(wrapper, null, options);
    }

    @Override
    public Uri c() {
        return (Uri) this.context;
    }

    @Override
    public void d() {
    }

    @Override
    public int e() throws java.io.IOException {
        java.nio.ByteBuffer buffer = ByteBufferUtil.rewind((java.nio.ByteBuffer) this.context);
        ArrayPool byteArrayPool = (ArrayPool) this.cache;
        if (buffer != null) {
            int size = ((ArrayList) this.typedArray).size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = (ImageHeaderParser) ((ArrayList) this.typedArray).get(i);
                int orientation;
                // The finally resets the position to 0 after every parser, even one that throws,
                // so the next parser reads from the start.
                try {
                    orientation = imageHeaderParser.getOrientation(buffer, byteArrayPool);
                } finally {
                    ((java.nio.Buffer) buffer).position(0);
                }
                if (orientation != -1) {
                    return orientation;
                }
            }
        }
        return -1;
    }

    @Override
    public void f() {
    }

    @Override
    public Uri g() {
        return (Uri) this.cache;
    }

    @Override
    public Object get() {
        A_2 first = new A_2(18);
        C_2 second = new C_2(17);
        J1.b_2 third = (J1.b_2) ((o_2) this.context).get();
        k_2 fourth = (k_2) ((K3.c_2) this.typedArray).get();
        l_2 fifth = (l_2) ((O0.i_2) this.cache).get();
        return new s_2(first, second, third, fourth, fifth);
    }

    @Override
    public android.content.ClipDescription getDescription() {
        return (android.content.ClipDescription) this.typedArray;
    }

    @Override
    public ImageHeaderParser.ImageType h() throws java.io.IOException {
        java.nio.ByteBuffer buffer = ByteBufferUtil.rewind((java.nio.ByteBuffer) this.context);
        return ImageHeaderParserUtils.getType((ArrayList) this.typedArray, buffer);
    }

    /**
     * Uses AppCompatResources when the attribute holds a nonzero resource id. It falls back to the
     * TypedArray when there is no value, the id is 0, or the lookup returns null.
     */
    public android.content.res.ColorStateList getColorStateList(int index) {
        TypedArray a = (TypedArray) this.typedArray;
        if (a.hasValue(index)) {
            int tintRes = a.getResourceId(index, 0);
            if (tintRes != 0) {
                android.content.res.ColorStateList tint = AppCompatResources.getColorStateList((Context) this.context, tintRes);
                if (tint != null) {
                    return tint;
                }
            }
        }
        return ((TypedArray) this.typedArray).getColorStateList(index);
    }

    /**
     * A nonzero resource id goes through AppCompatResources. Otherwise the TypedArray resolves the
     * value itself, which may give null.
     */
    public android.graphics.drawable.Drawable getDrawable(int index) {
        TypedArray a = (TypedArray) this.typedArray;
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                return AppCompatResources.getDrawable((Context) this.context, resId);
            }
        }
        return a.getDrawable(index);
    }

    public final void recycle() {
        ((TypedArray) this.typedArray).recycle();
    }

    /**
     * Unlike getDrawable, there is no fallback here: anything but a nonzero resource id yields
     * null.
     */
    public Drawable getDrawableOrNull(int index) {
        Drawable drawable;
        if (((TypedArray) this.typedArray).hasValue(index)) {
            int resourceId = ((TypedArray) this.typedArray).getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager manager = AppCompatDrawableManager.get();
                Context context = (Context) this.context;
                // The manager is one shared object, so the lookup holds its lock.
                synchronized (manager) {
                    drawable = manager.getDrawable(context, resourceId);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null for resource id 0 or for a restricted context. Otherwise ResourcesCompat loads
     * the font, using the TypedValue in cache as scratch.
     */
    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.typedArray).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // The cast needs cache to hold null or a TypedValue, which only the Context constructor
        // guarantees. Once created, the TypedValue is reused by later calls.
        if (((TypedValue) this.cache) == null) {
            this.cache = new TypedValue();
        }
        Context context = (Context) this.context;
        if (context.isRestricted()) {
            return null;
        }
        return ResourcesCompat.getFont(context, resourceId, (TypedValue) this.cache, style, fontCallback);
    }
}
