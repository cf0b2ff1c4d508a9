package android.databinding;

/**
 * Stand-in for the data-binding library's Observable (com.android.databinding:library is not
 * served): an object whose watchers hear when one of its fields changes.
 */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int fieldId);
    }
}
