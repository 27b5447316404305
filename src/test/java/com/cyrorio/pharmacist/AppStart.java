/*
 * Starts the launch screen against PharmacistServer and lets half a second of app time pass. It
 * then prints the visible texts and draws the screen, with any showing dialog on top, into one
 * bitmap saved as a PNG. The inherited @Before and @After start and stop the server around it.
 */
package com.cyrorio.pharmacist;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: surefire runs it only when named): the server stand-in, then the app from its
 * launcher screen under Robolectric; prints what the screen shows and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {
    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + server.baseUrl());
        Activity activity = start(WelcomeActivity.class);
        idle(500);
        System.out.println("screen: " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        decor.draw(canvas);
        for (Dialog dialog : dialogs(activity)) {
            View d = dialog.getWindow().getDecorView();
            // Each dialog first dims everything drawn so far, so with two dialogs the first is
            // dimmed again by the second's layer.
            canvas.drawColor(Color.argb(0x99, 0, 0, 0));
            canvas.save();
            // Centres the dialog: a 1080-wide screen and a 900-wide dialog give an x offset of 90.
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
