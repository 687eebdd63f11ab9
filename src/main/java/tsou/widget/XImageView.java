package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An ImageView that shows the image at a URL, loaded off the main thread. */
public class XImageView extends ImageView {
    /** One loader thread, so loads end in the order they were asked for. */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private String mUrl;

    public XImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the view and shows the image at url once it is loaded; a failed load leaves the view
     * empty. Only the image of the newest url is shown, as a recycled row may get a new one first.
     */
    public void setImageURL(final String url) {
        mUrl = url;
        setImageDrawable(null);
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                if (bitmap == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(mUrl)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap load(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
