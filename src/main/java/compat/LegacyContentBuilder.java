/*
 * Collects the parts of a content info in fields and creates the library builder only in build. So
 * clip, source, link and extras can be set in any order, as long as all are set before build.
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * androidx.core's pre-API-31 ContentInfoCompat builder (BuilderCompatImpl): the caller fills clip and
 * source, build hands everything to the library's ContentInfoCompat.Builder.
 */
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // Link and extras stay null unless set, and null is passed on as is.
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
