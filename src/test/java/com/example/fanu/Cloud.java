package com.example.fanu;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/** Points the cloud stand-in at a test's own folder and waits for the app's AsyncTasks. */
class Cloud {
	static void use(File folder) {
		System.setProperty("avoscloud.dir", folder.getPath());
	}

	static void put(String className, String json) throws IOException {
		File file = new File(System.getProperty("avoscloud.dir"), className + ".json");
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
	}

	/** AsyncTask runs its work one after another: once a later task runs, the earlier ones are done. */
	static void finishTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		done.await();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
