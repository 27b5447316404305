/*
 * Carries only a reference to the switch's owner. The field is final, so each holder stays tied to
 * one owner for its whole lifetime.
 */
package app.listener;

import com.cyrorio.pharmacist.widget.switchbutton.SwitchButtonListener;

/**
 * What a screen hands to SwitchButton.setOnCheckedChangeListener: the owner of the switch. The
 * button's own SwitchCheckedListener reads it back to reach the fragment.
 */
public class ListenerHolder implements SwitchButtonListener {
    public final Object fragment;

    public ListenerHolder(Object fragment) {
        this.fragment = fragment;
    }
}
