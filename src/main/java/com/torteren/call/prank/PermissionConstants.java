package com.torteren.call.prank;

/**
 * Class for Custom Permissions
 */
public final class PermissionConstants {

    /**
     * Class for Manifest Messaging Permission
     */
    public static final class MessagingPermission {
        /**
         * The name begins with BuildConfig.APPLICATION_ID; change both together.
         */
        public static final String MESSAGE_PERMISSION = "com.torteren.call.prank.permission.C2D_MESSAGE";
    }

}
