package androidx.databinding;

/**
 * The data-binding compiler generates this interface in the app; the runtime's
 * DataBinderMapper.getDataBinder names it. The app's bindings use no binding adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
