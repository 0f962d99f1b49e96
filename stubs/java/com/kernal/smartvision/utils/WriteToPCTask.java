package com.kernal.smartvision.utils;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the kernal SDK's feedback upload to the vendor (which can't be had): keeps the
 * feedback locally instead, params[0] (the picture) as <filesDir>/feedback/<time>.jpg and
 * params[1] (the corrected text) as <time>.txt.
 */
public class WriteToPCTask extends AsyncTask<String, Void, Void> {
    private final File dir;

    public WriteToPCTask(Context context) {
        dir = new File(context.getFilesDir(), "feedback");
    }

    @Override
    protected Void doInBackground(String... params) {
        dir.mkdirs();
        String name = String.valueOf(System.currentTimeMillis());
        try {
            File picture = params[0] == null ? null : new File(params[0]);
            if (picture != null && picture.isFile()) {
                Files.copy(picture.toPath(), new File(dir, name + ".jpg").toPath());
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
                out.write(params[1].getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
