/*
 * Checks BitmapCache's contracts under Robolectric. Its static constants resolve to real app
 * resources. put replaces an entry whose key the comparator calls equal, and the comparator gets
 * the new key first. evict deletes only the disk file, and onLoaded shows the bitmap, fading
 * network loads but not disc-cache ones, and accepts a holder whose view is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapCacheTest {

    /**
     * Gives each test a fresh directory and deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call makes a separate 2x2 bitmap, so assertSame can tell the instances apart.
     */
    private static Bitmap bitmap() {
        return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    }

    /**
     * A memory-only cache of 1 << 20 = 1,048,576 bytes with case-insensitive keys; tests that need
     * a disk cache assign diskCache themselves.
     */
    private static BitmapCache newCache() {
        BitmapCache bitmapCache = new BitmapCache();
        bitmapCache.cache = new LruBitmapCache(1 << 20);
        bitmapCache.comparator = String.CASE_INSENSITIVE_ORDER;
        return bitmapCache;
    }

    @Test
    public void constantsReachTheAppResources() {
        assertEquals("Accept", context.getString(BitmapCache.accept));
        assertNotNull(context.getColorStateList(BitmapCache.common_signin_btn_text_dark_color));
        assertNotNull(context.getDrawable(BitmapCache.common_ic_googleplayservices));
        View view = LayoutInflater.from(context).inflate(BitmapCache.render_type_text, null);
        assertTrue(view.findViewById(BitmapCache.description) instanceof TextView);
    }

    @Test
    public void putReplacesTheKeyTheComparatorCallsEqual() {
        BitmapCache bitmapCache = newCache();
        Bitmap older = bitmap();
        Bitmap newer = bitmap();
        Bitmap other = bitmap();
        assertTrue(bitmapCache.put("Key", older));
        assertTrue(bitmapCache.put("KEY", newer));
        assertTrue(bitmapCache.put("other", other));
        // Key and KEY compare equal, so the second put keeps the newer spelling and three puts
        // leave two keys.
        assertEquals(new HashSet<>(Arrays.asList("KEY", "other")), new HashSet<>(bitmapCache.keys()));
        assertSame(newer, bitmapCache.get("KEY"));
        // get does not go through the comparator: the old spelling Key finds nothing.
        assertNull(bitmapCache.get("Key"));
        // The cast binds the call to remove(Object), which returns the removed bitmap.
        assertSame(newer, bitmapCache.remove((Object) "KEY"));
        assertEquals(Arrays.asList("other"), new ArrayList<>(bitmapCache.keys()));
    }

    @Test
    public void putPassesTheNewKeyFirstToTheComparator() {
        BitmapCache bitmapCache = newCache();
        List<String> firsts = new ArrayList<>();
        // Returning 1 never reports equal, so nothing is replaced, and each call records its first
        // argument.
        bitmapCache.comparator = (a, b) -> {
            firsts.add((String) a);
            return 1;
        };
        bitmapCache.put("old", bitmap());
        bitmapCache.put("new", bitmap());
        // One call only: the first put, on an empty cache, never called the comparator, and the
        // second passed "new" as the first argument.
        assertEquals(Arrays.asList("new"), firsts);
    }

    @Test
    public void evictDeletesTheFileAndKeepsTheMemoryEntry() throws Exception {
        BitmapCache bitmapCache = newCache();
        bitmapCache.diskCache = new DiskCache(folder.getRoot());
        Bitmap inMemory = bitmap();
        bitmapCache.put("key", inMemory);
        // The disk copy is a different bitmap from inMemory, so the final assertSame proves that
        // the memory entry survived evict.
        assertTrue(bitmapCache.diskCache.save("key", bitmap()));
        File file = bitmapCache.diskCache.get("key");
        assertTrue(file.exists());
        bitmapCache.evict("key");
        assertFalse(file.exists());
        assertSame(inMemory, bitmapCache.get("key"));
    }

    @Test
    public void onLoadedShowsTheBitmapAndFadesInFromTheNetwork() {
        BitmapCache bitmapCache = new BitmapCache();
        bitmapCache.fadeOnNetwork = true;
        bitmapCache.fadeDuration = 300;
        ImageView view = new ImageView(context);
        Bitmap bitmap = bitmap();
        bitmapCache.onLoaded(bitmap, new ImageHolder(view), LoadedFrom.NETWORK);
        // The view's drawable wraps the same bitmap instance that was passed in.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
        assertEquals(300, view.getAnimation().getDuration());
    }

    @Test
    public void onLoadedSkipsTheFadeForOtherSourcesAndNullViews() {
        BitmapCache bitmapCache = new BitmapCache();
        bitmapCache.fadeOnNetwork = true;
        ImageView view = new ImageView(context);
        Bitmap bitmap = bitmap();
        // A DISC_CACHE source shows the bitmap with no animation, even with fadeOnNetwork set.
        bitmapCache.onLoaded(bitmap, new ImageHolder(view), LoadedFrom.DISC_CACHE);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertNull(view.getAnimation());
        // A holder with a null view passes as long as this call throws nothing.
        bitmapCache.onLoaded(bitmap, new ImageHolder(null), LoadedFrom.NETWORK);
    }
}
