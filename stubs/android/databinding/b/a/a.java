package android.databinding.b.a;

import android.view.View;

/**
 * Stand-in for the data-binding library's generated click callback (com.android.databinding:library
 * is not served, the short names are the ones the app calls it by): a click listener that hands the
 * click to its listener's {@code a(View)}.
 */
public final class a implements View.OnClickListener {

    public interface a_2 {
        void a(View view);
    }

    private final a_2 listener;

    public a(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.a(view);
    }
}
