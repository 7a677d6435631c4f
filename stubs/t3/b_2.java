// Stand-in for static library helpers the first commit reaches through one merged class (h: Room's DBUtil.dropFtsSyncTriggers, p: Glide's ImageHeaderParserUtils.getType on a buffer).
package t3;

import androidx.room.util.DBUtil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import x0.c_2;

public final class b_2 {
    public static void h(c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }

    public static ImageHeaderParser.ImageType p(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, buffer);
    }
}
