/*
 * Gives SignActivity's root layout padding equal to the system-bar insets so its content stays
 * clear of the status and navigation bars.
 */
package app.ui.ca;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;

import activitybinding.ActivitySignBinding;
import kotlin.jvm.internal.Intrinsics;
import listener.DrawListener;

public final class SignActivityInsetsListener implements OnApplyWindowInsetsListener, DrawListener {
    public final SignActivity activity;

    public SignActivityInsetsListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only system bars are read, not the IME. For example, insets of top 24 and bottom 48
        // become padding of top 24 and bottom 48, and showing the keyboard does not change them.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        ActivitySignBinding binding = this.activity.binding;
        if (binding != null) {
            // setPadding replaces the previous padding each time insets arrive, so repeated
            // dispatches do not add up; any padding set in layout XML is overwritten.
            binding.rootLayout.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
            // The insets are returned as they came, so child views still receive them.
            return insets;
        }
        // Thrown if insets arrive before the activity has assigned its binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
