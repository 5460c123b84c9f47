/*
 * Stand-in for data binding's DataBindingComponent (its runtime is not served).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
