/*
 * Produces a device identifier that stays the same across calls. obtainSuuid asks readMyUUID for a
 * stored id. That lookup checks UUID.txt in the hidden .DNUUID folder on external storage, then
 * DnSuuidCacheUtils under "MyUUID". Only when both are empty does createMyUUID build a new id and
 * store it. A new id is derived from hashes of the Android ID, IMEI and SIM serial when all three
 * are known; otherwise it is a random UUID prefixed with "ObvaDex". init hands the context to
 * DnSuuidCacheUtils, whose getValue and setValue the other methods use.
 */
package com.obvadex.dnsuuid_lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class DnObtainSuuidUtils {
    private static final String TAG = "DnObtainSuuidUtils";

    public static DnObtainSuuidUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily and only once, under the JVM's class initialization lock.
     */
    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final DnObtainSuuidUtils sInstance = new DnObtainSuuidUtils();

        private SingletonHolder() {
        }
    }

    private DnObtainSuuidUtils() {
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        DnSuuidCacheUtils.getInstance().init(context);
    }

    /**
     * 获取标识符
     */
    public String obtainSuuid(Context context) {
        // A stored id wins, so repeated calls return the same value instead of a fresh random one.
        String diu = readMyUUID(context);
        if (TextUtils.isEmpty(diu)) {
            //没有已保存的uuid时重新生成
            diu = createMyUUID(context);
        }
        return diu;
    }

    /**
     * 生成uuid
     */
    public String createMyUUID(Context context) {
        // Never returns null; any failure ends in a random UUID prefixed with "ObvaDex".
        String uuid;
        String tmDevice;
        String androidId = "";
        String tmSerial = null;
        try {
            // Any failure leaves tmDevice null, which is turned into "" below.
            tmDevice = getIMEI(context);
        } catch (Throwable e) {
            //没有权限时取不到设备号
            tmDevice = null;
        }
        try {
            try {
                tmSerial = "" + getICCID(context);
            } catch (Throwable e) {
                //没有权限时取不到SIM卡序列号
            }
            try {
                // If the lookup yields null, the concatenation gives the text "null", which then
                // counts as non-empty.
                androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
                e.printStackTrace();
                androidId = "";
            }
            try {
                // Normalizing null to "" lets the check below treat a missing value and an empty
                // one alike.
                if (TextUtils.isEmpty(tmDevice)) {
                    tmDevice = "";
                }
                if (TextUtils.isEmpty(tmSerial)) {
                    tmSerial = "";
                }
                if (TextUtils.isEmpty(androidId)) {
                    androidId = "";
                }
                UUID uuidObj = UUID.randomUUID();
                if (!TextUtils.isEmpty(androidId) && !TextUtils.isEmpty(tmDevice) && !TextUtils.isEmpty(tmSerial)) {
                    // The Android ID hash, sign-extended, fills the high 64 bits. The low 64 bits
                    // hold the IMEI hash shifted up 32 and the SIM serial hash masked to its low
                    // 32 bits. Without the mask, a hash of -1 would sign-extend to all ones and
                    // wipe out the IMEI half; with it, -1 becomes 0x00000000FFFFFFFF. The same
                    // three inputs always give the same UUID.
                    UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
                    uuid = deviceUuid.toString();
                } else {
                    // Without all three inputs the id is random and 43 characters long: the
                    // 7-character prefix plus a 36-character UUID.
                    uuid = "ObvaDex" + uuidObj.toString();
                }
                // The file is written only with storage permission on mounted, non-removable
                // external storage. Otherwise the id goes to the cache, and readMyUUID copies it
                // to the file once storage is available.
                if (DnPermissionUtils.isHaveStorePermission(context) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !Environment.isExternalStorageRemovable()) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".DNUUID";
                    this.writeLogConent(path, uuid);
                } else {
                    //没有卡也没有权限就缓存-等拿到权限写卡
                    DnSuuidCacheUtils.getInstance().setValue("MyUUID", uuid);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                // Any failure here discards the derived id and falls back to a random one.
                uuid = "ObvaDex" + UUID.randomUUID().toString();
            }
            return uuid;
        } catch (Throwable throwable) {
        }
        // Reached only if an exception escapes the inner handlers.
        return "ObvaDex" + UUID.randomUUID().toString();
    }

    @SuppressLint("MissingPermission")
    public String getIMEI(Context context) {
        // The IMEI is cached under "phoneIMEI". An empty cached value counts as missing, so
        // without permission the telephony service is asked again on each call.
        String phoneImei = DnSuuidCacheUtils.getInstance().getValue("phoneIMEI");
        if (!TextUtils.isEmpty(phoneImei)) {
            return phoneImei;
        } else {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            try {
                if (DnPermissionUtils.isHavePhonePermission(context)) {
                    phoneImei = "" + tm.getDeviceId();
                } else {
                    phoneImei = "";
                }
                DnSuuidCacheUtils.getInstance().setValue("phoneIMEI", phoneImei);
            } catch (Throwable e) {
                return "";
            }
        }
        return phoneImei;
    }

    @SuppressLint("MissingPermission")
    public String getICCID(Context context) {
        String iccid = "";
        if (TextUtils.isEmpty(iccid)) {
            TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // Returns the SIM serial, or "" when it is empty or the call throws, for example
                // without phone permission.
                String simSerialNumber = tm.getSimSerialNumber();
                if (!TextUtils.isEmpty(simSerialNumber)) {
                    iccid = simSerialNumber;
                }
            } catch (Throwable e) {
                //没有权限时返回空
            }
        }
        return iccid;
    }

    /**
     * 读取SD卡上的UUID
     */
    public String readLogContent(String path) {
        FileInputStream stream = null;
        try {
            // The file sits inside the folder given by path, which writeLogConent creates.
            File file = new File(path + "/UUID.txt");
            if (file != null && file.exists() && file.canRead()) {
                stream = new FileInputStream(file);
                byte buffer[] = new byte[1024];
                int len = 0;
                String fileContent = "";
                // Each read replaces fileContent, so the result is the last chunk read; a
                // 36-character derived id or a 43-character "ObvaDex" id fits in a single
                // 1024-byte read.
                while ((len = stream.read(buffer)) != -1) {
                    fileContent = new String(buffer, 0, len);
                }
                return fileContent;
            }
        } catch (Throwable throwable) {
            //读取失败时返回空
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A missing, unreadable or failing file gives "", which callers treat as no stored id.
        return "";
    }

    /**
     * 写入UUID到SD卡，已有内容时不覆盖
     */
    public void writeLogConent(String path, String content) {
        FileOutputStream stream = null;
        try {
            StringBuffer buf = new StringBuffer();
            buf.append(content);
            File file = new File(path);
            // A missing folder is created and the file written. When the folder exists, the file
            // is written only if it has no content, so an id already on storage is not replaced.
            if (!file.exists()) {
                file.mkdirs();
                stream = new FileOutputStream(path + "/UUID.txt");
                stream.write(buf.toString().getBytes());
            } else {

                String fileUuid = readLogContent(path);
                if (TextUtils.isEmpty(fileUuid)) {
                    stream = new FileOutputStream(path + "/UUID.txt");
                    stream.write(buf.toString().getBytes());
                }
            }
        } catch (Throwable throwable) {
            // A failed write keeps the id in the cache, where readMyUUID finds it next time.
            DnSuuidCacheUtils.getInstance().setValue("MyUUID", content);
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取设备的UUID
     */
    public String readMyUUID(Context context) {
        try {
            // Above Android O (API 26) the external file is used only with storage permission; on
            // O and below only the storage state is checked.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                //有权限且有SD卡
                if (DnPermissionUtils.isHaveStorePermission(context)
                        && Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)
                        && !Environment.isExternalStorageRemovable()) {
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + ".DNUUID";
                    //SD卡中是否存在uuid
                    String fileUuid = readLogContent(path);
                    if (!TextUtils.isEmpty(fileUuid)) {
                        return fileUuid;
                    } else {
                        //从缓存中找
                        String cachedUuid = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                        // An id known only from the cache is copied to storage, so later reads
                        // find it in the file.
                        if (!TextUtils.isEmpty(cachedUuid)) {
                            //写入到sd卡
                            writeLogConent(path, cachedUuid);
                            return cachedUuid;
                        }
                    }
                } else {
                    //从缓存中找
                    String cachedUuid = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                    if (!TextUtils.isEmpty(cachedUuid)) {
                        //不再写入SD卡
                        return cachedUuid;
                    }
                }
            } else if (Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)
                    && !Environment.isExternalStorageRemovable()) {
                String path = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + ".DNUUID";
                //SD卡中是否存在uuid
                String fileUuid = readLogContent(path);
                if (!TextUtils.isEmpty(fileUuid)) {
                    return fileUuid;
                } else {
                    //从缓存中找
                    String cachedUuid = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                    if (!TextUtils.isEmpty(cachedUuid)) {
                        //写入到sd卡
                        writeLogConent(path, cachedUuid);
                        return cachedUuid;
                    }
                }
            } else {
                //没有SD卡时从缓存中找
                String cachedUuid = DnSuuidCacheUtils.getInstance().getValue("MyUUID");
                if (!TextUtils.isEmpty(cachedUuid)) {
                    return cachedUuid;
                }
            }
            // An empty result makes obtainSuuid create a new id.
            return "";
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }
}
