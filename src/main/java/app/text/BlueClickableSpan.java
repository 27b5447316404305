/*
 * Link span that paints its text in a fixed blue without underline and calls the stored callback
 * on click; every kind takes the same branch in both methods, so kind changes nothing.
 */
package app.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;


import kotlin.jvm.functions.Function0;
public final class BlueClickableSpan extends ClickableSpan {
    public final Function0 callback;
    public final int kind;

    public BlueClickableSpan(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (kind){
            case 0:
                // super sets the paint's link color and underline, which the next two lines then
                // override.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3194FE"));
                ds.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3194FE"));
                ds.setUnderlineText(false);
                break;
        }

    }

    @Override
    public void onClick(android.view.View widget) {
        switch (kind){
            case 0:
                // The callback is called with no arguments and its result ignored; it must not be
                // null.
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }

    }
}
