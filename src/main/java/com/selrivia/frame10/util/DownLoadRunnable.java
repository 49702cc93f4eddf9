/*
 * Runs on a worker thread to enqueue one file download with the system DownloadManager, then polls
 * its status until it ends and posts each observed status to the given Handler. run lowers the
 * thread priority, startDownload builds and enqueues the request, and queryDownloadProgress loops
 * over cursor queries filtered by the download id. Each message's what is a DownloadManager
 * STATUS_* constant, and only running messages carry a progress percentage as obj.
 */
package com.selrivia.frame10.util;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public class DownLoadRunnable implements Runnable {
    private Context mContext;
    private String url;
    private Handler handler;

    public DownLoadRunnable(Context mContext, String url, Handler handler) {
        this.mContext = mContext;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Lowers this thread's scheduling priority, since the polling loop below keeps the thread
        // busy until the download ends.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        startDownload();
    }

    /**
     * Blocks the calling thread until polling stops, because queryDownloadProgress runs inline
     * before the id is returned.
     */
    private long startDownload() {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request downloadReq = CreateRequest(url);
        long downloadId = downloadManager.enqueue(downloadReq);
        queryDownloadProgress(downloadId, downloadManager);
        return downloadId;
    }

    private void queryDownloadProgress(long downloadId, DownloadManager downloadManager) {
        boolean downloading = true;
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // The loop ends only on success, on failure or on an exception; paused and pending states
        // keep it polling and resend their message on every pass.
        while (downloading) {
            try {
                Cursor cur = downloadManager.query(query);
                if (cur != null) {
                    if (cur.moveToFirst()) {
                        // A cursor with no row skips the status check, and the loop simply queries
                        // again.
                        int state = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (state) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                handler.obtainMessage(DownloadManager.STATUS_SUCCESSFUL).sendToTarget();
                                downloading = false;
                                break;
                            case DownloadManager.STATUS_FAILED:
                                handler.obtainMessage(DownloadManager.STATUS_FAILED).sendToTarget();
                                downloading = false;
                                break;
                            case DownloadManager.STATUS_PAUSED:
                                handler.obtainMessage(DownloadManager.STATUS_PAUSED).sendToTarget();
                                break;
                            case DownloadManager.STATUS_PENDING:
                                handler.obtainMessage(DownloadManager.STATUS_PENDING).sendToTarget();
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                int totalBytes = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                int hasDownloadBytes = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                // Bytes so far over total bytes, times 100: for example, 2,500,000
                                // of 10,000,000 gives 0.25 * 100 = 25, sent as an Integer in obj.
                                int progress = (int) (((float) hasDownloadBytes / (float) totalBytes) * 100);
                                handler.obtainMessage(DownloadManager.STATUS_RUNNING, progress).sendToTarget();
                                break;
                        }
                    }
                    cur.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception stops polling without sending a message, so the handler receives no
                // final status.
                break;
            }

        }
    }

    private DownloadManager.Request CreateRequest(String url) {
        DownloadManager.Request downloadReq = new DownloadManager.Request(Uri.parse(url));
        // With the notification hidden, the handler messages are the only progress report.
        downloadReq.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        //设置下载路径
        downloadReq.setDestinationInExternalFilesDir(mContext, ZipFolderUtil.fileName, ZipFolderUtil.fileNameSuffix);
        // The download may use either mobile data or Wi-Fi.
        downloadReq.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        return downloadReq;
    }
}
