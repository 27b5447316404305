/*
 * Two dialog styles, CUSTOM and DEFAULT, with no behavior attached.
 */
package com.cyrorio.pharmacist.base.ui;

public enum DialogStyle {
    CUSTOM, DEFAULT
}
