// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the app declares no component.
package androidx.databinding;

/**
 * Holds the instances whose non-static binding adapters the bindings call. The app's adapters are
 * all static, so the component has no members; bindings only pass it along.
 */
public interface DataBindingComponent {
}
