package com.velvatia.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velvatia.backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would (README: "Run the app"): the backend stand-in on loopback, then the
 * application and the launcher activity from the manifest. Each activity that comes to the front is
 * printed with the texts it shows and saved as target/start/NN-Name.png. Not part of the test run.
 * -Dstart.as=member starts it as a returning member (session in the app's preferences);
 * -Dstart.abroad=true as a user outside Iran.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = AppHarness.backend();
        if (!Boolean.getBoolean("start.abroad")) {
            AppHarness.inIran();
        }
        if ("member".equals(System.getProperty("start.as"))) {
            System.out.println("[start] signed in as member " + AppHarness.member(backend, "09120000000").id);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            if (intent.getComponent() == null) {
                System.out.println("[start] " + screen + ". outside the app: " + intent);
                break;
            }
            Activity activity = AppHarness.launch(intent);
            AppHarness.run(1500);
            View root = activity.getWindow().getDecorView();
            String name = activity.getClass().getSimpleName();
            System.out.println("[start] " + screen + ". " + activity.getClass().getName());
            System.out.println("[start]    texts: " + AppHarness.texts(root));
            File png = new File(dir, String.format("%02d-%s.png", screen, name));
            save(root, png);
            System.out.println("[start]    picture: " + png.getPath());
            intent = AppHarness.nextActivity();
        }
        backend.stop();
    }

    private static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
