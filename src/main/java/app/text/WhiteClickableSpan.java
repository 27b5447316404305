/*
 * Link span that paints its text white without underline and calls its stored callback on click.
 * kind is stored, but every case in both methods does the same, so any value behaves like 0 and a
 * span of any kind looks and acts alike.
 */
package app.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


import kotlin.jvm.functions.Function0;
/**
 * Matches the blue span except for the color, and callback may be any Function0 because no cast
 * is made.
 */
public final class WhiteClickableSpan extends ClickableSpan {
    public final Function0 callback;
    public final int kind;

    public WhiteClickableSpan(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // White link text without underline
        switch (kind){
            case 0:
                // super applies the paint's link color and underline first, and the next two lines
                // then override both.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFFFF"));
                ds.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFFFF"));
                ds.setUnderlineText(false);
                break;
        }

    }

    @Override
    public void onClick(View widget) {
        switch (kind){
            case 0:
                // The callback takes no arguments and its result is ignored; a null callback
                // throws NullPointerException here.
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }

    }
}
