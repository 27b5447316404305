package s4;

import androidx.collection.LruCache;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Stand-in for part of XXPermissions (not served by the registry): the library's cache of permission
 * objects by permission name (PermissionLists), read and filled by WebActivity's request pipeline.
 */
public final class PermissionCache {
    public static final LruCache<String, IPermission> cache = new LruCache<>(54);

    private PermissionCache() {
    }
}
