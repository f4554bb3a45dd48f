// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data binding adapters, not served).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Binding adapters for CompoundButton attributes.
 */
public class CompoundButtonBindingAdapter {

    /** Sets the checked state only when it differs, so no change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
