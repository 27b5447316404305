/*
 * Built one of two ways: with an info object only, or with a clip and source, which creates the
 * library builder. The builder methods work only in the second case. On an info-only payload,
 * builder is null, so setLinkUri, setExtras and build throw NullPointerException.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import compat.ContentBuilder;

/**
 * Two androidx.core pieces under one name: the content an IME commits (info, an
 * input.InputContent) and the API 31+ ContentInfoCompat builder, which hands on to the library's
 * ContentInfoCompat.Builder.
 */
public final class ContentPayload implements ContentBuilder {
    public final Object info;
    private final ContentInfoCompat.Builder builder;

    public ContentPayload(Object info) {
        this.info = info;
        this.builder = null;
    }

    public ContentPayload(ClipData clip, int source) {
        this.info = null;
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        // The library builder returns itself from its setters, so the result can be dropped and
        // later calls still act on the same builder.
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
