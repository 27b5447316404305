/*
 * Zero-argument supplier whose result depends on which: 0 returns the wrapped dialog, 1 runs a
 * wrapped supplier and casts its result to ViewModelStoreOwner, and any other value packs three
 * numbers into one BigInteger.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import androidx.lifecycle.ViewModelStoreOwner;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyViewModelSupplier extends Lambda implements Function0 {
    public final int which;
    public final Object field;

    public LazyViewModelSupplier(int i, Object obj) {
        super(0);
        this.which = i;
        this.field = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return (AgreementDialog) this.field;
            case 1:
                return (ViewModelStoreOwner) ((LazyViewModelSupplier) this.field).invoke();
            default:
                // Each shift moves the earlier values up 32 bits before the next is ORed in: a=1,
                // b=2, c=3 gives 2^64 + 2·2^32 + 3.
                x1.e_2 triple = (x1.e_2) this.field;
                return BigInteger.valueOf(triple.a).shiftLeft(32).or(BigInteger.valueOf(triple.b)).shiftLeft(32).or(BigInteger.valueOf(triple.c));
        }
    }
}
