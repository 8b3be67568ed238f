package cn.syvavel.common;

public final class R$styleable {
    public static final int[] pagerAttrs = {2130969281};
    /**
     * Eleven entries, so valid indices into springAttrs run from 0 to 10.
     */
    public static final int[] springAttrs = {2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594};
}
