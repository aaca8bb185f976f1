// R8 merged app members into this class: c/d (the last NeedBusDialog request and its time, ms) and f (shows it, the $default form: mask 6 leaves endShift and vallaRix false).
package com.bumptech.glide;

public final class d_2 {
    public static String c;
    public static long d;

    private d_2() {
    }

    public static void f(com.car.zofeur.MainActivity activity, String request, boolean endShift, boolean vallaRix, int mask) {
        activity.runOnUiThread(new app.booking.ui.NeedDriverDialogRunnable(request, activity, (mask & 2) == 0 && endShift, (mask & 4) == 0 && vallaRix));
    }
}
