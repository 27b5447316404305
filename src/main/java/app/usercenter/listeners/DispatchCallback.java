/*
 * Bundles several unrelated callbacks in one class: each method casts target to the class it
 * needs, and type picks the branch. commitContent turns content committed by an input method into
 * a payload for an AppCompatEditText. canHandleDrag toggles a bottom sheet from its drag handle.
 * construct creates objects for Gson, either through a no-args constructor or without running any
 * constructor. applyInsets either records new insets on an InsetsDispatcher or pads a
 * BaseActivity's views around system bars and the keyboard. Type and target must be paired to
 * match, since a wrong pairing fails with ClassCastException.
 */
package app.usercenter.listeners;

import access.AccessHelper;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.h0_2;

import app.bridge.TaggedHolder;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.d0_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.base.ui.DialogStyleSwitchMap;

import commands.ViewCommand;

import compat.ContentBuilder;
import compat.InsetsListener;
import compat.LegacyContentBuilder;
import compat.ViewSupport;
import compat.WindowInsetsImpl;
import compat.WindowInsetsWrapper;

import content.ContentPayload;

import dispatch.InsetsDispatcher;
import dispatch.InsetsEntry;

import errors.ListErrors;

import graphics.InsetValues;

import input.InputContent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import reflect.ReflectionSupport;

