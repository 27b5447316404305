/*
 * Rebuilds SwitchButton.SavedState from a Parcel for Android's Parcelable machinery.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        SwitchButton.SavedState savedState = new SwitchButton.SavedState(parcel);
        // The SavedState constructor reads its own part first, then onText and offText follow in
        // that order, so they must have been written in the same order.
        savedState.onText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        savedState.offText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return savedState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SwitchButton.SavedState[i];
    }
}
