package app.settings;

import android.widget.CompoundButton;

import com.calnonex.news.ui.fragments.SettingsFragment;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 saves the toggle state for a SettingsFragment. Any other kind (the Chip's forwarding to
 * its own listener, which the Chip keeps private) does nothing here.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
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
                // apply() saves in the background and reports no result. Each toggle overwrites
                // the single "autoDelete" flag.
                fragment.requireContext().getSharedPreferences("MyPreferences", 0).edit().putBoolean("autoDelete", isChecked).apply();

                break;
            }
            default: {
            }
        }
    }

}
