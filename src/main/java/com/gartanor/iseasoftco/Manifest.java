/*
 * Holds permission name strings as compile-time constants in a nested permission class, so code
 * can refer to them by field instead of repeating the literals.
 */
package com.gartanor.iseasoftco;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.gartanor.erp.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.gartanor.erp.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG="com.gartanor.erp.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER="com.gartanor.erp.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER="com.gartanor.erp.permission.PUSH_WRITE_PROVIDER";
    }
}
