/*
 * Supplies spinner rows whose text comes from the list items. The closed spinner and its drop-down
 * share a single view builder. The compact flag is fixed at construction and picks which of two
 * dimension resources sets the text size.
 */
package app.settings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeArrayAdapter extends ArrayAdapter {
    public final boolean compact;
    public final LayoutInflater inflater;

    public TextSizeArrayAdapter(Context context, List list, boolean compact) {
        super(context, android.R.layout.simple_spinner_item, list);
        this.compact = compact;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
    }

    /**
     * Reuses the recycled view when one is given. Text, padding and size are reset on every call,
     * so a reused row keeps nothing from its previous position.
     */
    public final View createItemView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(android.R.layout.simple_spinner_item, viewGroup, false);
        }
        TextView textView = view.findViewById(android.R.id.text1);
        // Every item must be a CharSequence, or this cast throws ClassCastException.
        textView.setText((CharSequence) getItem(i));
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165996);
        // The same pixel size is applied to all four sides; getDimensionPixelSize rounds the
        // resource value to whole pixels.
        textView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        if (this.compact) {
            // getDimension already returns pixels, so the size is set in PX units to avoid it
            // being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(2131166000));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(2131165999));
        }
        return view;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // A null parent fails fast here, before any view work starts.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return createItemView(i, view, viewGroup);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return createItemView(i, view, viewGroup);
    }
}
