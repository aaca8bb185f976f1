/*
 * Static helpers that store a Size or SizeF in a Bundle under a key by calling Bundle's own put
 * methods. @JvmStatic marks them for static access.
 */
package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.JvmStatic;

public abstract class BundleSizes {
    @JvmStatic
    public static final void putSize(Bundle bundle, String str, Size size) {
        bundle.putSize(str, size);
    }

    @JvmStatic
    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        bundle.putSizeF(str, sizeF);
    }
}
