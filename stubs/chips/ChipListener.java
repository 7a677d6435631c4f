// Reads material's Chip listener E, which the Chip keeps private (field onCheckedChangeListener): the real listener set with setOnCheckedChangeListener.
package chips;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

public final class ChipListener {
    private ChipListener() {
    }

    public static CompoundButton.OnCheckedChangeListener E(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
