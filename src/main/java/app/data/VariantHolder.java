package app.data;

import android.content.Intent;
import android.net.Uri;

import com.calnonex.news.db.AppDB_Impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// The meaning of the three value slots depends on the variant stored in type.
public final class VariantHolder {
    public Object primary;
    public Object secondary;
    public final int type;
    public Object tertiary;

    /**
     * Type 0: primary is the database, and the other two slots hold helpers built on it.
     */
    public VariantHolder(AppDB_Impl db) {
        this.type = 0;
        this.primary = db;
        this.secondary = new Q0.b_2(db, 7);
        this.tertiary = new Q0.e_2(db, 11);
    }

    /**
     * Type 7: primary gathers widgets in collectWidgets, secondary is the measure object reused by
     * measureWidget, and tertiary is the container applyLayout updates.
     */
    public VariantHolder(u.e_2 widgetContainer) {
        this.type = 7;
        this.primary = new ArrayList();
        this.secondary = new v.b_2();
        this.tertiary = widgetContainer;
    }

    public VariantHolder(Method primaryMethod, Method secondaryMethod, Method tertiaryMethod) {
        this.type = 6;
        this.primary = primaryMethod;
        this.secondary = secondaryMethod;
        this.tertiary = tertiaryMethod;
    }

    /**
     * Type 3: primary is the runnable, with an empty concurrent list and an empty map beside it.
     */
    public VariantHolder(Runnable runnable) {
        this.type = 3;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Type 5: the intent's data, action and MIME type are read once here and printed by toString.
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
     * Only types 2 and 4 fill slots here; any other type leaves all three slots null. The empty
     * lists for type 2 are immutable.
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
     * The byte array in secondary is optional. A missing backendName or priority fails, and both
     * missing gives "Missing required properties: backendName priority".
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
     * Fills the single shared measure object, so calls must not overlap. The result is the i flag,
     * which starts false and is set only by the measurer.
     */
    public boolean measureWidget(int measureMode, u.d item, x.e_2 widgetMeasurer) {
        int[] behaviours = item.p0;
        int horizontalBehaviour = behaviours[0];
        v.b_2 measure = (v.b_2) this.secondary;
        measure.a = horizontalBehaviour;
        measure.b = behaviours[1];
        measure.c = item.q();
        measure.d = item.k();
        measure.i = false;
        measure.j = measureMode;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        boolean horizontalRatio = horizontalMatch && item.W > 0.0f;
        boolean verticalRatio = verticalMatch && item.W > 0.0f;
        int[] matchDefaults = item.t;
        // A dimension with behaviour 3, a positive W and a match default of 4 is passed to the
        // measurer as behaviour 1 instead.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.a = 1;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.b = 1;
        }
        widgetMeasurer.b(item, measure);
        item.O(measure.e);
        item.L(measure.f);
        item.E = measure.h;
        item.I(measure.g);
        // Clears the mode so the shared measure object does not carry it into the next call.
        measure.j = 0;
        return measure.i;
    }

    /**
     * Rejecting null here keeps build from reporting backendName as missing.
     */
    public void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        } else {
            this.primary = str;
        }
    }

    public void applyLayout(u.e_2 currentWidget, int optimization, int measuredWidth, int measuredHeight) {
        // Throws NullPointerException at once if the widget is null.
        currentWidget.getClass();
        int savedMinWidth = currentWidget.b0;
        int savedMinHeight = currentWidget.c0;
        // Minimums are zeroed while the new size is set, then restored; a negative saved minimum
        // comes back as 0.
        currentWidget.b0 = 0;
        currentWidget.c0 = 0;
        currentWidget.O(measuredWidth);
        currentWidget.L(measuredHeight);
        if (savedMinWidth < 0) {
            currentWidget.b0 = 0;
        } else {
            currentWidget.b0 = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            currentWidget.c0 = 0;
        } else {
            currentWidget.c0 = savedMinHeight;
        }
        u.e_2 parent = (u.e_2) this.tertiary;
        parent.t0 = optimization;
        parent.U();
    }

    /**
     * The list is cleared first, so repeated calls never accumulate. It keeps only children with
     * behaviour 3 in either dimension.
     */
    public void collectWidgets(u.e_2 layout) {
        ((ArrayList) this.primary).clear();
        int size = layout.q0.size();
        for (int i = 0; i < size; i++) {
            u.d widget = (u.d) layout.q0.get(i);
            int[] p0 = widget.p0;
            if (p0[0] == 3 || p0[1] == 3) {
                ((ArrayList) this.primary).add(widget);
            }
        }
        layout.s0.b = true;
    }

    /**
     * Keeps three parallel lists ordered by rtt ascending, with ties ordered by downstreamKbps
     * ascending. An equal pair goes after the existing entries. With rtts [10, 20], inserting 15
     * places it at index 1. Tertiary holds rtt and secondary holds kbps, and all three lists must
     * stay the same length.
     */
    public void insertSorted(String token, double rtt, double downstreamKbps) {
        int i = 0;
        while (i < ((ArrayList) this.primary).size()) {
            double tertiaryValue = (Double) ((ArrayList) this.tertiary).get(i);
            double secondaryValue = (Double) ((ArrayList) this.secondary).get(i);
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
        // Only type 5 is formatted, and null parts are skipped; for example "NavDeepLinkRequest{
        // action=x }".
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
                H4.j_2.e(sb2, "sb.toString()");
                return sb2;
            default:
                return super.toString();
        }
    }
}
