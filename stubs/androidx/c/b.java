// Stand-in for the multidex support library's Application, under the name the app uses.
package androidx.c;

import android.app.Application;
import android.content.Context;

public class b extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.a(this);
    }
}
