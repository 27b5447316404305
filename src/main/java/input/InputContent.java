/*
 * Forwards every call unchanged to the wrapped InputContentInfoCompat and keeps no state of its
 * own. The info field stays public for callers that need the library type.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * androidx.core's InputContentInfoCompat (a final class) under the name DispatchCallback casts to:
 * each method hands on to the wrapped content info.
 */
public final class InputContent {
    public final InputContentInfoCompat info;

    public InputContent(InputContentInfoCompat info) {
        this.info = info;
    }

    public void requestPermission() {
        // Asks the library for the temporary read permission on the content URI.
        info.requestPermission();
    }

    public Object unwrap() {
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
