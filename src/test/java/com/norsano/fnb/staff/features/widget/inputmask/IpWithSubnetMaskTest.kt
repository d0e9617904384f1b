/*
 * Drives IpWithSubnetMaskedTextChangedListener on a Robolectric EditText. typed() attaches a fresh
 * listener and sets the whole string in one call, so each assertion reads the text as the listener
 * left it. The second test applies the listener's mask straight to a CaretString, with no view
 * involved.
 */
package com.norsano.fnb.staff.features.widget.inputmask

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The printer and host IP field: the input mask and the octet / prefix limits of its listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IpWithSubnetMaskTest {
    /**
     * A new EditText and listener on every call, so nothing typed in one case carries into the
     * next.
     */
    private fun typed(text: String): String {
        val edtIp = EditText(ApplicationProvider.getApplicationContext())
        val listener = IpWithSubnetMaskedTextChangedListener(edtIp)
        edtIp.addTextChangedListener(listener)
        edtIp.setText(text)
        return edtIp.text.toString()
    }

    @Test
    fun keepsAValidAddressAndClampsOctetsAndPrefix() {
        assertEquals("192.168.1.10/24", typed("192.168.1.10/24"))
        // An octet is limited to 255, so 300 comes back as 255. In the next line the prefix is
        // limited to 32, so /40 becomes /32.
        assertEquals("192.168.255.1", typed("192.168.300.1"))
        assertEquals("10.0.0.1/32", typed("10.0.0.1/40"))
    }

    @Test
    fun theMaskDropsWhatTheFormatDoesNotAccept() {
        val mask = IpWithSubnetMaskedTextChangedListener(EditText(ApplicationProvider.getApplicationContext())).mask
        // Caret 12 is the end of the 12-character input. The stray "a" is dropped by the mask's
        // format, not by the listener's limits.
        assertEquals("192.168.1.1", mask.apply(com.norsano.fnb.staff.features.widget.inputmask.model.CaretString("192a.168.1.1", 12)).formattedText.string)
    }
}
