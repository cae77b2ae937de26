package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding arbitrary data types into {@link Resource} containers.
 *
 * @param <T> The type of data this decoder can decode (e.g. {@link java.io.InputStream} or {@link
 *            java.io.FileDescriptor}).
 * @param <Z> The type of decoded resource returned by this decoder.
 */
public interface b_2<T, Z> {

    /**
     * Returns {@code true} if the decoder can decode the data represented by the given source.
     *
     * @param source  The data to decode.
     * @param options The set of options to apply during the decode.
     * @return {@code true} if the given source can be decoded.
     * @throws IOException if the source can't be read.
     */
    boolean a(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a new decoded resource, or {@code null} if no decoded resource could be generated.
     *
     * @param source  The data to decode.
     * @param width   The width in pixels of the ideal resource.
     * @param height  The height in pixels of the ideal resource.
     * @param options The set of options to apply during the decode.
     * @return A resource containing the decoded data.
     * @throws IOException if the source can't be read.
     */
    @Nullable
    Resource<Z> b(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
