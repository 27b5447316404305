/*
 * One class plays two roles, selected by id. As an insets listener it pads its view by the
 * system-bar insets. As a Gson object constructor it returns a fresh empty container chosen by id.
 * Only construct reads the id; the insets path ignores it.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The app's window insets listeners, chosen by id: 16 is the password
 * login screen's, 17 the SMS login screen's. Both pad the root by the system bars so the content
 * stays clear of them.
 * Ids 5 to 13 are Gson ConstructorConstructor's default-implementation ObjectConstructors, merged
 * into the same class (app.bridge.TaggedHolder.findConstructor): see {@link #construct()}.
 */
public final class k_2 implements OnApplyWindowInsetsListener, ObjectConstructor<Object> {
    public final int id;

    public k_2(int id) {
        this.id = id;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Overwrites all four paddings, so any padding the layout gave the view is replaced.
        // Returning the insets unconsumed lets children still receive them.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * The empty collection or map for ids 5 to 13: LinkedHashMap, TreeMap, ConcurrentHashMap,
     * ConcurrentSkipListMap, ArrayList, LinkedHashSet, TreeSet, ArrayDeque, LinkedTreeMap (the last
     * for String-keyed maps). The insets listeners (16, 17) are never asked to construct.
     */
    @Override
    public Object construct() {
        // Every call returns a new instance, so no two deserialized values share a container.
        switch (id) {
            case 5:
                return new LinkedHashMap<>();
            case 6:
                // TreeMap and TreeSet use natural ordering, so elements or keys must be
                // Comparable, or inserting one throws ClassCastException.
                return new TreeMap<>();
            case 7:
                // ConcurrentHashMap and ConcurrentSkipListMap reject null keys and values.
                return new ConcurrentHashMap<>();
            case 8:
                return new ConcurrentSkipListMap<>();
            case 9:
                return new ArrayList<>();
            case 10:
                return new LinkedHashSet<>();
            case 11:
                return new TreeSet<>();
            case 12:
                return new ArrayDeque<>();
            // Every id other than 5 to 12 lands here, so 13, and also 16 or 17 if ever asked,
            // yield a LinkedTreeMap.
            default:
                return new LinkedTreeMap<>();
        }
    }
}
