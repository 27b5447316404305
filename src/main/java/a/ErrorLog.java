/*
 * Reads a manifest from an asset cookie with the platform's XML pull parser and holds a
 * process-wide flag. parseManifest keeps the package name from the manifest tag and every declared
 * permission name, in document order. The flag and the parser share no state: each parseManifest
 * call opens its own parser and fills a new result object.
 */
package a;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.appcompat.widget.a4_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Two parts of XXPermissions' debug checks used by WebActivity's request pipeline, in one class:
 * the debug flag and the manifest reader.
 */
public final class ErrorLog {
    /**
     * The android:name attribute on uses-permission tags is namespaced, so it is looked up with
     * this namespace, while the manifest tag's package attribute is read with a null namespace.
     */
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * Null until WebActivity sets it from the app's FLAG_DEBUGGABLE; the manifest and CREATOR checks
     * of a permission request run only when it is true.
     */
    public static Boolean debuggable;

    private ErrorLog() {
    }

    /**
     * Reads the package name and the uses-permission names from the AndroidManifest.xml of the
     * asset cookie given.
     */
    public static a4_2 parseManifest(Context context, int cookie) throws IOException, XmlPullParserException {
        a4_2 manifestInfo = new a4_2();
        // try-with-resources closes the parser even when next() throws; IOException and
        // XmlPullParserException reach the caller, so a half-filled result is never returned.
        try (XmlResourceParser parser = context.getAssets().openXmlResourceParser(cookie, "AndroidManifest.xml")) {
            int event = parser.getEventType();
            // Every event is visited once and only START_TAG is inspected, so nesting depth does
            // not matter and a permission tag anywhere in the document is counted.
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("manifest".equals(tag)) {
                        // A manifest tag without a package attribute leaves null here.
                        manifestInfo.a = parser.getAttributeValue(null, "package");
                    } else if ("uses-permission".equals(tag) || "uses-permission-sdk-23".equals(tag)) {
                        String name = parser.getAttributeValue(ANDROID_NAMESPACE, "name");
                        // Tags without android:name are skipped, and no duplicate check is made
                        // before adding.
                        if (name != null) {
                            manifestInfo.b.add(name);
                        }
                    }
                }
                // Without advancing, the loop would keep seeing the same event and never reach
                // END_DOCUMENT.
                event = parser.next();
            }
        }
        return manifestInfo;
    }
}
