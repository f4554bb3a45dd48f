/*
 * OkHttp request body that streams a file and reports upload progress. writeTo copies the file in
 * 2048-byte chunks and, after each chunk, posts a ProgressRunnable to the main looper. That
 * runnable turns the bytes written so far into a percentage for the listener, so listener calls
 * always arrive on the main thread.
 */
package com.velvatia.android.ui.full_image_view;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private File file;
    private ProgressRequestBody.ProgressListener listener;


    public ProgressRequestBody(File file, ProgressRequestBody.ProgressListener listener) {
        this.file = file;
        this.listener = listener;
        // onStart fires during construction, so the listener must be ready before the body is
        // built.
        listener.onStart();
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        try {
            Handler handler = new Handler(Looper.getMainLooper());
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // update progress on UI thread
                handler.post(new ProgressRequestBody.ProgressRunnable(uploaded, fileLength));
            }

        } finally {
            in.close();
        }
    }

    public interface ProgressListener {
        void onStart();

        void onProgress(int percentage);

        void onFinish();

        void onError();
    }

    private class ProgressRunnable implements Runnable {
        private long bytesWritten;
        private long totalBytes;

        public ProgressRunnable(long bytesWritten, long totalBytes) {
            this.bytesWritten = bytesWritten;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            try{
                // Integer division truncates: a 5000-byte file posts 40, 81 and then 100, and only
                // an exact 100 goes to onFinish. A zero total throws ArithmeticException, which is
                // reported through onError.
                int persentage = (int) ((bytesWritten * 100) / totalBytes);
                if (persentage == 100)
                    listener.onFinish();
                else
                    listener.onProgress(persentage);
            }catch (ArithmeticException ex){
                listener.onError();
                ex.printStackTrace();
            }

        }
    }
}
