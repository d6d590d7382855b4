/*
 * Runs BitmapCache once, end to end, under Robolectric, and prints each result instead of
 * asserting it. It puts an LRU memory cache, a case-insensitive key comparator and a temp-dir disk
 * cache into public fields. It then stores two bitmaps under keys that differ only in case, saves
 * a disk file and evicts it, and triggers the network fade in onLoaded. Last, it resolves
 * BitmapCache's constants as resource ids through the app context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * One short run of BitmapCache as a caller uses it, under Robolectric as its host. Not a test:
 * it prints what came back. Run with mvn -q test -Dtest=BitmapCacheExample.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapCacheExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BitmapCache bitmapCache = new BitmapCache();
        // 4 << 20 is 4,194,304 bytes, far above the bitmaps here: 64 bytes for 4x4 and 256 bytes
        // for 8x8 at 4 bytes per ARGB_8888 pixel.
        bitmapCache.cache = new LruBitmapCache(4 << 20);
        bitmapCache.comparator = String.CASE_INSENSITIVE_ORDER;
        bitmapCache.diskCache = new DiskCache(Files.createTempDirectory("disk-cache").toFile());

        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmapCache.put("http://example.org/Cat.png", first);
        // CASE_INSENSITIVE_ORDER calls this key equal to the last one, so this put replaces the
        // first entry, and keys() then lists only this spelling.
        bitmapCache.put("http://example.org/cat.png", second);
        System.out.println("keys left: " + bitmapCache.keys());
        Bitmap found = bitmapCache.getBitmap("http://example.org/cat.png");
        System.out.println("bitmap found: " + found.getWidth() + "x" + found.getHeight());

        bitmapCache.diskCache.save("http://example.org/cat.png", Bitmap.createBitmap(found));
        File file = bitmapCache.diskCache.get("http://example.org/cat.png");
        // Eviction deletes the saved file, so the next line prints true, but the memory entry
        // stays.
        bitmapCache.evict("http://example.org/cat.png");
        System.out.println("file gone after evict: " + !file.exists());

        bitmapCache.fadeOnNetwork = true;
        bitmapCache.fadeDuration = 300;
        ImageView imageView = new ImageView(context);
        // A NETWORK source with fadeOnNetwork set starts an AlphaAnimation of the 300 ms
        // fadeDuration.
        bitmapCache.onLoaded(found, new ImageHolder(imageView), LoadedFrom.NETWORK);
        System.out.println("animation started: " + imageView.getAnimation().getClass().getSimpleName()
                + " of " + imageView.getAnimation().getDuration() + " ms");

        System.out.println("string: " + context.getString(BitmapCache.common_signin_button_text));
        View view = LayoutInflater.from(context).inflate(BitmapCache.render_type_text, null);
        System.out.println("view found: " + view.findViewById(BitmapCache.description).getClass().getSimpleName());
    }
}
