// Stands in for androidx.databinding.DataBinderMapper (data binding runtime, not served).
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding of that layout.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding of the layout whose root is the given view, or null for a layout without
     * data binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
