package androidx.databinding;

/**
 * The component type that binding classes and mappers take. The app declares no instance binding
 * adapters, so the interface has no methods.
 */
public interface DataBindingComponent {
}
