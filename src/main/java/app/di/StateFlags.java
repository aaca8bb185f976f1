package app.di;

import l9.P_2;

public abstract class StateFlags {
    /**
     * Built once, at class initialization, from Boolean.FALSE and shared by all readers.
     */
    public static final P_2 enabledFlag = l9.L_2.b(Boolean.FALSE);
}
