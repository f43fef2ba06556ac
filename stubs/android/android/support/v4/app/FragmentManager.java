package android.support.v4.app;

/**
 * Stand-in for the old Android support library (not served), which Glide 3's API names beside the
 * platform types. The app uses androidx, so nothing creates one; Glide's instanceof checks see none.
 */
public class FragmentManager {
}
