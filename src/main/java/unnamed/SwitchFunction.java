/*
 * Packs several small no-argument callbacks into one Function0, with kind choosing the branch and
 * target supplying its input. The branches read the captcha URL argument, ping an HTTP/2
 * connection, fetch saved-state handles, report the activity fully drawn, build a Retrofit
 * instance, get a NavController, create a NavDeepLink, register an ImmLeaksCleaner observer, or
 * run a list-producing function that falls back to an empty list. Some branches return or cast
 * target directly. A wrong pairing of kind and target fails with ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.NavHostFragment;

import androidx.activity.ImmLeaksCleaner;
import app.network.ClientHolder;
import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import retrofit2.converter.gson.GsonConverterFactory;

public final class SwitchFunction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CaptchaDialogFragment.readUrlArgument((CaptchaDialogFragment) target);
            case 1:
                Http2Connection http2Connection = (Http2Connection) target;
                try {
                    // A write failure is not thrown to the caller; it closes the whole connection
                    // instead.
                    http2Connection.getWriter().ping(false, 2, 0);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    // PROTOCOL_ERROR is used as both the connection code and the stream code, and
                    // the IOException is kept as the cause.
                    http2Connection.close$okhttp(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 2:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);
            case 3:
                ComponentActivity activity = (ComponentActivity) target;
                activity.reportFullyDrawn();
                // Returns null rather than Unit, so callers get no value from this branch.
                return null;
            case 4:
                final ClientHolder clientHolder = (ClientHolder) target;
                // getValue on plainClient creates that client on first use; Retrofit's builder
                // requires the base URL to end in a slash, as it does here.
                return new retrofit2.Retrofit.Builder().client((OkHttpClient) clientHolder.plainClient.getValue()).addConverterFactory(GsonConverterFactory.create()).baseUrl("https://api.company.example/pharmacist-api/").build();
            case 5:
                return target;
            case 6:
                return ((NavHostFragment) target).getNavController();
            case 7:
                String str = (String) target;
                // A null pattern throws before the deep link is built; the action and MIME type
                // are left null.
                Intrinsics.checkNotNullParameter(str, "uriPattern");
                return new NavDeepLink(str, (String) null, (String) null);
            case 8:
                LifecycleOwner owner = (ComponentActivity) target;
                owner.getLifecycle().addObserver(new ImmLeaksCleaner((ComponentActivity) owner));
                return Unit.INSTANCE;
            case 9:
                List list;
                try {
                    // lets the checked exception be caught although perform() does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((Function0) target).invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only a peer-verification failure turns into an empty list; any other
                    // exception from target propagates.
                    list = CollectionsKt.emptyList();
                }
                return list;
            default:
                // Kinds above 9 return target itself, cast to a List.
                return (List) target;
        }
    }
}
