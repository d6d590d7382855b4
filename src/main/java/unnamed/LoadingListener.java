/*
 * A callback that receives a loaded bitmap, the holder to show it, and where it came from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface LoadingListener {

    void onLoaded(Bitmap bitmap, ImageHolder holder, LoadedFrom from);
}
