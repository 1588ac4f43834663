package cn.com.velsatro.page.mine.cache;

import android.os.AsyncTask;
import android.text.format.Formatter;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Sums the sizes of the given cache directories off the main thread and shows the total in the view.
 */
public class GetDiskCacheSizeTask extends AsyncTask<File, Void, Long> {
    /**
     * Held weakly so the task does not keep a closed screen's view alive; onPostExecute then skips
     * the update.
     */
    private final WeakReference<TextView> view;

    public GetDiskCacheSizeTask(TextView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    protected Long doInBackground(File... dirs) {
        long size = 0;
        for (File dir : dirs) size += sizeOf(dir);
        return size;
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        // listFiles returns null for an unreadable directory, so such a directory counts as zero
        // bytes.
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    @Override
    protected void onPostExecute(Long size) {
        TextView tv = view.get();
        if (tv != null) tv.setText(Formatter.formatFileSize(tv.getContext(), size));
    }
}
