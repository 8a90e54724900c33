package androidx.databinding;

/** Generated for every data-binding app: the app declares no binding adapters that need a component. */
public interface DataBindingComponent {
}
