/*
 * All three fields are the same MMKV object, fetched once when the class first loads. Touching the
 * class before MMKV.initialize therefore fails during class initialisation.
 */
package storage;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store: the default MMKV instance, under the three names the screens use
 * (mmkv, kv, store). Keys: user_token (login token, empty when logged out), privacy_agreed.
 * First used after AppApplication has called MMKV.initialize.
 */
public final class AppStorage {
    public static final MMKV mmkv = MMKV.defaultMMKV();
    public static final MMKV kv = mmkv;
    public static final MMKV store = mmkv;
}
