package com.lannevel.divyangapp

import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.content.FileProvider
import com.lannevel.divyangapp.network.RestClient
import com.lannevel.divyangapp.stubs.DivyangStubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.ServerSocket
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on a free port, points the app at it and keeps what it prints. */
abstract class StubServerTest {
    lateinit var server: DivyangStubServer
    val app get() = RuntimeEnvironment.getApplication()
    private val console = ByteArrayOutputStream()
    private val systemOut = System.out

    @Before
    fun startServer() {
        // FileProvider keeps the storage roots of an earlier test in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The tee keeps printing to the real console while capturing output for printedOtp.
        // Auto-flush makes each line visible at once.
        System.setOut(PrintStream(TeeStream(systemOut, console), true))
        serve(Paths.get("stubs"))
    }

    private fun serve(data: Path) {
        // Port 0 lets the system pick a free port; start() returns the one actually bound.
        server = DivyangStubServer(0, data)
        RestClient.baseUrl = "http://127.0.0.1:${server.start()}/"
    }

    @After
    fun stopServer() {
        // The server is stopped before System.out is restored, so its last lines are still
        // captured.
        server.stop()
        System.setOut(systemOut)
    }

    /** Restarts the stand-in on a copy of its data with each file's text appended (a new file if it has none), as a server holding such records. */
    fun restartWith(vararg data: Pair<String, String>) {
        server.stop()
        val dir = app.cacheDir.resolve("stub-data")
        // overwrite = true replaces files changed by an earlier restartWith in the same test.
        File("stubs").copyRecursively(dir, overwrite = true)
        // The leading newline keeps the added record on its own line even if the file has no final
        // newline.
        data.forEach { (name, text) -> dir.resolve(name).appendText("\n" + text) }
        serve(dir.toPath())
    }

    /** Points the app at a port where no server listens. */
    fun unreachable() {
        // The socket is closed on leaving use, so the port it was given has no listener.
        RestClient.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
    }

    /** Takes the device off the network. */
    fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** The last OTP the stand-in printed for [mobileNo], in place of an SMS. */
    fun printedOtp(mobileNo: String): String? =
        Regex("OTP for $mobileNo: (\\d+)").findAll(console.toString()).lastOrNull()?.groupValues?.get(1)

    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        // Server threads and the test thread both print, so writes to the capture are serialized.
        override fun write(x: Int) { a.write(x); synchronized(b) { b.write(x) } }
    }
}

/** Runs the main looper until [done] holds, so that the server's answers reach the screens. */
fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // The looper is advanced first, so a condition that already holds still gets one pass.
        // waitUntil { true } relies on this.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        // The timeout is in wall-clock time, not looper time.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        // The real sleep gives the server and network threads time to answer.
        Thread.sleep(20)
    }
}
