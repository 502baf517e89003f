/*
 * Stand-in for the DataBindingComponent the data-binding compiler generates for the app: the app's binding
 * adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
