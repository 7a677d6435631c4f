/*
 * Inflates the settings screen and holds its ten child views, each found by id once in the
 * constructor. The fields are final, so a binding stays tied to the root it was built on, and
 * inflating the screen again needs a new binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calnonex.news.R;

/**
 * View binding of layout/fragment_settings. thirdLabel is the clear-cache row and fifthLabel the
 * website row.
 */
public final class FragmentSettingsBinding {
    public final View root;
    public final TextView firstLabel;
    public final Spinner textSizeSpinner;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final SwitchCompat settingSwitch;
    public final TextView captionLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView versionText;

    public FragmentSettingsBinding(View root) {
        this.root = root;
        // Each assignment casts to the field's type, so a layout view of another class at that id
        // throws ClassCastException here, and a missing id leaves the field null.
        this.firstLabel = root.findViewById(R.id.firstLabel);
        this.textSizeSpinner = root.findViewById(R.id.textSizeSpinner);
        this.secondLabel = root.findViewById(R.id.secondLabel);
        this.thirdLabel = root.findViewById(R.id.thirdLabel);
        // The layout must declare a SwitchCompat at this id, not a platform Switch, for the cast
        // to succeed.
        this.settingSwitch = root.findViewById(R.id.settingSwitch);
        this.captionLabel = root.findViewById(R.id.captionLabel);
        this.fourthLabel = root.findViewById(R.id.fourthLabel);
        this.fifthLabel = root.findViewById(R.id.fifthLabel);
        this.sixthLabel = root.findViewById(R.id.sixthLabel);
        this.versionText = root.findViewById(R.id.versionText);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A fragment's onCreateView must pass attachToParent false, since the fragment manager
        // attaches the returned view itself.
        return new FragmentSettingsBinding(inflater.inflate(R.layout.fragment_settings, parent, attachToParent));
    }
}
