package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.audit.ConsultViewModel;

import com.cyrorio.pharmacist.bean.home.PharmacistInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own Retrofit client and interceptors against the server stand-in (base URL swapped, token sent). */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestSupport {
    @Test
    public void aCallReachesTheStandInWithTheStoredToken() throws Exception {
        login(MOBILE);
        ConsultViewModel viewModel = new ConsultViewModel();
        viewModel.refreshAuditStatus();
        await(() -> viewModel.stateFlow.getValue() != null);
        assertEquals("王明", ((PharmacistInfo) viewModel.stateFlow.getValue()).getName());
        // the follow-up request (waiting count) goes the same way
        await(() -> Integer.valueOf(6).equals(viewModel.countFlow.getValue()));
    }

    @Test
    public void withoutATokenTheServersRefusalIsShown() {
        ConsultViewModel viewModel = new ConsultViewModel();
        viewModel.refreshAuditStatus();
        await(() -> toast() != null);
        assertEquals("登录已失效，请重新登录", toast());
        assertNull(viewModel.stateFlow.getValue());
    }
}
