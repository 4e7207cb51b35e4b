package app.util

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    @Test
    fun rectPairsCompareByValue() {
        // Pairs compare their rects by value, so equal coordinates give equal pairs and hash
        // codes; two null pairs are equal.
        val pair = RectPair(Rect(0, 0, 2, 3), Rect(1, 1, 4, 4))
        assertEquals(pair, RectPair(Rect(0, 0, 2, 3), Rect(1, 1, 4, 4)))
        assertEquals(pair.hashCode(), RectPair(Rect(0, 0, 2, 3), Rect(1, 1, 4, 4)).hashCode())
        assertNotEquals(pair, RectPair(Rect(0, 0, 2, 3), Rect(1, 1, 4, 5)))
        assertEquals(RectPair(null, null), RectPair(null, null))
    }

    @Test
    fun synchronizedPoolHandsBackWhatWasReleased() {
        val pool = SynchronizedPool()
        assertNull(pool.acquire())
        val items = List(12) { Any() }
        // Twelve releases are taken and the thirteenth refused; acquire returns the last one
        // released.
        items.forEach { assertTrue(pool.release(it)) }
        assertFalse(pool.release(Any()))
        assertSame(items.last(), pool.acquire())
    }
}
