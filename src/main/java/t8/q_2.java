/*
 * Read-only view of real OkHttp Headers by index or by name; c() leads to a p_2 for changes.
 */
package t8;

import okhttp3.Headers;

/**
 * OkHttp's Headers, over the real headers: b(i) name, d(i) value,
 * a(name) get, c() newBuilder; q_2(namesAndValues) builds headers from alternating names and values.
 */
public final class q_2 {
    public final Headers real;

    public q_2(Headers real) {
        this.real = real;
    }

    public q_2(String[] namesAndValues) {
        // The array alternates name, value, name, value: {"A","1","B","2"} gives two headers, and
        // size() is 2.
        this(new Headers(namesAndValues));
    }

    public int size() {
        return real.size();
    }

    public String b(int index) {
        // index runs from 0 to size() - 1; b(i) and d(i) give the name and value of one entry.
        return real.name(index);
    }

    public String d(int index) {
        return real.value(index);
    }

    public String a(String name) {
        // The name match ignores case. When the name appears more than once the last value is
        // returned, and null when it is absent.
        return real.get(name);
    }

    public p_2 c() {
        return new p_2(real.newBuilder());
    }
}
