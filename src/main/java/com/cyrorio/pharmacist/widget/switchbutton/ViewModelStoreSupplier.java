/*
 * Reads from the ViewModelStoreOwner held in a Lazy: which 0 returns its ViewModelStore, any other
 * value its default CreationExtras. AgreementDialog builds one of each for its ViewModelLazy.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int which;
    public final Object field;

    public ViewModelStoreSupplier(Lazy lazy, int i) {
        super(0);
        this.which = i;
        this.field = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                // getValue resolves the owner when this runs, not when the supplier is
                // constructed.
                return ((ViewModelStoreOwner) ((Lazy) this.field).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.field).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty,
                // so the factory then receives empty extras.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
