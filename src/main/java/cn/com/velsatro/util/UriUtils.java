package cn.com.velsatro.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.blankj.utilcode.util.Utils;

public class UriUtils {

    /** Writes content to data/data/<package>/fileName (where the journal upload reads it); false on failure. */
    public static boolean writeTxtToFile(String content, String fileName) {
        File file = new File("data/data/" + Utils.getApp().getPackageName(), fileName);
        File dir = file.getParentFile();
        // fileName may include subfolders; missing parent directories are created first.
        if (dir != null && !dir.exists()) dir.mkdirs();
        // An existing file is replaced, not appended to.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtils.e("UriUtils", "writeTxtToFile: " + e);
            return false;
        }
    }
}
