/*
 * Holds the settings screen's root, its five option rows, the cache size text and the logout text.
 * getRoot returns the LinearLayout it was given.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_set (SetActivity). Holds the rows and texts the screen reads; the version
 * text is passed in but nothing reads it.
 */
public final class SetBinding implements ViewBinding {
    /**
     * Every field is final and set once in the constructor.
     */
    public final LinearLayout root;
    public final View aboutUs;
    public final View cache;
    public final View changePassword;
    public final View changePhone;
    public final View notifySet;
    /**
     * Declared as View although a TextView is passed in, so setting the cache text needs a cast.
     */
    public final View cacheText;
    public final View logout;

    /**
     * Every parameter except tvVersion is stored. The RelativeLayout and TextView arguments are
     * kept as plain View fields.
     */
    public SetBinding(LinearLayout root, RelativeLayout relAboutUs, RelativeLayout relCache, RelativeLayout relChangePassword, RelativeLayout relChangePhone, RelativeLayout relNotifySet, TextView tvCache, TextView tvLogout, TextView tvVersion) {
        this.root = root;
        this.aboutUs = relAboutUs;
        this.cache = relCache;
        this.changePassword = relChangePassword;
        this.changePhone = relChangePhone;
        this.notifySet = relNotifySet;
        this.cacheText = tvCache;
        this.logout = tvLogout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
