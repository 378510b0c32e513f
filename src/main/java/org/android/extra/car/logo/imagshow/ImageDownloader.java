/*
 * Downloads a picture from a URL on an AsyncTask and, back on the main thread, puts it into an
 * ImageView; download also records it in myBitmapCache, while downloadThumb does not. Both go
 * through start. In CORRECT mode, start tags the view with its newest task and cancels the task
 * tagged before, so a slow earlier request cannot overwrite a later one. In the default mode,
 * requests for one view are independent, and whichever finishes last is shown.
 */
package org.android.extra.car.logo.imagshow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches pictures over HTTP off the UI thread and shows them in an ImageView. A failed download
 * leaves the view and myBitmapCache as they were.
 */
public class ImageDownloader {
    private static final String LOG_TAG = "ImageDownloader";

    /**
     * CORRECT binds a view to its latest request: an earlier request for the same view is
     * cancelled. NO_DOWNLOADED_DRAWABLE has no such binding; the caller shows its own loading image.
     */
    public enum Mode { NO_DOWNLOADED_DRAWABLE, CORRECT }

    /** The last picture that download showed. */
    public Bitmap myBitmapCache;

    private Mode mode = Mode.NO_DOWNLOADED_DRAWABLE;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Shows the picture and keeps it in myBitmapCache. */
    public void download(String url, ImageView imageView) {
        start(url, imageView, true);
    }

    /** Shows the picture and leaves myBitmapCache alone. */
    public void downloadThumb(String url, ImageView imageView) {
        start(url, imageView, false);
    }

    private void start(String url, ImageView imageView, boolean keep) {
        BitmapDownloaderTask task = new BitmapDownloaderTask(imageView, keep);
        if (mode == Mode.CORRECT) {
            // A cancelled task never reaches onPostExecute, even when its result is already posted.
            Object previous = imageView.getTag();
            if (previous instanceof BitmapDownloaderTask) {
                ((BitmapDownloaderTask) previous).cancel(true);
            }
            // The tag is not cleared when the task ends, so a later request may cancel a task that
            // has already finished, which has no effect.
            imageView.setTag(task);
        }
        task.execute(url);
    }

    private class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
        private final ImageView imageView;
        private final boolean keep;

        BitmapDownloaderTask(ImageView imageView, boolean keep) {
            this.imageView = imageView;
            this.keep = keep;
        }

        /**
         * Runs off the main thread. An IOException gives null, and so does data that BitmapFactory
         * cannot decode; onPostExecute ignores both.
         */
        protected Bitmap doInBackground(String... params) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(params[0]).openConnection();
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                Log.w(LOG_TAG, "could not download " + params[0], e);
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Runs on the main thread, so myBitmapCache is only ever written there. A null result
         * changes nothing, which keeps the last good picture both in the view and in
         * myBitmapCache.
         */
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                if (keep) {
                    myBitmapCache = bitmap;
                }
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
