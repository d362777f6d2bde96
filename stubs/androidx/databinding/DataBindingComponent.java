// Stand-in for androidx.databinding.DataBindingComponent (the interface the data-binding compiler
// generates for a module's instance binding adapters). The app has no instance adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
