/*
 * A bottom sheet that shows a title taken from its arguments and two buttons; each button runs a
 * caller-supplied callback and then dismisses the sheet. onCreateView builds the binding by
 * looking up each required child view, and onViewCreated fills in the title and attaches the click
 * listeners. onDestroyView drops the binding again, so the binding exists only while the view
 * does. The callbacks live in plain fields that callers replace through the setters.
 */
package com.cyrorio.pharmacist.widget;

import action.IndexedAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;


import databinding.CommonBottomDialogBinding;

import dialog.CommonBottomDialogCompanion;
import dialog.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class CommonBottomDialog extends BottomSheetDialogFragment {


    public static final String TAG = "CommonBottomDialog";

    /**
     * Default callbacks built from IndexedAction, replaced through setOnCancelClick and
     * setOnConfirmClick. As plain fields they are not kept when the system re-creates the
     * fragment, so a new instance starts from these defaults.
     */
    private Function0 onCancelClick = new IndexedAction(8);
    private Function0 onConfirmClick = new IndexedAction(9);
    private CommonBottomDialogBinding _binding;
    private static final String ARG_TITLE = "arg_title";
    public static final CommonBottomDialogCompanion Companion = new CommonBottomDialogCompanion();

    /**
     * These public forwarders make the private click handlers and default callback bodies
     * reachable from other classes.
     */
    public static void onConfirmClicked(CommonBottomDialog dialog, View view) {
        setupClickListeners$lambda$1(dialog, view);
    }

    public static void onCancelClicked(CommonBottomDialog dialog, View view) {
        setupClickListeners$lambda$0(dialog, view);
    }

    public static Unit defaultCancelClick() {
        return onCancelClick$lambda$0();
    }

    public static Unit defaultConfirmClick() {
        return onConfirmClick$lambda$0();
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView; checkNotNull throws
     * NullPointerException outside that window.
     */
    private CommonBottomDialogBinding getBinding() {
        CommonBottomDialogBinding commonBottomDialogBinding = this._binding;
        Intrinsics.checkNotNull(commonBottomDialogBinding);

        return commonBottomDialogBinding;
    }

    public final Function0 getOnCancelClick() {
        return this.onCancelClick;
    }

    public final void setOnCancelClick(Function0 clickAction) {
        // A null argument is rejected with NullPointerException before the field changes.
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.onCancelClick = clickAction;
    }

    public final Function0 getOnConfirmClick() {
        return this.onConfirmClick;
    }

    public final void setOnConfirmClick(Function0 clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.onConfirmClick = clickAction;
    }

    /**
     * Bodies of the default callbacks: each does nothing and returns Unit.
     */
    private static final Unit onCancelClick$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClick$lambda$0() {
        return Unit.INSTANCE;
    }
    private static final void setupClickListeners$lambda$0(CommonBottomDialog dialog, View view) {
        // The callback runs before the dismiss, so it executes while the sheet is still shown; if
        // the callback throws, the dismiss is skipped.
        dialog.onCancelClick.invoke();
        dialog.dismiss();

    }

    private static final void setupClickListeners$lambda$1(CommonBottomDialog dialog, View view) {
        dialog.onConfirmClick.invoke();

        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.dialog_common_bottom, container, false);
        int id = R.id.llBottom;
        // Each required child is looked up in turn, and id is updated before each lookup, so when
        // one is missing the exception below names the first absent view.
        if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.tvCancel;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
            if (shapeTextView != null) {
                id = R.id.tvPass;
                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                if (shapeTextView2 != null) {
                    id = R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        this._binding = new CommonBottomDialogBinding((ConstraintLayout) view, shapeTextView, shapeTextView2, textView);
                        ConstraintLayout root = getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // title key yields null, which shows as empty text.
        String string = requireArguments().getString(ARG_TITLE);
        getBinding().tvTitle.setText(string);
        setupClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets go of the old view hierarchy, since the fragment can outlive
        // its view.
        this._binding = null;
    }

    private final void setupClickListeners() {
        // Both buttons use DialogClickListener with this dialog and are told apart by the index 0
        // or 1.
        getBinding().tvCancel.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().tvPass.setOnClickListener(new DialogClickListener(this, 1));
    }


}
