/*
 * Holds one of several unrelated variants in three untyped slots, and each constructor records its
 * variant code in type. Code 0 is an ad_click data-access object, 3 a runnable with a list and a
 * map, 4 three parallel lists kept sorted by insertSorted, 5 an Intent's data, action and MIME
 * type, 6 three Methods, and 7 a widget-measuring helper. build and setBackendName read and fill
 * primary and tertiary like a builder. Only toString checks type, while most other methods cast
 * the slots directly, so a wrong variant fails with ClassCastException.
 */
package app.data;

import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.calnonex.news.db.AppDB_Impl;
import com.calnonex.news.model.AdClick;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

// The meaning of the three value slots depends on the variant stored in type.
public final class VariantHolder {
    public Object primary;
    public Object secondary;
    /**
     * Read only by toString, which formats variant 5 and falls back to Object's form for every
     * other code.
     */
    public final int type;
    public Object tertiary;

    /**
     * Variant 0: insert writes through the adapter in secondary, deleteUpTo uses the statement in
     * tertiary, and getAll queries the database in primary.
     */
    public VariantHolder(AppDB_Impl db) {
        this.type = 0;
        this.primary = db;
        this.secondary = new InsertionAdapter(db, 7);
        this.tertiary = new DeleteStatement(db, 11);
    }

    /**
     * runInTransaction commits when the insert returns and rolls back when it throws.
     */
    public void insert(AdClick click) {
        RoomDatabase db = (RoomDatabase) this.primary;
        db.runInTransaction(() -> {
            ((InsertionAdapter) this.secondary).insert(click);
        });
    }

    /**
     * Uses the same positional column reads as the ad_impression query: ad_id is read as int and
     * the others as long. An empty table gives an empty list.
     */
    public List<AdClick> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, timestamp, duration, ad_id FROM ad_click", 0);
        android.database.Cursor cursor = ((RoomDatabase) this.primary).query(query, null);
        try {
            List<AdClick> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new AdClick(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void deleteUpTo(long lastId) {
        Daos.runDelete((RoomDatabase) this.primary, (DeleteStatement) this.tertiary, lastId);
    }

    /**
     * Variant 7: primary is the list that collectWidgets refills, secondary is the one Measure
     * that measureWidget reuses, and tertiary is the container that applyLayout lays out.
     */
    public VariantHolder(ConstraintWidgetContainer widgetContainer) {
        this.type = 7;
        this.primary = new ArrayList();
        this.secondary = new BasicMeasure.Measure();
        this.tertiary = widgetContainer;
    }

    public VariantHolder(Method primaryMethod, Method secondaryMethod, Method tertiaryMethod) {
        this.type = 6;
        this.primary = primaryMethod;
        this.secondary = secondaryMethod;
        this.tertiary = tertiaryMethod;
    }

    public VariantHolder(Runnable runnable) {
        this.type = 3;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Variant 5: any of data, action and MIME type may be null, and toString skips the null ones.
     */
    public VariantHolder(Intent intent) {
        this.type = 5;
        android.net.Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.primary = data;
        this.secondary = action;
        this.tertiary = type;
    }

    /**
     * Code 2 gets two immutable empty lists, and code 4 gets three empty ArrayLists for
     * insertSorted. Any other code leaves all three slots null.
     */
    public VariantHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.primary = Collections.emptyList();
                this.secondary = Collections.emptyList();
                break;
            case 4:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                break;
        }
    }

    /**
     * Collects the name of each missing value with a leading space. If both are null, the
     * exception reads "Missing required properties: backendName priority". secondary is passed on
     * without a check and may be null.
     */
    public E1.j_2 build() {
        String str;
        if ((String) this.primary == null) {
            str = " backendName";
        } else {
            str = "";
        }
        if (((B1.c_2) this.tertiary) == null) {
            str = str.concat(" priority");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new E1.j_2((String) this.primary, (byte[]) this.secondary, (B1.c_2) this.tertiary);
    }

    /**
     * Fills the single shared measure object, so calls must not overlap. The result is the
     * measuredNeedsSolverPass flag, which starts false and is set only by the measurer.
     */
    public boolean measureWidget(int measureMode, ConstraintWidget item, BasicMeasure.Measurer widgetMeasurer) {
        DimensionBehaviour[] behaviours = item.mListDimensionBehaviors;
        DimensionBehaviour horizontalBehaviour = behaviours[0];
        BasicMeasure.Measure measure = (BasicMeasure.Measure) this.secondary;
        measure.horizontalBehavior = horizontalBehaviour;
        measure.verticalBehavior = behaviours[1];
        // The widget's current size goes in as the starting dimension, and the measurer's result
        // replaces it further down.
        measure.horizontalDimension = item.getWidth();
        measure.verticalDimension = item.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = measureMode;
        boolean horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio counts only when it is above 0. For example, a horizontal MATCH_CONSTRAINT with
        // ratio 1.5 and default 4 reaches the measurer as FIXED, but with ratio 0 it stays
        // MATCH_CONSTRAINT.
        boolean horizontalRatio = horizontalMatch && item.mDimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && item.mDimensionRatio > 0.0f;
        int[] matchDefaults = item.mResolvedMatchConstraintDefault;
        // A MATCH_CONSTRAINT dimension with a positive ratio and a match default of 4 is passed to
        // the measurer as FIXED instead.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED;
        }
        widgetMeasurer.measure(item, measure);
        // Size, baseline flag and baseline distance are copied back from what the measurer wrote
        // into the shared object.
        item.setWidth(measure.measuredWidth);
        item.setHeight(measure.measuredHeight);
        item.setHasBaseline(measure.measuredHasBaseline);
        item.setBaselineDistance(measure.measuredBaseline);
        // Cleared after each measurement, so the shared object holds strategy 0 between calls.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    /**
     * Rejecting null here means build can report a missing backendName only when this was never
     * called.
     */
    public void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        } else {
            this.primary = str;
        }
    }

