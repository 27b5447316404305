package app.consultation;

import viewmodel.BaseViewModel;

import flow.StateFlowFactory;

/**
 * Holds no state of its own.
 */
public final class CancelReasonStarter extends BaseViewModel {
    public CancelReasonStarter() {
        // The created state flow is not kept.
        StateFlowFactory.mutableStateFlow(new DocumentUiState());
    }
}
