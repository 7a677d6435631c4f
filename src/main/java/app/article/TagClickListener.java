/*
 * Click handler for one tag row: it reports the tag at its bound position to the fragment's
 * listener, then moves the adapter's highlight to that row.
 */
package app.article;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {

    public final TagAdapter adapter;
    public final int position;

    public TagClickListener(final TagAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final TagAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        final String tag = adapter.tags.get(position);
        // The listener runs on every click, including a click on the tag that is already selected.
        adapter.tagClickListener.invoke(tag);
        final int oldPos = adapter.selectedPosition;
        final int newPos = this.position;
        if (oldPos != newPos) {
            adapter.selectedPosition = newPos;
            // Only the old and new rows are rebound, and -1 means nothing was selected before;
            // clicking the same row again rebinds nothing.
            if (oldPos > -1) adapter.notifyItemRangeChanged(oldPos, 1);
            if (newPos > -1) adapter.notifyItemRangeChanged(newPos, 1);
        }
    }
}
