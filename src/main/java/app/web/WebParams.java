/*
 * Mutable holder for a URL and a title with field-wise equality: two instances are equal when both
 * fields match, nulls included, and hashCode agrees with that.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

public final class WebParams {
    public String url;
    public String title;

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebParams)) {
            return false;
        }
        WebParams webParams = (WebParams) object;
        if (!Intrinsics.areEqual(this.url, webParams.url) || !Intrinsics.areEqual(this.title, webParams.title)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.url;
        // A null field hashes as 0, e.g. url null and title "a" give 0 * 31 + 97 = 97.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Null fields print as "null", e.g. WebParams(url=null, title=a).
        return "WebParams(url=" + this.url + ", title=" + this.title + ")";
    }
}
