/*
 * Inflates the web screen layout with no parent, then finds its five child views by id and throws
 * as soon as one is absent. The resulting object only stores the views that were found.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.cyrorio.pharmacist.R;

/**
 * View binding of layout activity_web, shared by WebActivity and WebStrActivity. a_4 is the root,
 * b the back icon, c the progress bar, d the title bar's container (it takes the status-bar
 * inset), e the title and f the WebView.
 */
public final class a0_2 {
    public final LinearLayout a_4;
    public final AppCompatImageView b;
    public final ProgressBar c;
    public final FrameLayout d;
    public final AppCompatTextView e;
    public final WebView f;

    /**
     * The constructor is private, so instances come only from e, which passes every view only
     * after its null check.
     */
    private a0_2(LinearLayout root, AppCompatImageView ivBack, ProgressBar progressBar, FrameLayout topView,
                 AppCompatTextView tvTitle, WebView webView) {
        this.a_4 = root;
        this.b = ivBack;
        this.c = progressBar;
        this.d = topView;
        this.e = tvTitle;
        this.f = webView;
    }

    public static a0_2 e(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, with no layout
        // params from a container; the caller still has to attach it, for example as the content
        // view.
        View root = inflater.inflate(R.layout.activity_web, null, false);
        // id tracks the view being looked up, so the exception names the first one missing
        int id = R.id.ivBack;
        // The lookups are nested, so each runs only when all earlier ones have succeeded, and the
        // lookup order decides which id the error reports.
        AppCompatImageView ivBack = ViewBindings.findChildViewById(root, id);
        if (ivBack != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = R.id.topView;
                FrameLayout topView = ViewBindings.findChildViewById(root, id);
                if (topView != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(root, id);
                    if (tvTitle != null) {
                        id = R.id.webView;
                        WebView webView = ViewBindings.findChildViewById(root, id);
                        if (webView != null) {
                            // The cast assumes the layout's root is a LinearLayout; any other root
                            // type throws ClassCastException here.
                            return new a0_2((LinearLayout) root, ivBack, progressBar, topView, tvTitle, webView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvTitle is missing, id still
        // holds R.id.tvTitle, the message gives that id's full resource name, and webView is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
