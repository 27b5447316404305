/*
 * A pure forwarder: arguments pass unchanged to SpanUtils.setProtocolText, so both names produce
 * the same text, links and callbacks.
 */
package spans;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import span.SpanUtils;

/**
 * The login screen's name for SpanUtils.setProtocolText.
 */
public final class SpanHelper {

    private SpanHelper() {
    }

    public static void setupProtocolText(TextView textView, Function0 onTerms, Function0 onPrivacy) {
        SpanUtils.setProtocolText(textView, onTerms, onPrivacy);
    }
}
