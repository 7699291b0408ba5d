/*
 * Lets toasts be made with null text under Robolectric by turning null into an empty string before
 * the standard shadow builds the toast.
 */
package demo;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: Android makes a toast with null text, to be set later, but Robolectric's
 * shadow throws on it. Registered in robolectric.properties.
 */
@Implements(Toast.class)
public class ToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Context and duration pass through unchanged.
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
