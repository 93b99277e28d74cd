/* Stand-in for the VIMedia ad SDK's ad configuration (com.vimedia.core.kinetic.config.ADConfig), which can't be had.
 * Member names are the SDK's own (obfuscated) names as the app calls them. The stand-in SDK gets no configuration:
 * its position list stays null. */
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** The configured ad positions (null: the SDK has no configuration). */
    public ADPositionList oOoo0OoO;

    /** The list of configured ad positions. */
    public static class ADPositionList extends ArrayList<oO0oOO0O> {
    }

    /** One configured ad position: its name, its type and its configuration. */
    public static class oO0oOO0O {
        public String oOoo0OoO;
        public String ooOOoOo;
        public String type;

        public String getType() {
            return type;
        }
    }
}
