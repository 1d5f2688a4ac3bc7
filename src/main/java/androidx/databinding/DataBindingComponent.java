package androidx.databinding;

/**
 * Written by hand for the data-binding compiler, which doesn't run here: the app has no binding
 * adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
