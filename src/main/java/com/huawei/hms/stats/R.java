package com.huawei.hms.stats;

/**
 * Resource
 */
public final class R {
    private R() {
        // Do nothing
    }

    /**
     * string id
     */
    public static final class string {
        private string() {
            // Do nothing
        }

        /**
         * app name id
         */
        public static final int app_name = 2131755298;
    }
}
