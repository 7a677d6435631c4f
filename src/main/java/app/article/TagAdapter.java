/*
 * Shows a list of tag strings as selectable text rows and tracks which one is highlighted by
 * position. The initial highlight comes from the view model's current tag filter. Clicks go
 * through TagClickListener, which calls the fragment's listener and moves the highlight. Text size
 * follows the view model's larger-font setting at bind time.
 */
package app.article;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.settings.HomeFragmentLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewDimens;

import views.BoundViews;

public final class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArticleViewModel viewModel;
    public final ArrayList<String> tags;
    public final HomeFragmentLambda tagClickListener;
    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition;

    public TagAdapter(
            final ArrayList<String> tags,
            final HomeFragmentLambda tagClickListener,
            final ArticleViewModel viewModel) {
        Intrinsics.checkNotNullParameter(tagClickListener, "tagClickListener");
        this.tags = tags;
        this.tagClickListener = tagClickListener;
        this.viewModel = viewModel;
        this.selectedPosition = -1;
        final Object selectedTag = viewModel.tagFilter.getValue();
        if (selectedTag != null) {
            // indexOf gives -1 when the filter tag is not in the list, so nothing is highlighted;
            // if a tag appears twice, only its first position is highlighted.
            this.selectedPosition = tags.indexOf(selectedTag);
        }
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final TagViewHolder h = (TagViewHolder) holder;
        final String tag = this.tags.get(pos);
        final boolean isSelected = pos == this.selectedPosition;
        // Only an explicit true enables larger text; null or false gives the normal size.
        final boolean largerFont = Intrinsics.areEqual(viewModel.largerFont.getValue(), true);
        final BoundViews b = h.binding;
        // One of two dimension resources is picked by the font setting, and its value is applied
        // below as the text size in pixels.
        final int paddingRes = largerFont ? 2131166000 : 2131165999;

        Intrinsics.checkNotNullParameter(tag, "tag");
        final TextView text = (TextView) b.view;
        text.setText(tag);
        // Both branches set the background, color and typeface, so a recycled row never keeps the
        // look of its previous position.
        if (isSelected) {
            text.setBackground(text.getContext().getDrawable(2131230982));
            text.setTextColor(text.getContext().getColor(2131100445));
            text.setTypeface(null, Typeface.BOLD);
        } else {
            text.setBackground(null);
            text.setTextColor(text.getContext().getColor(2131100442));
            text.setTypeface(null, Typeface.NORMAL);
        }
        final float padding = ViewDimens.pixelSize(text, paddingRes);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding);
        // A new listener per bind captures this row's position, which TagClickListener uses to
        // read the tag and update selectedPosition.
        final TagClickListener clickListener = new TagClickListener(this, pos);
        h.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater i = LayoutInflater.from(parent.getContext());
        final View v = i.inflate(2131492923, parent, false);
        // Checks the inflated root before the cast; a layout whose root is not a TextView fails
        // the cast below.
        if (v == null) {
            throw new NullPointerException("rootView");
        }
        final TextView textView = (TextView) v;
        final BoundViews binding = new BoundViews(textView, 19, textView);
        return new TagViewHolder(binding);
    }
}
