/*
 * Checks that KeevaStore persists values. Plain and encrypted values written through one instance
 * are read back by a second instance opened with the same name and password. The encrypted value
 * must not sit in its shared preferences file as plain text. Removals made through the second
 * instance must be seen by a third.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {
    @Test
    public void keepsReadsAndRemovesPlainAndEncryptedValuesAcrossStores() {
        Context context = RuntimeEnvironment.getApplication();
        KeevaStore store = new KeevaStore(context, "store", "password");
        store.putNonEncryptedKey("plain", "one");
        store.putValue("secret", "two");

        // A fresh instance with the same name and password must read what the first one wrote, so
        // the values are stored rather than only held in memory.
        KeevaStore again = new KeevaStore(context, "store", "password");
        assertEquals("one", again.getNonEncryptedValue("plain"));
        assertEquals("two", again.getValue("secret"));
        // the encrypted value is not kept as plain text
        assertNotEquals("two", context.getSharedPreferences(com.dralatec.keeva.Keeva.fileName("store") + ".e", Context.MODE_PRIVATE).getString("secret", null));

        again.removeNonEncryptedKey("plain");
        again.removeValue("secret");
        // A third instance shows that the removals were stored too: both getters must then give
        // null.
        KeevaStore third = new KeevaStore(context, "store", "password");
        assertNull(third.getNonEncryptedValue("plain"));
        assertNull(third.getValue("secret"));
    }
}
