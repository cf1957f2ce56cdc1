/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
 * registry serves. No binding adapter of these apps needs a component.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
