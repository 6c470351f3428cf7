// Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served).
package androidx.databinding;

/**
 * Holds the app's binding adapters. These layouts use none, so it declares nothing.
 */
public interface DataBindingComponent {
}
