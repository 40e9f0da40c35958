/*
 * put writes each value together with its deadline into one file. getAsString reads the file back,
 * splits off the deadline and returns null for missing, unreadable, malformed or expired entries.
 * Each key maps to a file named after key.hashCode(). An instance holds only the directory, so
 * several instances made by get share the same files.
 */
package com.galsavik.zhizhuan.scan;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 存在应用缓存目录 ACache 文件夹下的小型键值缓存，每个键一个文件。
 * 带有效期的值在文件开头记下到期时间（毫秒），过期后读取返回 null 并删除文件。
 */
public class ACache {

    private static final String SEPARATOR = " ";

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Creates the directory on first use. Each call returns a new instance over the same folder.
     */
    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    /**
     * 保存字符串，saveTime 秒后过期
     */
    public void put(String key, String value, int saveTime) {
        // Multiplying by 1000L keeps the product in long. For example, saveTime 60 at a current
        // time T gives the deadline T + 60000.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        try (FileOutputStream out = new FileOutputStream(newFile(key))) {
            out.write((deadline + SEPARATOR + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取字符串；没有或已过期时返回 null
     */
    public String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        String content;
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file and filled in a loop, because a single read may
            // return fewer bytes. An early end of stream keeps what was read.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            content = new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        // Only the first space separates the deadline from the value, so a value that contains
        // spaces comes back whole.
        int index = content.indexOf(SEPARATOR);
        if (index < 0) {
            return null;
        }
        long deadline;
        try {
            deadline = Long.parseLong(content.substring(0, index));
        } catch (NumberFormatException e) {
            return null;
        }
        // An expired entry is deleted when read. A malformed one returns null above and stays on
        // disk.
        if (System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        return content.substring(index + 1);
    }

    private File newFile(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
