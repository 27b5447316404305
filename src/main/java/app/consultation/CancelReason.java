/*
 * Value type for one selectable cancel reason, equal to another only when both id and text match.
 */
package app.consultation;

public final class CancelReason {
    public final int id;
    public final String text;
    /** id and text under the names the reject sheet reads. */
    public final int reasonId;
    public final String reasonText;

    public CancelReason(int id, String text) {
        this.id = id;
        this.text = text;
        // Both alias fields are set from the same constructor arguments, so they always equal id
        // and text.
        this.reasonId = id;
        this.reasonText = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CancelReason) {
                CancelReason other = (CancelReason) o;
                if (id == other.id && text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here and in equals. For id 2, the hash is 62 plus text.hashCode().
        int result = Integer.hashCode(id) * 31;
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CancelReason(id=" + id + ", text=" + text + ")";
    }
}
