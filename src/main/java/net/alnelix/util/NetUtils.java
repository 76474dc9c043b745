package net.alnelix.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.springframework.util.FileCopyUtils;

public final class NetUtils {

    private NetUtils() { }

    /**
     * Copies what the URL serves into the file, making its missing folders.
     */
    public static void copyFile(URL url, File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        InputStream in = url.openStream();
        try {
            // closes both streams
            FileCopyUtils.copy(in, new FileOutputStream(file));
        } finally {
            in.close();
        }
    }
}
