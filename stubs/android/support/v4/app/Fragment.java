package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment (support-v4 is not served): Glide's with(Fragment)
 * names it, so that the app's call of Glide.with(Context) compiles; the app has no fragment.
 */
public class Fragment {
}
