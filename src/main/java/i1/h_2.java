/*
 * Holds one NavBackStackEntry, which j1.h_2 reads through entry when marking its transition
 * complete.
 */
package i1;

import androidx.navigation.NavBackStackEntry;

/**
 * navigation's NavBackStackEntry (the real class is final): holds the
 * entry.
 */
public final class h_2 {
    public final NavBackStackEntry entry;

    public h_2(NavBackStackEntry entry) {
        this.entry = entry;
    }
}
