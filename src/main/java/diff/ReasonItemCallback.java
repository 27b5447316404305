/*
 * Lets DiffUtil match reason rows by id and then use CancelReason.equals to decide whether a
 * matched row must be redrawn, so whatever equals compares sets which changes rebind.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.consultation.CancelReason;

/**
 * Diff rules of the reject reasons: the same id is the same row; equal id and text is the same
 * content.
 */
public final class ReasonItemCallback extends DiffUtil.ItemCallback<CancelReason> {
    @Override
    public boolean areItemsTheSame(CancelReason oldItem, CancelReason newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(CancelReason oldItem, CancelReason newItem) {
        return oldItem.equals(newItem);
    }
}