public final class DispatchCallback
    implements ViewCommand, d0_2, ObjectConstructor, InsetsListener
{
    // Selects which of the merged callbacks this instance performs.
    public final int type;
    /**
     * The object acted on: a Constructor, a Class, an AppCompatEditText, a
     * BottomSheetDragHandleView, an InsetsDispatcher or a BaseActivity, depending on which method
     * runs and on type.
     */
    public final Object target;

    public DispatchCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    /**
     * Returns true only when ViewSupport.receiveContent returns null for the built payload.
     * Returns false early if the permission request fails.
     */
    public boolean commitContent(ContentPayload payload, int flags, Bundle bundle) {
        AppCompatEditText thisArg = (AppCompatEditText) target;

        final int SDK_INT    = Build.VERSION.SDK_INT;
        final int FLAG_GRANT = 1;

        // On API 25 and up with the grant flag set, the content's permission is requested before
        // anything is handed on, and the unwrapped info then travels in the extras.
        if (SDK_INT >= 25 && (flags & FLAG_GRANT) != 0) {
            try {
                ((InputContent) payload.info).requestPermission();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable parcelable = (Parcelable) ((InputContent) payload.info).unwrap();

            // A null bundle is replaced by a new one and a given bundle is copied, so the extra is
            // never written into the caller's bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }

        InputContent contentInfoCompat = (InputContent) payload.info;
        ClipData data = new ClipData(contentInfoCompat.getDescription(),
                                     new ClipData.Item(contentInfoCompat.getContentUri()));

        final int SOURCE_INPUT_METHOD = 2;

        ContentBuilder builder;
        // From API 31, ContentPayload itself acts as the builder; earlier releases use
        // LegacyContentBuilder with clip and source set directly on its fields. Both then receive
        // the link URI and the extras, which stay null when no bundle was passed and the grant
        // branch was skipped.
        if (SDK_INT >= 31) {
            builder = new ContentPayload(data, SOURCE_INPUT_METHOD);
        }
        else {
            builder = new LegacyContentBuilder();

            LegacyContentBuilder bestBuilder = (LegacyContentBuilder) builder;
            bestBuilder.clip = data;
            bestBuilder.source = SOURCE_INPUT_METHOD;
        }

        builder.setLinkUri(contentInfoCompat.getLinkUri());
        builder.setExtras(bundle);

        return ViewSupport.receiveContent(thisArg, builder.build()) == null;
    }

    @Override
    public boolean canHandleDrag(View view) {
        BottomSheetDragHandleView thisArg = (BottomSheetDragHandleView) target;

        int thisField_Constant = com.google.android.material.R.style.Widget_Material3_BottomSheet_DragHandle;

        return expandOrCollapse(thisArg);
    }

    /**
     * BottomSheetDragHandleView's own expandOrCollapseBottomSheetIfPossible, which the library keeps
     * private: true when the handle's sheet was expanded or collapsed.
     */
    private static boolean expandOrCollapse(BottomSheetDragHandleView handle) {
        try {
            // getDeclaredMethod finds only a method declared on BottomSheetDragHandleView itself,
            // and the lookup is repeated on every call.
            java.lang.reflect.Method method = BottomSheetDragHandleView.class.getDeclaredMethod("expandOrCollapseBottomSheetIfPossible");
            method.setAccessible(true);
            return (Boolean) method.invoke(handle);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure surfaces as IllegalStateException, including a missing method
            // or an exception thrown inside it that arrives as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }


    @Override
    public Object construct() {
        Class clazz;
        Constructor constructor;
        switch (type) {
            default:
                clazz = (Class) target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(clazz);
                }
                catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator" +
                        " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }

            case 4:
                constructor = (Constructor) target;
                try {
                    // A null varargs array means zero arguments, so this works only for a no-args
                    // constructor.
                    return constructor.newInstance(null);
                }
                catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e);
                }
                catch (InvocationTargetException e) {
                    // The constructor's own exception is unwrapped with getCause, so it is the one
                    // the RuntimeException reports.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.getCause());
                }
                catch (IllegalAccessException e) {
                    AccessHelper helper = ReflectionSupport.accessHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). " +
                        "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                        "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
        }
    }


    @Override
    public WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper windowInsets) {
        BaseActivity thisArg;
        View mCustomView;

        final int CONTENT_TYPE_CUSTOM = 1;
        final int CONTENT_TYPE_FULL = 2;

        int topInset, bottomInset;
        DialogStyle style;

        InsetsDispatcher thisArg_;
        switch (type) {
            default:
                thisArg_ = (InsetsDispatcher) target;
                ArrayList thisArg_Children = thisArg_.entries;
                WindowInsetsImpl mInsetsCompat = windowInsets.impl;
                // Visible system-bar and tappable-element insets are merged into one value, and
                // types 519 and 64, ignoring visibility, into a second.
                InsetValues systemWindow = InsetValues.combine(mInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()), mInsetsCompat.getInsets(WindowInsetsCompat.Type.tappableElement()));
                InsetValues ime = InsetValues.combine(mInsetsCompat.getInsetsIgnoringVisibility(519),
                                                      mInsetsCompat.getInsetsIgnoringVisibility(64));

                // The stored insets are replaced only when either value differs, so repeated
                // identical insets leave the dispatcher untouched.
                if (!systemWindow.equals(thisArg_.insets) || !ime.equals(thisArg_.insetsIgnoringVisibility)) {
                    thisArg_.insets = systemWindow;
                    thisArg_.insetsIgnoringVisibility = ime;
                    for (int index = thisArg_Children.size() - 1; index >= 0; index--) {
                        ArrayList children = ((InsetsEntry) thisArg_Children.get(index)).callbacks;

                        int childIndex = children.size() - 1;
                        if (childIndex >= 0) {
                            throw ListErrors.elementError(children, childIndex);
                        }
                    }
                }

                return windowInsets;

            case 6:
                thisArg = (BaseActivity) target;

                int thisField_Constant = BaseActivity.MODE_DEFAULT;

                Intrinsics.checkNotNullParameter(view, "view");
                mInsetsCompat = windowInsets.impl;
                systemWindow = mInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                Intrinsics.checkNotNullExpressionValue(systemWindow, "getInsets(...)");
                ime = mInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
                Intrinsics.checkNotNullExpressionValue(ime, "getInsets(...)");
                // Bottom takes the larger of the system-bar and keyboard insets so the two are not
                // added together. With a 48 px navigation bar and a 300 px keyboard, bottomInset
                // is 300; with the keyboard hidden it falls back to 48.
                topInset = systemWindow.top;
                bottomInset = Math.max(systemWindow.bottom, ime.bottom);

                style = thisArg.getContentMode();
                // The switch map turns the style's ordinal into case numbers. Styles mapped to
                // neither 1 nor 2 pad the view on all four sides, taking left and right from the
                // system bars.
                switch (DialogStyleSwitchMap.$SwitchMap$com$yxy$pharmacist$base$ui$DialogStyle[style.ordinal()]) {
                    default:
                        view.setPadding(systemWindow.left, topInset, systemWindow.right, bottomInset);
                        break;

                    // The custom view absorbs the top inset while the root view keeps its own top
                    // padding and takes only the bottom inset. Without a custom view, the root's
                    // top padding is forced to 0.
                    case CONTENT_TYPE_CUSTOM:
                        mCustomView = thisArg.getCustomView();
                        if (mCustomView != null) {
                            mCustomView.setPadding(mCustomView.getPaddingLeft(), topInset, mCustomView.getPaddingRight(),
                                                       mCustomView.getPaddingBottom());
                            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                                            view.getPaddingRight(), bottomInset);
                        }
                        else {
                            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), bottomInset);
                        }

                        break;

                    // The root view takes the top inset and keeps its bottom padding. The bottom
                    // inset goes to the binding's secondary FrameLayout and is skipped entirely
                    // when binding is null.
                    case CONTENT_TYPE_FULL:
                        view.setPadding(view.getPaddingLeft(), topInset, view.getPaddingRight(),
                                            view.getPaddingBottom());

                        TaggedHolder thisArg_2_Holder = thisArg.binding;
                        if (thisArg_2_Holder != null) {
                            FrameLayout fl = (FrameLayout) thisArg_2_Holder.secondary;
                            fl.setPadding(fl.getPaddingLeft(), fl.getPaddingTop(),
                                          fl.getPaddingRight(), bottomInset);
                        }

                        break;
                }


                // When the insets report type 8 visible and focus sits in an EditText, an h0_2
                // built with 10 and that field is posted to it. It therefore runs later from the
                // field's message queue rather than inside this callback.
                if (mInsetsCompat.isVisible(8)) {
                    View focus = view.findFocus();
                    if (focus instanceof EditText) {
                        EditText editText = (EditText) focus;
                        editText.post(new h0_2(10, editText));
                    }
                }

                return windowInsets;
        }
    }
}
