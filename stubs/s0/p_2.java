// Stand-in for Room's RoomOpenHelper.ValidationResult under the name the code uses.
package s0;

import androidx.room.RoomOpenHelper;

public final class p_2 extends RoomOpenHelper.ValidationResult {
    public p_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
