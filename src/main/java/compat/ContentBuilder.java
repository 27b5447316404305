/*
 * Used in a fixed order: set the optional link and extras, then build the ContentInfoCompat.
 * LegacyContentBuilder and ContentPayload implement it.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * androidx.core's ContentInfoCompat builder (its BuilderCompat) as DispatchCallback uses it.
 */
public interface ContentBuilder {

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
