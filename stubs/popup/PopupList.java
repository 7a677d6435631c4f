// Stand-in for appcompat's ListPopupWindow as its item-selected listener uses it: dropDownList its package-private DropDownListView.
package popup;

public abstract class PopupList {
    public DropDownList dropDownList;

    /** The package-private DropDownListView. */
    public interface DropDownList {
        void setListSelectionHidden(boolean hidden);
    }
}