    /**
     * Sizes currentWidget with its minimums set to zero, restores the saved minimums clamped at 0
     * (a saved -5 becomes 0), and then lays out the container in tertiary at the given
     * optimization level.
     */
    public void applyLayout(ConstraintWidgetContainer currentWidget, int optimization, int measuredWidth, int measuredHeight) {
        // getClass makes a null currentWidget fail at once with NullPointerException.
        currentWidget.getClass();
        int savedMinWidth = currentWidget.getMinWidth();
        int savedMinHeight = currentWidget.getMinHeight();
        currentWidget.setMinWidth(0);
        currentWidget.setMinHeight(0);
        currentWidget.setWidth(measuredWidth);
        currentWidget.setHeight(measuredHeight);
        if (savedMinWidth < 0) {
            currentWidget.setMinWidth(0);
        } else {
            currentWidget.setMinWidth(savedMinWidth);
        }
        if (savedMinHeight < 0) {
            currentWidget.setMinHeight(0);
        } else {
            currentWidget.setMinHeight(savedMinHeight);
        }
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.tertiary;
        parent.setOptimizationLevel(optimization);
        parent.layout();
    }

    /**
     * The list is cleared first, so repeated calls never accumulate. It keeps only children with
     * MATCH_CONSTRAINT in either dimension.
     */
    public void collectWidgets(ConstraintWidgetContainer layout) {
        ((ArrayList) this.primary).clear();
        int size = layout.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) layout.mChildren.get(i);
            DimensionBehaviour[] p0 = widget.mListDimensionBehaviors;
            if (p0[0] == DimensionBehaviour.MATCH_CONSTRAINT || p0[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                ((ArrayList) this.primary).add(widget);
            }
        }
        // Runs after the scan on every call, even when no child matched.
        layout.invalidateGraph();
    }

    /**
     * Keeps the three variant-4 lists in ascending order by rtt, with downstreamKbps breaking
     * ties, and gives equal keys a place after the existing entries. All three lists get the new
     * entry at the same index, so entry i describes one token in each list.
     */
    public void insertSorted(String token, double rtt, double downstreamKbps) {
        int i = 0;
        while (i < ((ArrayList) this.primary).size()) {
            double tertiaryValue = (Double) ((ArrayList) this.tertiary).get(i);
            double secondaryValue = (Double) ((ArrayList) this.secondary).get(i);
            // Example: with rtts [10, 20] and the kbps of the 20 entry at 8, inserting rtt 20 with
            // kbps 5 stops at i = 1, while inserting rtt 20 with kbps 9 goes to the end.
            if (rtt < tertiaryValue || tertiaryValue == rtt && downstreamKbps < secondaryValue) {
                break;
            }
            i++;
        }
        ((ArrayList) this.primary).add(i, token);
        ((ArrayList) this.tertiary).add(i, Double.valueOf(rtt));
        ((ArrayList) this.secondary).add(i, Double.valueOf(downstreamKbps));
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (((android.net.Uri) this.primary) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((android.net.Uri) this.primary));
                }
                if (((String) this.secondary) != null) {
                    sb.append(" action=");
                    sb.append((String) this.secondary);
                }
                if (((String) this.tertiary) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.tertiary);
                }
                sb.append(" }");
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
                return sb2;
            default:
                return super.toString();
        }
    }
}
