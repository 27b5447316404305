/*
 * Declares a set of read-only int properties that an implementing type must supply, such as layout
 * measures, indices, counts and sizes. getSpan and getMargin have default bodies that return 0, so
 * an implementer may leave them out. Every other getter is abstract and must be implemented.
 * Nothing here links the values to each other or limits their range.
 */
package app.model.counts;

public interface ExtendedCounts {

    default int getSpan() {
        return 0;
    }

    default int getMargin() {
        return 0;
    }

    int getAnchor();
    
    int getDepth();

    int getEdgeCount();

    int getFirstIndex();

    int getGroupCount();

    int getHeight();

    int getJustify();

    int getKeyCode();

    int getNodeCount();

    int getOrdinal();

    int getPadding();

    int getQuota();

    int getTop();

    int getUnit();

    int getVertical();

    int getWidth();

    int getYield();

    int getAlpha();

    int getBase();

    int getColumnCount();

    int getDelta();

    int getExtent();

    int getEndIndex();

    int getFrame();

    int getGap();

    int getGridRow();

    int getHash();

    int getHeaderCount();

    int getIdle();

    int getJump();

    int getJoinCount();

    int getKind();

    int getKeyLength();

    int getLeftMargin();

    int getMaxLength();

    int getNumber();

    int getOffset();

    int getPosition();

    int getPriority();

    int getQueueSize();

    int getQuality();

    int getRowCount();

    int getTotalBytes();

    int getUsed();

    int getX();

    int getYOffset();

    int getZ();

}
