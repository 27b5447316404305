package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * AppCompat's AlertDialog.Builder under the name R8 gave it. Its params (AlertController's
 * AlertParams, private to the builder) are set as fields of a: d title, f message, g and h the
 * positive button's text and listener, i and j the negative button's, k cancelable. a() is
 * create(), handing the params to the real builder.
 */
public class h_2 {
    public final Params a = new Params();
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(context)
                .setTitle(a.d)
                .setMessage(a.f)
                .setPositiveButton(a.g, a.h)
                .setNegativeButton(a.i, a.j)
                .setCancelable(a.k)
                .create();
    }

    public static final class Params {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }
}
