// Stand-in for core's NestedScrollingParent3 under its short name: the real interface.
package M;

import androidx.core.view.NestedScrollingParent3;

public interface m_2 extends NestedScrollingParent3 {
}
