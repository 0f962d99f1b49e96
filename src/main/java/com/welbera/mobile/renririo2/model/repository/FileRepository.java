/*
 * Turns Base64 text into files on disk and opens the folder of saved spreadsheets. decodeFile does
 * the decoding and writing for both saveHead and saveExcel, which only choose a directory and a
 * file name. saveExcel also stores its directory in the static fileDir, which openExcelFolder
 * reads, so saveExcel must have run first in the same process.
 */
package com.welbera.mobile.renririo2.model.repository;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.renririo.offlineinventorylibrary.R;
import com.welbera.mobile.renririo2.common.utilcode.EncodeUtils;

import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

public class FileRepository {
    private static File fileDir;

    /**
     * 将base64字符串转化成文件
     *
     * @param base64Str base64
     * @param fileDir   文件存放路径
     * @param fileName  文件存放的名字
     * @return Observable<File>
     */
    public static Observable<File> decodeFile(final String base64Str, final File fileDir, final String fileName) {
        // fromCallable defers the decoding and writing until subscription and runs them on the
        // subscribing thread. They are repeated for every subscriber, and any exception reaches
        // the subscriber as onError.
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                byte[] decodedBytes = EncodeUtils.base64Decode(base64Str);
                File file = null;
                try {
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    file = new File(fileDir, fileName);
                    // If the file already exists, createNewFile leaves it in place and the stream
                    // below truncates it, so a repeated name overwrites the old content.
                    file.createNewFile();

                    try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                        bufferedOutputStream.write(decodedBytes);
                        bufferedOutputStream.flush();
                    }
                } catch (IOException e) {
                    // Thrown on, so the subscriber gets onError instead of a missing file.
                    throw e;
                }

                return file;
            }
        });
    }


    public static Observable<File> saveHead(String base64Str, Context context) {
        // Always uses the same name in the app's private files directory, so each call replaces
        // the previous head image.
        return decodeFile(base64Str, context.getFilesDir(), "head.jpg");
    }

    public static Observable<File> saveExcel(String base64Str, Context context) {
        // Named from the current time in milliseconds, so two saves in the same millisecond share
        // a name and the later one overwrites the earlier.
        String excelName = new Date().getTime() + ".xls";
        fileDir = null;
        // DIRECTORY_DOCUMENTS exists only from API 19 (KITKAT), so older devices fall back to the
        // root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        } else {
            fileDir = Environment.getExternalStorageDirectory();
        }
        fileDir = new File(fileDir, File.separator + context.getString(R.string.chery_file_dir));
        return decodeFile(base64Str, fileDir, excelName);
    }


    public static void openExcelFolder(Context context, File file) {
        // Uses the directory recorded by the last saveExcel call, not the file argument. The path
        // is parsed as a Uri and handed to an ACTION_OPEN_DOCUMENT chooser limited to openable
        // Excel documents.
        Uri mUri = Uri.parse(fileDir.getPath());
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setDataAndType(mUri, "application/vnd.ms-excel");
        context.startActivity(Intent.createChooser(intent, "Open folder"));
    }

}
