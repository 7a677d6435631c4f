// Stand-in for material's DropdownMenuEndIconDelegate (close: its private showHideDropdown).
package m3;

public abstract class PopupHolder {
    public abstract void close();
}
