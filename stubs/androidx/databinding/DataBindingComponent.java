/*
 * Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data-binding compiler, which
 * does not run here): the app's binding adapters are all static, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
