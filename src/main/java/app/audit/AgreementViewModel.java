/*
 * Builds the agreement page address for a requested kind, reading the lazily created config on
 * each call and appending the kind as the final query parameter, so kind 3 gives an address ending
 * in "kind=3".
 */
package app.audit;

import java.util.LinkedHashMap;

import app.pharmacist.task.SingletonFactory;


import agreement.AgreementConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import viewmodel.BaseViewModel;

public final class AgreementViewModel extends BaseViewModel {

    public final Lazy config = LazyKt.lazy(new SingletonFactory(14));

    public AgreementViewModel() {
        new LinkedHashMap();
    }

    public final String buildAgreementUrl(int i) {
        ((AgreementConfig) this.config.getValue()).getClass();
        return "https://agreements.example/agreement?userType=2&kind=" + i;
    }
}
