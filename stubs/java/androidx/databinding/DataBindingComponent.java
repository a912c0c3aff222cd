// Stand-in for the androidx data-binding runtime: the component interface real builds generate (no adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
