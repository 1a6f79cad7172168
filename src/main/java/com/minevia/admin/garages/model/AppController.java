/*
 * Keeps a static handle to the running Application, set in onCreate and null before it. The shared
 * Volley queue and an image loader are built on first use, and the loader reuses that same queue.
 * sendForGarage adds the garage id saved under get_id in MyPrefs to a GET url.
 */
package com.minevia.admin.garages.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue that every screen sends its requests to.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built once, from the application context, so the queue is not tied to any one
            // screen.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // sizeOf is not overridden, so LruCache counts entries: at most 20 bitmaps stay
                // cached, and the least recently used one is dropped first.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag lets Volley's cancelAll(tag) drop every queued request that carries it.
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    /** Sends a record of the logged-in garage to an operation as url IdGarage=..&name=json; the answer is not read. */
    public void sendForGarage(String url, String name, Object json) {
        // The id is empty when none is saved. The url must already end in ? or &. For example,
        // name Order, json {"a":1} and id 7 give url + IdGarage=7&Order=%7B%22a%22%3A1%7D, and
        // name is also used as the tag.
        String garage_id = getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("get_id", "");
        addToRequestQueue(new StringRequest(Request.Method.GET, url + "IdGarage=" + garage_id + "&" + name + "="
                + Uri.encode(json.toString()), null, null), name);
    }
}
