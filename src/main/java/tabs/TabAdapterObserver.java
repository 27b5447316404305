/*
 * Rebuilds the tab row on any adapter change. Whatever the change, every callback makes the same
 * call to the mediator's attach().
 */
package tabs;

import androidx.recyclerview.widget.RecyclerView;

import mediator.TabMediator;

/**
 * Rebuilds the tab row whenever the pager's adapter changes (material TabLayoutMediator's adapter
 * observer). Kind 0 is the only one used.
 */
public final class TabAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    private final TabMediator mediator;

    public TabAdapterObserver(int kind, TabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        // Positions and counts are ignored, so a one-item insert causes the same attach() as a
        // full data change.
        mediator.attach();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.attach();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.attach();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.attach();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.attach();
    }
}
