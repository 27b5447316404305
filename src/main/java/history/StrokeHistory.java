/*
 * Keeps bitmap copies in a list, with index as the cursor. push drops every entry after the cursor
 * and appends a copy. It then evicts from the front until the total byte count fits maxSize,
 * moving index back to stay on the same snapshot.
 */
package history;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Snapshots of the signature page, one per finished stroke (the blank page first), for undo.
 * index is the current snapshot. The snapshots together stay within maxSize bytes; the oldest
 * go first.
 */
public final class StrokeHistory {
    /**
     * Never created here, so it must be assigned before the first push.
     */
    public List<Bitmap> bitmaps;
    public int index;
    public int maxSize;

    public StrokeHistory(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Adds a copy of the page after the current snapshot; snapshots after it (undone ones) go. */
    public void push(Bitmap bitmap) {
        while (bitmaps.size() > index + 1) {
            bitmaps.remove(bitmaps.size() - 1);
        }
        // A mutable copy, so later drawing on the page bitmap leaves the snapshot unchanged.
        bitmaps.add(bitmap.copy(bitmap.getConfig(), true));
        index = bitmaps.size() - 1;
        // At least one snapshot always stays. For example, with maxSize 100, two 60-byte snapshots
        // drop to one, and a single 150-byte snapshot is kept.
        while (bitmaps.size() > 1 && byteCount() > maxSize) {
            bitmaps.remove(0);
            index--;
        }
    }

    private long byteCount() {
        long total = 0;
        for (Bitmap snapshot : bitmaps) {
            total += snapshot.getByteCount();
        }
        return total;
    }
}
