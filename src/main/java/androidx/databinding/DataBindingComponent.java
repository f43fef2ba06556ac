package androidx.databinding;

/**
 * The data-binding compiler writes this interface into every app that uses data binding; no artifact
 * ships it. The app's bindings use no binding adapters that need components, so it is empty.
 */
public interface DataBindingComponent {
}
