/*
 * Immutable state of a cancel-reason dialog: the list of reasons, the chosen reason and whether
 * the confirm button is enabled. copy builds a changed instance from an existing one, and equals,
 * hashCode and toString cover all three fields.
 */
package app.consultation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class CancelDialogUiState {
    public final List reasons;
    public final CancelReason selectedReason;
    public final boolean isConfirmButtonEnabled;

    public CancelDialogUiState(List reasons, CancelReason selectedReason, boolean isConfirmButtonEnabled) {
        this.reasons = reasons;
        this.selectedReason = selectedReason;
        this.isConfirmButtonEnabled = isConfirmButtonEnabled;
    }

    // Bits of mask choose which values are taken over from state.
    public static CancelDialogUiState copy(CancelDialogUiState state, List list, CancelReason reason, int mask) {
        // Bit 1 set keeps state's reasons and ignores list; when it is clear, list is used exactly
        // as passed.
        if ((mask & 1) != 0) {
            list = state.reasons;
        }
        // Bit 2 keeps state's selected reason; otherwise the reason argument is used, even when it
        // is null.
        CancelReason selected = (mask & 2) != 0 ? state.selectedReason : reason;
        // Bit 4 keeps the flag; otherwise it becomes true, because there is no flag argument. With
        // mask 6, only the reasons change.
        boolean enabled = (mask & 4) != 0 ? state.isConfirmButtonEnabled : true;
        return new CancelDialogUiState(list, selected, enabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelDialogUiState)) {
            return false;
        }
        CancelDialogUiState other = (CancelDialogUiState) o;
        if (!Intrinsics.areEqual(reasons, other.reasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedReason, other.selectedReason)) {
            return false;
        }
        return isConfirmButtonEnabled == other.isConfirmButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // reasons must be non-null here. A null selectedReason counts as 0, so the result is
        // 31*(31*reasons.hashCode()+selectedHash)+flagHash.
        int result = reasons.hashCode() * 31;
        CancelReason selected = selectedReason;
        int combined = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        return Boolean.hashCode(isConfirmButtonEnabled) + combined;
    }

    @Override
    public final String toString() {
        return "CancelDialogUiState(reasons=" + reasons + ", selectedReason=" + selectedReason + ", isConfirmButtonEnabled=" + isConfirmButtonEnabled + ")";
    }
}
