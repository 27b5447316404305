/*
 * Declares no methods, so implementing it asks nothing of a class.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

public interface SwitchButtonListener {
}
