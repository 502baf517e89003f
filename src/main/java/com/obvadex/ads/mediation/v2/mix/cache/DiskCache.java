/*
 * Keeps one string value per key in a size-capped DiskLruCache. The cache is opened once, in the
 * constructor, under the app's external or internal cache directory. If opening fails, the wrapped
 * cache stays null: readString and edit then return null, remove returns false, and put and append
 * do nothing. Writes go through writeValue, which gets an editor from edit, writes value index 0
 * as text and commits. I/O errors are printed and swallowed, never thrown to callers.
 */
package com.obvadex.ads.mediation.v2.mix.cache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * 磁盘缓存
 */
public class DiskCache {
    /**
     * Null when opening failed. Every method checks it through isUnavailable before touching the
     * cache.
     */
    private DiskLruCache diskCache;

    public DiskCache(Context context) {
        // The size limit is 15 * 1024 * 1024 = 15,728,640 bytes, kept in the "dn_disk_cache"
        // subdirectory.
        this.diskCache = openCache(context, "dn_disk_cache", 15 * 1024 * 1024);
    }

    private DiskLruCache openCache(Context context, String path, int maxSize) {
        try {
            // A value count of 1 means each entry has exactly one slot, index 0, which readString
            // and writeValue both use. The version passed is always 1.
            return DiskLruCache.open(cacheFile(context, path), appVersion(context), 1, maxSize);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    public String readString(String key) {
        if (isUnavailable()) {
            return null;
        }
        try {
            DiskLruCache.Snapshot snapshot = this.diskCache.get(key);
            // A null snapshot means the key has no entry, so it reads the same as an unavailable
            // cache.
            return null == snapshot ? null : snapshot.getString(0);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        if (isUnavailable()) {
            return false;
        }
        try {
            return this.diskCache.remove(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isUnavailable() {
        if (null == this.diskCache) {
            return true;
        }
        return false;
    }

    private void writeValue(String key, String value) {
        DiskLruCache.Editor editor = null;
        BufferedWriter writer = null;
        try {
            // Edit returns null when the cache is unavailable or refuses an editor, and then
            // nothing is written.
            if ((editor = edit(key)) == null) {
                return;
            }
            writer = new BufferedWriter(new OutputStreamWriter(editor.newOutputStream(0)));
            writer.write(value);
            // The flush must come before commit so the buffered characters reach the editor's
            // stream before the entry is published.
            writer.flush();
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            if (editor != null) {
                try {
                    // Aborting discards the partly written value, so a failed write leaves no
                    // half-written entry behind.
                    editor.abort();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            if (null != writer) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void put(String key, String value) {
        writeValue(key, value);
    }

    /**
     * Read-then-write, so it is not atomic. For example, current "a", separator "," and value "b"
     * store "a,b". A missing or empty current value stores just "b".
     */
    public void append(String key, String value, String separator) {
        String current = readString(key);
        writeValue(key, !TextUtils.isEmpty(current) ? current + separator + value : value);
    }

    /**
     * Public so callers can write entries directly; they must commit or abort the editor they get.
     */
    public DiskLruCache.Editor edit(String key) {
        if (isUnavailable()) {
            return null;
        }
        try {
            return this.diskCache.edit(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private File cacheFile(Context context, String path) {
        String env = Environment.getExternalStorageState();
        // The external cache is used when media is mounted or external storage is built in.
        // Otherwise the internal cache directory is used.
        String name = Environment.MEDIA_MOUNTED.equals(env) || !Environment.isExternalStorageRemovable()
                ? context.getExternalCacheDir().getPath()
                : context.getCacheDir().getPath();
        return new File(name + File.separator + path);
    }

    private int appVersion(Context context) {
        return 1;
    }
}
