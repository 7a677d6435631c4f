// Stand-in for Glide's package-private ImageReader (decodeBitmap, stopGrowingBuffers, getImageOrientation, getImageType).
package g1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface x_2 {
    Bitmap b(BitmapFactory.Options options) throws IOException;

    void d();

    int e() throws IOException;

    ImageHeaderParser.ImageType h() throws IOException;
}
