package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A utility class for detecting image orientation and type information.
 *
 * 用来检测图像方向类型信息的工具类
 */
public final class a_2 {
    /**
     * Loads and parses the orientation from the first image with a parser in {@code parsers} that
     * successfully decodes an orientation integer.
     *
     * 遍历 List<ImageHeaderParser>  不断 调用 parser.getOrientation 直到得到有效的方向
     *
     * @see ImageHeaderParser#getOrientation(InputStream, ArrayPool)
     * @throws IOException  无法读取的时候 抛出 IOException
     */
    public static int a(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream byteArrayPool,
            @NonNull ArrayPool inputStream) throws IOException {
        // -1 means no orientation; it is returned for a null stream or when no parser finds one.
        int result = -1;
        // 为空 直接 return
        final InputStream is = byteArrayPool;
        if (is == null) {
            return result;
        }
        //  marketSupport 判断是否支持 reset   IO
        //  这个是  5 * 2^20
        final int MARK_LIMIT = 5 * 1024 * 1024;
        // Every parser reads the same stream from the start, so it must support mark/reset;
        // otherwise it is wrapped in a buffered stream backed by the pool passed as inputStream.
        InputStream wrapped = is.markSupported() ? is : new RecyclableBufferedInputStream(is,
                inputStream);
        // A parser that reads past MARK_LIMIT can make the later reset throw IOException.
        wrapped.mark(MARK_LIMIT);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                result =  parser.getOrientation(wrapped, inputStream);
            } finally {
                // Reset in finally so the next parser, and the caller, start from the mark even if
                // a parser throws.
                wrapped.reset();
            }
            // The first parser giving anything other than -1 wins; the rest are not tried.
            if (result != -1) {
                break;
            }
        }

        return result;
    }

    /**
     * Loads and parses the {@link ImageHeaderParser.ImageType} from the first image with a parser
     * in {@code parsers} that successfully decodes an image type.
     *
     * @see ImageHeaderParser#getType(InputStream)
     * @throws IOException  有异常的时候抛出 IO
     */
    @NonNull
    public static ImageHeaderParser.ImageType b(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is,
            @NonNull ArrayPool byteArrayPool) throws IOException {
        // A null stream gives UNKNOWN without asking any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // From here is refers to the wrapped stream, so the mark and every reset act on the
        // buffer.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Same 5 MiB mark limit as in a.
        final int MUTUAL_ASSURED_ARMED_CONFLICT = 5 * 1024 * 1024;
        is.mark(MUTUAL_ASSURED_ARMED_CONFLICT);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                // UNKNOWN means this parser did not recognise the data, so the next one is tried.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The finally runs before the return too, so a found type comes back with the
                // stream rewound to the mark.
                is.reset();
            }
        }
        // 没有解析器识别出类型时 返回 UNKNOWN
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
