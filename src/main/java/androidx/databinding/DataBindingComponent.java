package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: it holds a getter for
 * each binding adapter class that binds through an instance. The app's adapters are all static,
 * so it has none.
 */
public interface DataBindingComponent {
}
