/*
 * Checks TextSizeArrayAdapter's views in both modes. The item view shows the entry's label at its
 * mode's text size with a fixed top padding. getDropDownView reuses the view it is given and binds
 * new text to it.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSizeArrayAdapterTest {

    @Test
    public void itemViewTakesTheSizeOfItsMode() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        FrameLayout parent = new FrameLayout(context);
        for (boolean compact : new boolean[] {false, true}) {
            TextSizeArrayAdapter adapter = new TextSizeArrayAdapter(context, Arrays.asList("Standard", "Large"), compact);
            TextView view = (TextView) adapter.getView(1, null, parent);
            assertEquals("Large", view.getText().toString());
            // getDimension and getTextSize are both in pixels, so they compare directly, with a
            // small tolerance for float rounding.
            assertEquals(res.getDimension(compact ? 2131166000 : 2131165999), view.getTextSize(), 0.01f);
            assertEquals(res.getDimensionPixelSize(2131165996), view.getPaddingTop());
            // The view passed in comes back as the same instance, now showing position 0.
            assertSame(view, adapter.getDropDownView(0, view, parent));
            assertEquals("Standard", view.getText().toString());
        }
    }
}
