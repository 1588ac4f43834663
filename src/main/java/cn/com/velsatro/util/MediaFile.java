package cn.com.velsatro.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MediaFile {

    public static boolean isVideoFileType(String path) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        if (dot < 0) return false;
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // The extension list is used only when the platform knows no MIME type for the extension.
        return mime != null ? mime.startsWith("video/") : ext.matches("mp4|3gp|3gpp|mkv|webm|mov|avi|m4v|ts");
    }
}
