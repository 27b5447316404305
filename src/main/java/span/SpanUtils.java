/*
 * Builds one SpannableString with two clickable ranges and sets it on the TextView, together with
 * the movement method that makes those ranges respond to taps.
 */
package span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.text.BlueClickableSpan;
import kotlin.jvm.functions.Function0;

/**
 * The agreement line under the login buttons.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Shows "我已阅读并同意《服务条款》《隐私声明》" with the two titles as blue links: tapping
     * 《服务条款》 runs onTerms, tapping 《隐私声明》 runs onPrivacy.
     */
    public static void setProtocolText(TextView textView, Function0 onTerms, Function0 onPrivacy) {
        String text = "我已阅读并同意《服务条款》《隐私声明》";
        SpannableString spannableString = new SpannableString(text);
        // Positions come from indexOf on the literal text. The prefix is seven characters, so
        // terms covers 7 to 13 and privacy 13 to 19 of the 19 characters. A title that is not
        // found gives -1, and setSpan then throws.
        int termsStart = text.indexOf("《服务条款》");
        int privacyStart = text.indexOf("《隐私声明》");
        // Each link covers the six characters of a title with its brackets.
        spannableString.setSpan(new BlueClickableSpan(onTerms, 0), termsStart, termsStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new BlueClickableSpan(onPrivacy, 0), privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the spans draw but taps on them do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight colour 0 is fully transparent, so a tapped link shows no selection background.
        textView.setHighlightColor(0);
    }
}
