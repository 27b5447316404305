package com.cyrorio.pharmacist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {
    @Test
    public void firstStartShowsTheAgreementDialog() {
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.instance);
        assertNotNull(AppApplication.instance.viewModel);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertTrue(texts(welcome).toString(), texts(welcome).contains("同意"));
        assertTrue(texts(welcome).toString(), String.join("", texts(welcome)).contains("《隐私声明》"));
    }
}
