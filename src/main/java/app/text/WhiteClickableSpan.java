package app.text;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import functions.ClickAction;

/**
 * Matches the blue span except for the color, and callback may be any ClickAction because no cast
 * is made.
 */
public final class WhiteClickableSpan extends ClickableSpan {
    public final ClickAction callback;
    public final int kind;

    public WhiteClickableSpan(ClickAction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // White link text without underline
        switch (kind){
            case 0:
                // super applies the default link color and underline, and the following calls
                // override both.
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
                callback.invokeAction();
                break;
            default:
                callback.invokeAction();
                break;
        }

    }
}
