// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler normally generates per
// app; the app binds no adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
