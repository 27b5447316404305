/*
 * Six abstract int getters with no defaults, so implementers must supply every one.
 */
package app.model.counts;

public interface IntMetrics {

    int getCapacity();

    int getIndex();

    int getMaximum();

    int getSize();

    int getTotal();

    int getVersion();
}
