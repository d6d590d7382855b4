package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/**
 * Keeps each key's image as a file in cacheDir.
 */
public class DiskCache extends UnlimitedDiskCache implements DiskStore {

    public DiskCache(File cacheDir) {
        super(cacheDir);
    }
}
