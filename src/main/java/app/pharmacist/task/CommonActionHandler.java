/*
 * Packs many unrelated one-argument callbacks into one Function1 class, with the branch picked by
 * the index passed to the constructor and fixed for the object's life. Most branches take a
 * Throwable and show the network-error toast; UploadActionHandler passes indexes 0 to 5 of this
 * kind to BaseViewModel.handleResponse. Other branches step through Android objects: unwrapping a
 * ContextWrapper, returning a View's parent View, or reading a tag from a View. Case 15 builds a
 * k1.b_2 from a SavedStateHandle, and SingletonFactory case 6 registers it as a view model
 * initializer.
 */
package app.pharmacist.task;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;


import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.hjq.shape.view.ShapeButton;
import com.cyrorio.pharmacist.R;

import i1.v_2;
import i1.w_2;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import resource.ResourceStrings;
import toast.MessageToast;

public final class CommonActionHandler implements Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28, including a negative one, falls to
     * the default branch, which acts like the Throwable cases.
     */
    public final int caseIndex;

    public CommonActionHandler(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that ends in break; branches that compute a value return that
        // value directly instead.
        Object unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Throws if the Throwable is null. The Throwable is otherwise not read, so every
                // error shows the same toast text; cases 0 to 5 are identical.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 4:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 5:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 6:
                // Case 6 is a predicate that returns TRUE only for a null argument. Unlike the
                // other cases, it never rejects null.
                return Boolean.valueOf(obj == null);
            case 7: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps one layer: a ContextWrapper yields its base context, and any other
                // Context yields null. Applying this again to each result steps down a chain of
                // wrappers. Cases 7 and 8 are identical.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 8: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 9:
                // Cases 9, 14 and 15 receive CreationExtras as an initializer receiver. Cases 9
                // and 14 use the extras only for the null check.
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                return new i1.o_2();
            case 10: {
                v_2 destination = (v_2) obj;
                Intrinsics.checkNotNullParameter(destination, "it");
                // Returns the c field of the argument; case 16 checks this same field for null.
                return destination.c;
            }
            case 11: {
                v_2 destination = (v_2) obj;
                Intrinsics.checkNotNullParameter(destination, "it");
                // Gives null unless the argument is a w_2. In that case it calls f with the a
                // value of that object's g field.
                return destination instanceof w_2 ? ((w_2) destination).f(((w_2) destination).g.a) : null;
            }
            case 12: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                // A parent that is not a View, or no parent at all, gives null, which ends a walk
                // up the hierarchy.
                return parent instanceof View ? (View) parent : null;
            }
            case 13: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // The tag may hold the i1.n directly or inside a WeakReference. A cleared
                // reference, an absent tag or any other tag type gives null.
                Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
                return tag instanceof WeakReference ? (i1.n) ((WeakReference) tag).get() : tag instanceof i1.n ? (i1.n) tag : null;
            }
            case 14:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                return new j1.k_2.a_2();
            case 15: {
                CreationExtras extras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                // Builds a SavedStateHandle from the extras and hands it to the k1.b_2
                // constructor, so each call creates a new instance.
                return new k1.b_2(SavedStateHandleSupport.createSavedStateHandle(extras));
            }
            case 16: {
                v_2 destination = (v_2) obj;
                Intrinsics.checkNotNullParameter(destination, "destination");
                w_2 parent = destination.c;
                // Returns the parent only when its g.a equals the argument's b.a. A null parent or
                // a different value gives null. Cases 16 and 17 are identical.
                return (parent == null || parent.g.a != destination.b.a) ? null : parent;
            }
            case 17: {
                v_2 destination = (v_2) obj;
                Intrinsics.checkNotNullParameter(destination, "destination");
                w_2 parent = destination.c;
                return (parent == null || parent.g.a != destination.b.a) ? null : parent;
            }
            case 18: {
                v_2 destination = (v_2) obj;
                Intrinsics.checkNotNullParameter(destination, "it");
                // Boxes the int b.a of the argument.
                return Integer.valueOf(destination.b.a);
            }
            case 19:
                // Case 19 accepts anything, including null, and does nothing.
                break;
            case 20:
                // Case 20 null-checks the Throwable but, unlike its neighbours, shows no toast.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            case 21:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 22:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 23:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 24:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 25:
                // Case 25 only null-checks the button argument.
                Intrinsics.checkNotNullParameter((ShapeButton) obj, "it");
                break;
            case 26:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 27:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            case 28:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
            default:
                // Indexes 21 to 28 and the default repeat the toast of cases 0 to 5.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                MessageToast.show(ResourceStrings.getString(R.string.tool_state_net_error_msg));
                break;
        }
        return unit;
    }
}
