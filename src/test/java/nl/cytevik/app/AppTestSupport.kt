package nl.cytevik.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nl.cytevik.stub.StubServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The stub server every test runs against; started once, before BuildConfig reads its settings. */
object Stub {
    val server: StubServer by lazy {
        StubServer().apply {
            start(0)
            setSystemProperties()
        }
    }
}

/** Runs the main looper until [condition] holds, letting background work (network, Room) finish. */
fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

fun FragmentActivity.currentFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.container)

/** The texts of the visible text views under [view], in layout order. */
fun visibleTexts(view: View?): List<String> = when {
    view == null || view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
