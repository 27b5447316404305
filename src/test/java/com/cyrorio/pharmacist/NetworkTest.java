/*
 * Builds ConsultViewModel directly, with no login, so the app's own client sends no token.
 * refreshAuditStatus then gets the server's refusal. The refusal shows as a toast, while stateFlow
 * keeps its initial null.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.audit.ConsultViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own Retrofit client and interceptors against the server stand-in without a token (a call with the stored
 * token is taken by every screen test, e.g. MainScreenTest.appStartShowsStatusAndWaitingCount).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestSupport {
    @Test
    public void withoutATokenTheServersRefusalIsShown() {
        ConsultViewModel viewModel = new ConsultViewModel();
        viewModel.refreshAuditStatus();
        await(() -> toast() != null);
        assertEquals("登录已失效，请重新登录", toast());
        assertNull(viewModel.stateFlow.getValue());
    }
}
