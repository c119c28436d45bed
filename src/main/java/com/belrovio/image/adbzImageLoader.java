package com.belrovio.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class adbzImageLoader {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

    /**
     * Shows the placeholder at once, then the image from url once it has loaded, unless the view
     * was asked for another image in the meantime. An image that fails to load leaves the
     * placeholder.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
        imageView.setImageResource(placeholderRes);
        imageView.setTag(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return;
            }
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
