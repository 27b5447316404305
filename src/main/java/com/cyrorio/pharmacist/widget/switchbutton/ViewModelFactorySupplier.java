/*
 * Supplies the ViewModelProvider.Factory for AgreementDialog's ViewModelLazy, preferring the
 * owner's default factory and falling back to the dialog's own.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final AgreementDialog dialog;
    public final Object ownerLazy;

    public ViewModelFactorySupplier(AgreementDialog agreementDialog, Lazy lazy) {
        super(0);
        this.dialog = agreementDialog;
        this.ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Resolves the owner on every call; ownerLazy is held as an Object and cast back to Lazy
        // here.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        // The dialog's factory is used both when the owner lacks
        // HasDefaultViewModelProviderFactory and when it returns null. With the dialog itself as
        // owner, as AgreementDialog sets up, both paths give the dialog's factory.
        return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.dialog.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
