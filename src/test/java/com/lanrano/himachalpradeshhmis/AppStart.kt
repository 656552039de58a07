package com.lanrano.himachalpradeshhmis

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this host: `mvn -B test -Dtest=AppStart` starts the stand-in server, opens the
 * launcher activity and saves its first screen as target/screenshots/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("stand-in hospital server at " + StubServer.start().base())
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        StubServer.waitUntil { true }
        val view = main.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val file = File("target/screenshots/app-start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("first screen saved to " + file.absolutePath)
    }
}
