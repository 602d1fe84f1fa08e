/*
 * Checks under Robolectric that hiding the soft keyboard for an EditText only stops it showing on
 * focus, and that showing it again runs without throwing.
 */
package com.cyrevex.diy.utils;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JokerKeyboardUtilTest {

    @Test
    public void hideStopsKeyboardOnFocusButKeepsInput() {
        EditText ed = new EditText(RuntimeEnvironment.getApplication());
        JokerKeyboardUtil.hideSoftInput(ed);
        assertFalse(ed.getShowSoftInputOnFocus());
        // Text entry itself stays possible.
        assertFalse(ed.getInputType() == android.text.InputType.TYPE_NULL);
        // Nothing is asserted after this call; only an exception would fail the test.
        JokerKeyboardUtil.showSoftInput(ed);
    }
}
