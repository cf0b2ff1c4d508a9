package android.databinding;

/**
 * Stand-in for the data-binding library's DataBindingComponent (com.android.databinding:library is
 * not served): the bindings of this app take none.
 */
public interface DataBindingComponent {
}
