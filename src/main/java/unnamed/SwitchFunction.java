package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.u0_2;
import androidx.navigation.fragment.NavHostFragment;

import app.common.EmptyReasons;
import app.compat.CompatActivity;
import app.compat.CompatObserver;
import app.core.ClickAction;
import app.http.ErrorCode;
import app.http.Http2Connection;
import app.lang.UnitValue;
import app.navigation.DeepLinkPattern;
import app.network.ClientHolder;
import app.util.BindingUtils;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One lazy supplier class for several unrelated uses. kind picks the branch and fixes the required
 * type of target, and a mismatched pair fails with ClassCastException.
 */
public final class SwitchFunction implements ClickAction {
    public final int kind;
    public final Object target;

    public SwitchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.core.ClickAction
    public final Object perform() {
        switch (kind) {
            case 0:
                return CaptchaDialogFragment.readUrlArgument((CaptchaDialogFragment) target);
            case 1:
                Http2Connection http2Connection = (Http2Connection) target;
                try {
                    http2Connection.writer.write(2, 0, false);
                } catch (IOException e) {
                    // An IOException while writing closes the whole connection, using
                    // PROTOCOL_ERROR as both codes.
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close(errorCode, errorCode, e);
                }
                return UnitValue.INSTANCE;
            case 2:
                return u0_2.f((g1_2) target);
            case 3:
                ComponentActivity activity = (ComponentActivity) target;
                int activityInit = ComponentActivity.u;
                activity.reportFullyDrawn();
                return null;
            case 4:
                final ClientHolder clientHolder = (ClientHolder) target;
                // Retrofit rejects a base URL that does not end in '/', so keep the trailing
                // slash.
                return new retrofit2.Retrofit.Builder().client((OkHttpClient) clientHolder.plainClient.getValue()).addConverterFactory(GsonConverterFactory.create()).baseUrl("https://api.company.example/pharmacist-api/").build();
            case 5:
                return target;
            case 6:
                return NavHostFragment.h((NavHostFragment) target);
            case 7:
                String str = (String) target;
                BindingUtils.checkNotNullParameter(str, "uriPattern");
                return new DeepLinkPattern(str, (String) null, (String) null);
            case 8:
                LifecycleOwner owner = (CompatActivity) target;
                owner.getLifecycle().a(new CompatObserver(0, owner));
                return UnitValue.INSTANCE;
            case 9:
                List list;
                try {
                    // lets the checked exception be caught although perform() does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((ClickAction) target).perform();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure gives an empty list instead of an exception.
                    // Other exceptions still propagate.
                    list = EmptyReasons.EMPTY;
                }
                return list;
            // Every kind above 9 returns target itself as a List.
            default:
                return (List) target;
        }
    }
}
