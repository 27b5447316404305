/*
 * Draws a two-state switch itself instead of using a drawable. onMeasure sizes it from a
 * density-scaled thumb. onDraw paints the track in the color for the current drawable state, then
 * any text on the side away from the thumb, then the thumb. performClick marks the change as made
 * by the user while CompoundButton toggles the state and calls the internal listener. A change in
 * drawable state triggers a redraw, and SavedState keeps the on/off texts next to CompoundButton's
 * own state.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.cyrorio.pharmacist.R;

/**
 * A small switch in the manner of kyleduo's SwitchButton: a rounded track with a round thumb on
 * the left (off) or right (on), optional on/off text (kswTextOn, kswTextOff), kswTintColor when on.
 *
 * The owner's listener is only kept in {@link #listener}; the button reports every change to its
 * own SwitchCheckedListener, which reads {@link #userTriggered} to tell taps from code.
 */
public class SwitchButton extends CompoundButton {
    /**
     * Used for the checked track whenever kswTintColor is not set in XML.
     */
    private static final int DEFAULT_TINT = 0xFF3194FE;

    /** What the owner set with setOnCheckedChangeListener, or null. */
    public SwitchButtonListener listener;
    /** True only while a tap by the user is changing the state. */
    public boolean userTriggered;

    /**
     * One Paint and one RectF are reused for every draw, so onDraw allocates nothing, and each
     * step sets the color it needs first.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** The track: the tint when checked, light grey when not. */
    private final ColorStateList backColor;
    /** The thumb's width and height (20dp) and the gap around it (2dp); the track is 1.8 thumbs wide. */
    private final float thumbSize;
    private final float thumbMargin;
    /**
     * Not final, because onRestoreInstanceState replaces both texts.
     */
    private CharSequence textOn;
    private CharSequence textOff;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        int tint = ta.getColor(R.styleable.SwitchButton_kswTintColor, DEFAULT_TINT);
        textOn = ta.getText(R.styleable.SwitchButton_kswTextOn);
        textOff = ta.getText(R.styleable.SwitchButton_kswTextOff);
        // The TypedArray is recycled only after every attribute has been read from it.
        ta.recycle();
        // A ColorStateList returns the first entry whose state set matches. The empty set matches
        // everything, so the checked entry must come first or the tint would never show.
        backColor = new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_checked}, new int[0]},
                new int[] {tint, 0xFFE3E3E3});
        // Converts dp to pixels: at density 3 the thumb is 60px and the margin 6px.
        thumbSize = 20 * density;
        thumbMargin = 2 * density;
        setClickable(true);
        setFocusable(true);
        // Registered once here, so every later state change, whether from a tap or from
        // setChecked, reaches SwitchCheckedListener.
        super.setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }

    /** Keeps the owner's listener; changes still go to the button's SwitchCheckedListener. */
    public void setOnCheckedChangeListener(SwitchButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The flag is set before super.performClick, which toggles the state and calls the
        // listener synchronously, so the listener sees true. The finally block resets it even if
        // an exception is thrown, so a later setChecked from code reads false.
        userTriggered = true;
        try {
            return super.performClick();
        } finally {
            userTriggered = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the thumb is 40px and the margin 4px, giving a width of 40 × 1.8 + 8 = 80
        // and a height of 40 + 8 = 48, plus padding. resolveSize lets the parent's spec override
        // these values.
        int width = (int) Math.ceil(thumbSize * 1.8f + thumbMargin * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(thumbSize + thumbMargin * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The current drawable state, including checked and enabled, selects the track color from
        // backColor.
        int[] state = getDrawableState();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A corner radius of half the height gives the track semicircular ends.
        float trackRadius = (bottom - top) / 2;
        paint.setColor(backColor.getColorForState(state, backColor.getDefaultColor()));
        if (!isEnabled()) {
            // Only the track is dimmed when disabled; the later setColor(Color.WHITE) calls
            // restore full alpha for the text and thumb.
            paint.setAlpha(128);
        }
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, trackRadius, trackRadius, paint);

        float thumbTop = top + thumbMargin;
        float thumbBottom = bottom - thumbMargin;
        // The thumb's height comes from the view's height minus the margins, while its width is
        // capped so the thumb still fits in a narrow view.
        float thumbWidth = Math.min(thumbSize, right - left - thumbMargin * 2);
        float thumbLeft = isChecked() ? right - thumbMargin - thumbWidth : left + thumbMargin;
        CharSequence text = isChecked() ? textOn : textOff;
        if (!TextUtils.isEmpty(text)) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(getTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            // Text is centred in the free space beside the thumb. With left 0, right 80, margin 4
            // and thumb width 40, checked gives thumbLeft 36 and a centre of 18, and unchecked
            // gives thumbLeft 4 and a centre of 62.
            float textCenter = isChecked() ? (left + thumbLeft) / 2 : (thumbLeft + thumbWidth + right) / 2;
            // The ascent is negative and the descent positive, so subtracting their average moves
            // the baseline to centre the glyphs vertically.
            float baseline = (top + bottom) / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text.toString(), textCenter, baseline, paint);
        }
        // Half the smaller side makes the thumb a circle when it is square and a pill shape
        // otherwise.
        float radius = Math.min(thumbWidth, thumbBottom - thumbTop) / 2;
        paint.setColor(Color.WHITE);
        rect.set(thumbLeft, thumbTop, thumbLeft + thumbWidth, thumbBottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // onDraw reads the checked and enabled state, so any state change must redraw the view.
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The checked state travels in CompoundButton's super state; only the two texts are added
        // here.
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.onText = textOn;
        state.offText = textOff;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state of another type is passed to the superclass unchanged, and the texts keep their
        // current values.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        textOn = saved.onText;
        textOff = saved.offText;
        // CompoundButton's restore goes through setChecked, so the internal listener sees the
        // restored state with userTriggered false.
        super.onRestoreInstanceState(saved.getSuperState());
    }

    /**
     * The on/off texts around the state CompoundButton saves. SavedStateCreator reads them in
     * the order writeToParcel writes them.
     */
    public static class SavedState extends View.BaseSavedState {
        /**
         * Parcelable requires this static CREATOR when a parcel is rebuilt into a SavedState.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        public CharSequence onText;
        public CharSequence offText;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The on text is written before the off text, and the reader must keep that same
            // order.
            TextUtils.writeToParcel(onText, out, flags);
            TextUtils.writeToParcel(offText, out, flags);
        }
    }
}
