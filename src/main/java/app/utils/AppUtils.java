/*
 * Static helpers that every downloader screen calls. They share one progress dialog through the
 * static dialog field, so only one such dialog is tracked at a time. saveMedia queues a URL with
 * the system DownloadManager, which writes the file under external storage and posts a
 * notification when done. openApp and share reach other apps only through intents.
 */
package app.utils;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.Toast;

import java.io.File;

/**
 * Shared helpers of the downloader screens: progress, messages, saving, sharing and opening apps.
 */
public class AppUtils {

    /**
     * The progress dialog now tracked, or null; showProgress sets it and hideProgress clears it.
     */
    public static Dialog dialog;

    /**
     * Creates the /StatusSaver/ folder on external storage that downloads are saved under.
     */
    public static void setup() {
        // mkdirs simply returns false when the folder already exists, so every screen can call
        // this on start.
        new File(Environment.getExternalStorageDirectory(), "StatusSaver").mkdirs();
    }

    /**
     * Lets the link checks that follow run on the calling thread.
     */
    public static void prepareRequest() {
        // permitAll lifts every thread check, including network use on the main thread, and it
        // stays in force for this thread after the call returns.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    public static void showProgress(Context context) {
        // Dismisses any earlier dialog first, so a second call never leaves an untracked window on
        // screen.
        hideProgress();
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        dialog = progressDialog;
    }

    public static void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog had already closed, so a repeated hideProgress does
        // nothing.
        dialog = null;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the file at url as folder + fileName on external storage, folder being like
     * "/StatusSaver/Moj/".
     */
    public static void saveMedia(String url, String folder, Context context, String fileName) {
        // folder is appended as given, so it must begin and end with a slash: "/StatusSaver/Moj/"
        // gives <storage>/StatusSaver/Moj/.
        File dir = new File(Environment.getExternalStorageDirectory() + folder);
        dir.mkdirs();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // A file Uri places the download exactly at dir/fileName.
        request.setDestinationUri(Uri.fromFile(new File(dir, fileName)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        // The message only confirms the request was queued; the outcome shows later in the system
        // notification.
        showMessage(context, "Download started");
    }

    /**
     * Opens the app with the given package, or its store page when it is not installed.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // NEW_TASK is needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void shareVideo(Context context, String path) {
        share(context, path, "video/*");
    }

    public static void shareImage(Context context, String path) {
        share(context, path, "image/*");
    }

    private static void share(Context context, String path, String type) {
        // The file is handed on as a file:// Uri, which the default VM policy forbids.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
