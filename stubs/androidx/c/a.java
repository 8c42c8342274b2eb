// Stand-in for the multidex support library's installer, under the name the app uses.
package androidx.c;

import android.content.Context;

public class a {

    /** On API 21 and later the VM loads every dex file itself, so there is nothing left to do. */
    public static void a(Context context) {
    }
}
