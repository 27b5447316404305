/*
 * View.OnClickListener that keeps a kind code. Its onClick leaves the view and the app unchanged
 * whatever the kind or view.
 */
package launch;

import android.view.View;

/**
 * Click listener of TestActivity's button1 and button2. Kind 0, the one both use, captures
 * nothing and does nothing: as written these two test buttons have no action.
 */
public final class TestClickListener implements View.OnClickListener {
    public final int kind;

    public TestClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
