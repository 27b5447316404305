package androidx.appcompat.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' AndroidManifestInfo (not served by the registry) under the name
 * WebActivity's request pipeline uses: what a.ErrorLog.parseManifest read from the app's
 * AndroidManifest.xml. a is the package name, b the names of the uses-permission entries.
 */
public final class a4_2 {
    public String a;
    public final List<String> b = new ArrayList<>();
}
