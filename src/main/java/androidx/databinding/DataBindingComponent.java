package androidx.databinding;

/**
 * The component interface the binding classes take; this app declares no instance binding
 * adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
