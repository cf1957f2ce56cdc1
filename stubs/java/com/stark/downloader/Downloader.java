/*
 * Stand-in for the maker's downloader SDK (com.stark.downloader), which no registry serves:
 * fetches a url into a file, into the public pictures folder when saveToPublic is set, and tells
 * the callback on the main thread.
 */
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    private static final AtomicInteger TASK_IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ICallback {
        void onStart(int taskId);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);

        void onProgress(long curBytes, long totalBytes, int progress);
    }

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    public static class Task {
        private final Context mContext;
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        Task(Context context) {
            mContext = context;
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(final ICallback callback) {
            final int taskId = TASK_IDS.incrementAndGet();
            callback.onStart(taskId);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File dir = mSaveToPublic
                                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                : mContext.getExternalFilesDir(null);
                        dir.mkdirs();
                        final File file = new File(dir, mFileName);
                        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                        if (connection.getResponseCode() >= 400) {
                            throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + mUrl);
                        }
                        final long total = connection.getContentLengthLong();
                        InputStream in = connection.getInputStream();
                        OutputStream out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final long cur = done;
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(cur, total, total > 0 ? (int) (cur * 100 / total) : 0);
                                }
                            });
                        }
                        out.close();
                        in.close();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onComplete(Uri.fromFile(file));
                            }
                        });
                    } catch (final Exception e) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFail(new FailCause(e));
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
