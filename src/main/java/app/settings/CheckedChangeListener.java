/*
 * Handles checked-state changes in two ways, chosen by kind. Kind 0 saves the new state as a
 * boolean preference through the owning settings fragment. Every other kind passes the event on to
 * the listener that E finds for the owning chip.
 */
package app.settings;

import android.content.Context;
import android.widget.CompoundButton;

import com.calnonex.news.ui.fragments.SettingsFragment;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Any value other than 0 makes owner be treated as a Chip, so a mismatched owner throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public CheckedChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // apply() queues the write in the background instead of blocking the caller the
                // way commit() would.
                fragment.J().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("autoDelete", isChecked).apply();

                break;
            }
            default: {
                // Forward to the listener set on the chip
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chips.ChipListener.E((Chip) owner);
                // When E returns null the event is simply dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, isChecked);
                }
            }
        }
    }

}
