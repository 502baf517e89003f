/*
 * Queues analytics events in memory and uploads them from one background thread, which the first
 * getInstance call starts. addEvent appends to m_events under its lock. Every 2 seconds the run
 * loop first refreshes the token when it is stale. It then moves the queued events into
 * mClonEvents, trims them to the newest 100 and sends them. A successful send clears the batch and
 * deletes the cache file. A failed send serializes the batch to the cache file, unless that file
 * has grown past filedelsize, in which case both are dropped. The cache file is read back into
 * m_events at startup.
 */
package com.obvadex.bi.utils;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.bi.agent.net.HttpService;
import com.obvadex.bi.entity.ActionBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class WorkThread extends Thread {
    /**
     * mContext, self and fileName are set only by the first getInstance call; later calls return
     * the same thread and ignore their context argument.
     */
    public static Context mContext = null;
    public static WorkThread self = null;

    /**
     * Time of the last successful token fetch; starting at 0 makes the first loop pass fetch a
     * token at once.
     */
    public static long mCurrentTime = 0; //当前时间
    /**
     * 500 * 1000 ms is 500 seconds between token refreshes.
     */
    public static long REQUEST_TOKEN_TIME = 500 * 1000; //重新请求token时间

    /**
     * m_events collects events from addEvent under its own lock, while mClonEvents is the batch
     * the run loop sends and keeps across failed uploads.
     */
    public static ArrayList<ActionBean> m_events = new ArrayList<>();
    public static ArrayList<ActionBean> mClonEvents = new ArrayList<>();

    public static String fileName;

    /**
     * 2097152 bytes is 2 MiB; once the cache file is larger, a failed upload discards the batch
     * instead of saving it.
     */
    public static long filedelsize = 2097152; //删除缓存的文件

    public static WorkThread getInstance(Context context) {
        if (self == null) {
            self = new WorkThread();
            mContext = context;
            fileName = FileUtils.sdPath(context) + File.separator + "event.dn";
            File file = new File(fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Events saved by an earlier failed upload are loaded before the thread starts, so
            // they go out with the first batch.
            m_events = readFile();
            self.start();
        }
        return self;
    }

    public static ArrayList<ActionBean> readFile() {
        ArrayList<ActionBean> userList = new ArrayList<>();
        try (FileInputStream fis = new FileInputStream(fileName);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            // A newly created empty file makes the stream constructor throw, which is caught and
            // leaves an empty list.
            userList = (ArrayList<ActionBean>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userList == null) {
            userList = new ArrayList<>();
        }
        return userList;
    }

    private void saveFile(ArrayList<ActionBean> userList) {
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            // The whole list is serialized, replacing the file's previous content.
            oos.writeObject(userList);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 添加事件
    public void addEvent(ActionBean event) {
        synchronized (m_events) {
            m_events.add(event);
        }
    }

    // 获取事件
    private void getEvents() {
        synchronized (m_events) {
            int size = m_events.size();
            if (size > 0) {
                // Moving events in bulk keeps the lock short, so addEvent callers wait only for
                // the copy, not for the upload.
                mClonEvents.addAll(m_events);
                m_events.clear();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        while (true) {
            try {
                //判断是否超过token时效
                if (System.currentTimeMillis() - mCurrentTime > REQUEST_TOKEN_TIME) {
                    // Holds back all uploading until a non-empty token arrives, retrying every 2
                    // seconds.
                    while (true) {
                        HttpService.getToken(mContext, AUtils.URL_TOKEN);
                        if (TextUtils.isEmpty(Contants.INSTANCE.token)) {
                            //请求到的token为空，暂停两秒钟
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //请求到token，重置mCurrentTime，启动数据传输；
                            mCurrentTime = System.currentTimeMillis();
                            break;
                        }
                    }
                }
                // 获取事件
                getEvents();
                if (mClonEvents != null && mClonEvents.size() > 0) {
                    if (mClonEvents.size() > 100) {
                        // Keeps only the newest 100 events: with 130 queued, subList(0, 30) is
                        // cleared.
                        mClonEvents.subList(0, mClonEvents.size() - 100).clear();
                    }
                    boolean success = HttpService.sendReport(AUtils.URL_SERVER, mClonEvents);
                    if (success) {
                        // The cache file is dropped because its events were loaded into this
                        // batch.
                        mClonEvents.clear();
                        FileUtils.delFile(fileName);
                    } else {
                        //上传失败，判断文件大小是否超过指定值, 超过就直接清理，未超过保存到缓存中
                        if (getFileSize() > filedelsize) {
                            FileUtils.delFile(fileName);
                            mClonEvents.clear();
                            Thread.sleep(5);
                        } else {
                            // The batch stays in mClonEvents, so the next pass retries it together
                            // with newly added events; the file matters only after a restart.
                            saveFile(mClonEvents);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is logged and the loop carries on after the usual 2-second pause.
                e.printStackTrace();
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    // 返回文件大小
    public static long getFileSize() {
        // Returns 0 when no path is set and -1 when the file is missing, so both count as under
        // the size limit.
        if (TextUtils.isEmpty(fileName)) {
            return 0;
        } else {
            try {
                File file = new File(fileName);
                if (!file.exists()) {
                    return -1;
                }
                return file.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
