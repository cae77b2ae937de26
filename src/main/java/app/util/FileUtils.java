package app.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Convenience static methods for dealing with the filesystem.
 */
public final class FileUtils {
    public static final int defaultFlag=0;
    public static final String lineSeparator=System.getProperty("line.separator");


    /**
     * Ensure a directory by a given file path.
     *
     * @param file the directory file path
     */
    public static boolean ensureDirectory(File file) {
        // Null gives false, and an existing file that is not a directory also gives false; it is
        // not replaced.
        if (file == null) return false;
        boolean exists = file.exists();
        if (exists) return file.isDirectory();

        // Missing parent directories are created too; false if any of them could not be made.
        return file.mkdirs();
    }

    /**
     * Writes an InputStream to a File on the filesystem.
     *
     * @param file        File to write to.
     * @param inputStream InputStream to read data from.
     * @return True if the operation was a success, false otherwise.
     */
    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        BufferedOutputStream outstream = null;
        try {
            outstream = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer, 0, 8192)) != -1) {
                outstream.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outstream != null) {
                    outstream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

}
