package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * A view that is to show a bitmap. The view may be null.
 */
public class ImageHolder {

    private final View view;

    public ImageHolder(View view) {
        this.view = view;
    }

    public void setBitmap(Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
    }

    public View getView() {
        return view;
    }
}
