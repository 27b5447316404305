/*
 * Int getters for sizes, counts and scaling. Only getLimit has a default, returning 0, so the
 * other eleven must be implemented.
 */
package app.model.counts;

public interface SizedCounts {

    default int getLimit() {
        return 0;
    }

    int getBreadth();

    int getLength();

    int getScale();

    int getZoom();

    int getCount();

    int getFirstOffset();

    int getInitialSize();

    int getOuterCount();

    int getRank();

    int getSecondSize();

    int getWeight();

}
